/*
 * Application that keeps its application context in a companion for static access. On start it
 * initialises MMKV, loads DateCenter's settings, initialises the FastBle manager and registers an
 * ActivityLifecycleLogger.
 */
package cn.jalvilin.lanya

import android.app.Activity
import android.app.Application
import android.content.Context
import app.ble.ActivityLifecycleLogger
import app.ble.DateCenter
import com.clj.fastble.BleManager
import com.tencent.mmkv.MMKV

class ZhucheApplication : Application() {
    companion object {
        /**
         * Assigned in onCreate. Calling getContext before that throws, because the lateinit
         * property is still unset.
         */
        private lateinit var context: Context

        //当前的界面
        var currentActivity: Activity? = null

        fun getContext(): Context = context

        fun onActivityCreated(activity: Activity) {
            currentActivity = activity
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        MMKV.initialize(this)
        DateCenter.loadSettings()
        BleManager.getInstance().init(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
    }
}
