/*
 * Holds the Application and config listener that init stores. Both are lateinit, so reading either
 * before init throws UninitializedPropertyAccessException.
 */
package com.cydeno.baazi

import android.app.Application
import com.velvonix.tictokgame.utils.isRemoteProcess
import com.cydeno.baazi.utils.Perferences.MelvoNorPref

object MelvoNor {
    lateinit var mApp: Application
    lateinit var mConfigListener: ConfigHelper.ConfigHelperListener

    fun init(
        app: Application,
        configListener: ConfigHelper.ConfigHelperListener
    ) {
        this.mApp = app
        this.mConfigListener = configListener
        val context = app.applicationContext
        // Preferences are set up only in the remote process; in any other process, init just
        // stores the two references.
        if (context.isRemoteProcess()) {
            MelvoNorPref.initialize(app.applicationContext)
        }
    }
}
