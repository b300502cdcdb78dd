package com.velvonix.tictokgame.checkinFeature

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.checkinFeature.utils.Key
import com.velvonix.tictokgame.perferences.BasePref

/**
 * Stored check-in settings
 */
class CheckInPref : BasePref() {

    /**
     * These key strings are the stored names, so changing one leaves earlier saved values unread.
     */
    var title by string(key = "title")
    var subTitle by string(key = "subtitle")
    /**
     * Defaults to -1 when nothing is stored, so an unset value stays distinct from a real count of
     * zero.
     */
    var totalDays by int(key = "totalDays", -1)
    var checkSum by string(key = "checksum")

    // Image and icon
    var doneIcon by string(key = "doneIcon")
    var rewardLockIcon by string(key = "rewardLockIcon")
    var loyaltyLockIcon by string(key = "loyaltyLockIcon")
    var headerIcon by string(key = "headerIcon")
    var headerBgIcon by string(key = "headerBgIcon")
    var headerSideIcon by string(key = "headerSideIcon")

    // Asset
    var soundAssetsZip by string(key = "sound_assets_zip")

    // Check in status
    var currentDay by int(key = "currentDay", -1)
    var shownMissedProgress by int(key = "checkin_missed_shown", 0)

    // Check in locked info
    var lockedUiIcon by string(key = "checkin_locked_icon")
    var lockedUiInfoText by string(key = "checkin_locked_info_text")
    var lockedUiInfoSubText by string(key = "checkin_locked_info_sub_text")

    // Check in tab info
    var tabPlaceholderImage by string(key = "checkin_tab_placeholder_image")

    /**
     * Every property above reads and writes through this private file named by Key.prefsName,
     * taken from BaseUI.instance's base context.
     */
    override fun getSharedPreferences(): SharedPreferences {
        return BaseUI.instance
            .baseContext
            .getSharedPreferences(Key.prefsName, Context.MODE_PRIVATE)
    }
}
