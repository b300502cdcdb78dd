package com.velvonix.tictokgame.broadcastRecievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.room.DataBaseRegistry
import com.cydeno.disaster.DisasterActionPref
import com.cydeno.disaster.enums.DisasterActions
import com.cydeno.disaster.enums.DisasterBroadcastActions

/**
 * Carries out in the app's own process what the disaster screens ask for through
 * DisasterConstant.sendAction; the action comes in the "ACTION" extra.
 */
class DisasterBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (val action = intent.getParcelableExtra<DisasterBroadcastActions>("ACTION")) {
            is DisasterBroadcastActions.DisasterAction -> when (action.actionType) {
                DisasterActions.dbClean -> DataBaseRegistry.clearDbs(null)
                DisasterActions.cleanSharedPref -> SharedPref.sharedPrefs.edit().clear().commit()
                DisasterActions.appUpdate -> Unit
            }
            is DisasterBroadcastActions.UpdateSharedPref -> DisasterActionPref.putBooleanPref(action.key, action.enabled)
            DisasterBroadcastActions.RestartApplication ->
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                    context.startActivity(Intent.makeRestartActivityTask(it.component))
                    Runtime.getRuntime().exit(0)
                }
            null -> Unit
        }
    }
}
