/*
 * Prepares each test's app inside Robolectric and undoes it afterwards. The Runner switches on
 * content provider installation before the app is created. setUpApp makes AsyncTasks run inline on
 * the calling thread, and clearApp shuts the provider down and nulls static instances so the next
 * test starts from a new app. The helpers then act as the system would: runStartedServices drains
 * started services, waits for their operations and idles the main looper; the rest read provider
 * columns, set favorites and find list contents in an activity's views.
 */
package com.bravora.whiskey.drinks.recipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ListFragment;
import android.app.Service;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.Spinner;

import com.bravora.whiskey.drinks.recipes.content.RecipesContract;
import com.bravora.whiskey.drinks.recipes.preferences.RecipesPreferences;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.robotoworks.mechanoid.a_2;
import com.robotoworks.mechanoid.ops.k;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tests: the app as Robolectric starts it, with the system's part done by the test.
 */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {

    // Creates the app's content providers before Application.onCreate, as the system does.
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            // The test environment is reached only as a plain Object, so its setter is looked up
            // and invoked by reflection.
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            // The flag is set before super.beforeTest, which builds the application, so the
            // providers exist by the time Application.onCreate runs.
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    protected Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        // Every AsyncTask now runs synchronously on the calling thread, so its result is in place
        // when execute returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void clearApp() throws Exception {
        // The provider is shut down and its client closed first, then static instances are
        // cleared, so a later test creates them again instead of reusing this test's ones.
        ContentProviderClient provider = app.getContentResolver().acquireContentProviderClient(RecipesContract.AUTHORITY);
        provider.getLocalContentProvider().shutdown();
        provider.close();
        ImageLoader.getInstance().destroy();
        a_2.b = null;
        RecipesApplication.instance = null;
        // RecipesPreferences.instance is not reachable directly, so reflection opens it and sets
        // it to null.
        Field preferences = RecipesPreferences.class.getDeclaredField("instance");
        preferences.setAccessible(true);
        preferences.set(null, null);
    }

    // Runs the services the app started, as the system would, and waits for their operations.
    public static void runStartedServices(Application app) throws Exception {
        Intent intent;
        // Each call removes one started-service intent, so the loop ends once the queue is empty;
        // services started by the services run here are drained in the same loop.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            // Builds the service named by the intent's component, creates it and delivers the
            // intent once with flags 0 and start id 1.
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
        }
        // Polls every 10 ms for up to 10 seconds until k.b.c is empty, checking it under a lock on
        // k.b; after the deadline the loop just ends, without failing.
        for (long deadline = System.currentTimeMillis() + 10000; System.currentTimeMillis() < deadline; Thread.sleep(10)) {
            synchronized (k.b) {
                if (k.b.c.size() == 0) {
                    break;
                }
            }
        }
        // Idling the main looper runs whatever the finished work posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void runStartedServices() throws Exception {
        runStartedServices(app);
    }

    // The values of one column of the uri's rows, in the provider's order or the given one.
    protected List<String> column(Uri uri, String column, String selection, String sortOrder) {
        List<String> values = new ArrayList<String>();
        // The selection is passed with no arguments, so callers write literal values into it.
        Cursor cursor = app.getContentResolver().query(uri, new String[]{column}, selection, null, sortOrder);
        while (cursor.moveToNext()) {
            // The projection holds only the requested column, so index 0 is always that column.
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }

    protected long recipeId(String name) {
        // Takes the first matching row's id; with no recipe of that name, get(0) throws.
        return Long.parseLong(column(RecipesContract.Recipes.CONTENT_URI, "_id", "name = '" + name + "'", null).get(0));
    }

    protected void setFavorite(long recipeId, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite);
        // Updates the single row addressed by the id appended to the recipes URI.
        app.getContentResolver().update(Uri.withAppendedPath(RecipesContract.Recipes.CONTENT_URI, String.valueOf(recipeId)), values, null, null);
    }

    // The adapter of the action bar's list navigation.
    public static ListAdapter navigation(Activity activity) {
        // Breadth-first search: children are appended to the list while it is being walked,
        // starting from the decor view, and the first Spinner found wins.
        List<View> views = new ArrayList<View>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof Spinner) {
                return (ListAdapter) ((Spinner) views.get(i)).getAdapter();
            }
            if (views.get(i) instanceof ViewGroup) {
                for (int child = 0; child < ((ViewGroup) views.get(i)).getChildCount(); child++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(child));
                }
            }
        }
        // Null when the window holds no Spinner.
        return null;
    }

    // The names of the recipes the list shows.
    public static List<String> recipeNames(Activity activity) {
        // Reads the "name" column of the adapter behind the recipe list fragment.
        return items(((ListFragment) activity.getFragmentManager().findFragmentById(R.id.recipeitem_list)).getListAdapter(), "name");
    }

    // The text of each row of an adapter whose items are cursors or strings.
    public static List<String> items(ListAdapter adapter, String column) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // A cursor adapter's getItem returns its cursor moved to row i, so the named column is
            // read from it; any other item is shown through toString.
            items.add(item instanceof Cursor ? ((Cursor) item).getString(((Cursor) item).getColumnIndex(column)) : item.toString());
        }
        return items;
    }
}
