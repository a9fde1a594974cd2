/*
 * Application-wide lifecycle callbacks: each created activity is passed to
 * ZhucheApplication.Companion.onActivityCreated and then to ActivityHelper.setup. Created,
 * destroyed and stopped events are logged under the "main" tag, and the other callbacks do
 * nothing.
 */
package app.ble;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ble.activity.ActivityHelper;

import cn.jalvilin.lanya.ZhucheApplication;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ZhucheApplication.Companion companion = ZhucheApplication.Companion;
        // A null activity throws before either hook runs, so neither hook ever receives null.
        if (activity == null) {
            throw new NullPointerException();
        }
        companion.onActivityCreated(activity);
        ActivityHelper.setup(activity);
        Log.i("main", "onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.i("main", "onActivityDestroyed");
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.i("main", "onActivityStopped");
    }
}
