/*
 * Stores video nudge state in a private shared preferences file: a serialized nudge model, per-key
 * strings and a dialog-open flag. The icon view reads the string stored under a page name and
 * compares it with a nudge id to pick its image.
 */
package com.velvonix.tictokgame.videoNudge

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.VideoNudgeModel
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key

object VideoNudgeSharedPref: BasePref() {
    /**
     * A getter rather than a stored value, so the preferences are looked up from the application's
     * base context on every access.
     */
    override val sharedPreferences: SharedPreferences get() =
        BaseUI.application.baseContext.getSharedPreferences(
            Key.videoNudgePrefName,
            Context.MODE_PRIVATE
        )
        fun setBaaziVideoNudgeData(data: VideoNudgeModel?) {
        saveObject("BAAZI_VIDEO_NUDGE_DATA", data, true)
    }

    fun getBaaziVideoNudgeData(): VideoNudgeModel? {

        // Reads back the object written under the same key, deserialized as VideoNudgeModel.
        return getObject("BAAZI_VIDEO_NUDGE_DATA", VideoNudgeModel::class.java)
    }

    fun saveString2(key: String, value: String) {

        return saveString(key, value)
        }
    /**
     * Returns null when nothing is stored under key, which the icon view treats as not seen.
     */
    fun getStringValue(key: String):String? {
        return getString(key, null)
    }

    fun setDialogFragmentOpen(shouldOpenDialogFragment: Boolean?) {
        // A null argument is stored as false.
        saveBoolean("IS_DIALOG_FRAGMENT_OPEN", (shouldOpenDialogFragment == true))
    }

    fun isDialogFragmentOpen(): Boolean? {
        // Yields false when the flag was never saved.
        return getBoolean("IS_DIALOG_FRAGMENT_OPEN",false)
    }

}
