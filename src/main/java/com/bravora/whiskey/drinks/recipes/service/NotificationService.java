/*
 * The service reschedules itself each time it starts, with the alarm's own start doing the
 * posting. A plain start from createIntent only sets the first alarm. When that alarm fires, the
 * service is started with ACTION_NOTIFY, picks a recipe, posts it and sets the next alarm, then
 * stops.
 */
package com.bravora.whiskey.drinks.recipes.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;

import com.bravora.whiskey.drinks.recipes.R;
import com.bravora.whiskey.drinks.recipes.content.RecipesContract;
import com.bravora.whiskey.drinks.recipes.content.RecipesRecord;
import com.bravora.whiskey.drinks.recipes.ui.RecipeItemListActivity;

import java.util.Random;

/**
 * Posts a notification of a random recipe once a day.
 */
public class NotificationService extends Service {
    /**
     * This action is what tells an alarm start apart from a plain start.
     */
    private static final String ACTION_NOTIFY = "com.bravora.whiskey.drinks.recipes.service.NotificationService.actions.NOTIFY";
    private static final long INTERVAL = AlarmManager.INTERVAL_DAY;

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NOTIFY.equals(intent.getAction())) {
            notifyRecipe();
        }
        // The same pending intent replaces the schedule before.
        PendingIntent alarm = PendingIntent.getService(this, 0,
                createIntent(this).setAction(ACTION_NOTIFY), PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + INTERVAL, alarm);
        // Stops only if no newer start has arrived since this one.
        stopSelf(startId);
        // Not restarted if killed, because the pending alarm will start it again.
        return START_NOT_STICKY;
    }

    private void notifyRecipe() {
        RecipesRecord recipe = null;
        long recipeId = 0;
        Cursor cursor = getContentResolver().query(RecipesContract.Recipes.CONTENT_URI,
                RecipesRecord.PROJECTION, null, null, null);
        try {
            // With no recipes, nextInt(1) gives 0 and moveToPosition(0) fails on an empty cursor,
            // so recipe stays null. With five rows a position from 0 to 4 is chosen.
            if (cursor.moveToPosition(new Random().nextInt(Math.max(cursor.getCount(), 1)))) {
                // The id is read from the projection's first column.
                recipeId = cursor.getLong(0);
                recipe = RecipesRecord.fromCursor(cursor);
            }
        } finally {
            com.robotoworks.mechanoid.c.a.a(cursor);
        }
        // With no recipe to show, no notification is posted, and the next alarm is still set by
        // onStartCommand.
        if (recipe == null) {
            return;
        }
        // Tapping the notification opens the list at the chosen recipe. The fixed id 0 makes each
        // day's notification replace the previous one.
        Intent open = RecipeItemListActivity.createIntent(this, recipeId);
        Notification notification = new Notification.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(recipe.getName())
                .setContentText(recipe.getSummary())
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build();
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
