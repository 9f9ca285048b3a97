/*
 * Checks the daily recipe notification. After the first start's services run, one alarm is due at
 * least a day later; firing it posts a notification titled with a real recipe's name and schedules
 * the alarm again. The notification's intent opens the recipe list, which starts the detail for
 * that recipe, and with no recipes the alarm posts nothing.
 */
package com.bravora.whiskey.drinks.recipes.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bravora.whiskey.drinks.recipes.AppTest;
import com.bravora.whiskey.drinks.recipes.content.RecipesContract;
import com.bravora.whiskey.drinks.recipes.ui.RecipeItemDetailActivity;
import com.bravora.whiskey.drinks.recipes.ui.RecipeItemListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

public class NotificationServiceTest extends AppTest {

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private void fireAlarm() throws Exception {
        // Fires the earliest alarm, then runs the services it started so the notification is
        // posted.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        runStartedServices();
    }

    @Test
    public void theDailyAlarmPostsARecipeThatOpensItsDetail() throws Exception {
        long start = System.currentTimeMillis();
        runStartedServices();
        assertEquals(1, alarms().getScheduledAlarms().size());
        // The first alarm is due no earlier than one day after the test began.
        assertTrue(alarms().peekNextScheduledAlarm().getTriggerAtMs() >= start + AlarmManager.INTERVAL_DAY);

        fireAlarm();
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        String name = notification.extras.getString(Notification.EXTRA_TITLE);
        assertEquals(name, column(RecipesContract.Recipes.CONTENT_URI, "name", "name = '" + name + "'", null).get(0));
        // One alarm is still scheduled after firing, so the next day is already booked.
        assertEquals(1, alarms().getScheduledAlarms().size());

        // getNextScheduledAlarm removes the alarm, so the count checked at the end shows the list
        // activity's start scheduling a new one.
        alarms().getNextScheduledAlarm();
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        RecipeItemListActivity list = Robolectric.buildActivity(RecipeItemListActivity.class, open).setup().get();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(RecipeItemDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the id of the recipe named in the notification.
        assertEquals(recipeId(name), detail.getLongExtra("item_id", -1));
        runStartedServices();
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void withNoRecipesNothingIsPosted() throws Exception {
        runStartedServices();
        RecipesContract.Recipes.deleteAll();

        fireAlarm();
        assertTrue(notifications().isEmpty());
    }
}
