package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs [fn] in the global scope on the IO dispatcher, so that reading events from the DB and
 * sending them to the server happen off the calling thread.
 */
internal fun runInGlobalScopeIOThread(fn: suspend () -> Unit) {
    // The job is started in GlobalScope and not returned, so callers cannot cancel, join or see a
    // failure of fn.
    GlobalScope.launch(Dispatchers.IO) {
        try {
            fn()
        } catch (e: Throwable) {  //even in the case of fatal errors, we are not affecting the app functionality, so catching it here
            //ignored
        }
    }
}
