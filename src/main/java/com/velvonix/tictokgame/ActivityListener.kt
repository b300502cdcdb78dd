/*
 * Keeps track of the most recently resumed Activity through application lifecycle callbacks. The
 * Activity is held only weakly, so it can still be garbage collected. registerCallbacks has to run
 * before anything is recorded. Until the first resume, getCurrentActivity returns null. Only the
 * resume callback does any work.
 */
package com.velvonix.tictokgame

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.cydeno.logger.WLogger
import java.lang.ref.WeakReference

object ActivityListener {
    /**
     * Set on every resume and never cleared on pause or destroy. It can therefore point to an
     * activity that is no longer in front until that activity is collected.
     */
    private lateinit var weakCurrActivity: WeakReference<Activity>
    private val activityCallback = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            weakCurrActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    fun getCurrentActivity(): Activity? {
        // Reading an uninitialized lateinit would throw, so this returns null before the first
        // resume.
        if (!::weakCurrActivity.isInitialized) return null
        return weakCurrActivity.get()
    }

    private fun getCreateEventName(): String {
        return "create"
    }

    private fun getTerminateEventName(): String {
        return "terminate"
    }

    fun registerCallbacks() {
        // The log line carries a fixed event name, and the matching unregister logs the other
        // name.
        WLogger.forest.tag(ActivityListener::class.simpleName.toString()).logInfo{getCreateEventName()}
        BaseUI.instance.application.registerActivityLifecycleCallbacks(activityCallback)
    }

    fun unregisterCallbacks() {
        WLogger.forest.tag(ActivityListener::class.simpleName.toString()).logInfo{getTerminateEventName()}
        BaseUI.instance.application.unregisterActivityLifecycleCallbacks(activityCallback)
    }

}
