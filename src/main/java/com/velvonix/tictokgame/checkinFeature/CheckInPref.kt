/*
 * Stores the check-in feature's settings and progress in a private SharedPreferences file named by
 * Key.prefsName. Each property reads and writes one key through the string or int delegates from
 * the preferences package. Strings default to null and the day counters default to -1 until a
 * value is saved, so callers can tell unset values apart.
 */
package com.velvonix.tictokgame.checkinFeature

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.checkinFeature.utils.Key
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.int
import com.velvonix.tictokgame.perferences.string

/**
 * Stored check-in settings
 */
class CheckInPref : BasePref() {

    var title by sharedPreferences.string("title", null)
    var subTitle by sharedPreferences.string("subtitle", null)
    /**
     * Returns -1 until a day count is stored, which can never be a real count.
     */
    var totalDays by sharedPreferences.int("totalDays", -1)
    var checkSum by sharedPreferences.string("checksum", null)

    // Image and icon
    var doneIcon by sharedPreferences.string("doneIcon", null)
    var rewardLockIcon by sharedPreferences.string("rewardLockIcon", null)
    var loyaltyLockIcon by sharedPreferences.string("loyaltyLockIcon", null)
    var headerIcon by sharedPreferences.string("headerIcon", null)
    var headerBgIcon by sharedPreferences.string("headerBgIcon", null)
    var headerSideIcon by sharedPreferences.string("headerSideIcon", null)

    // Asset
    var soundAssetsZip by sharedPreferences.string("sound_assets_zip", null)

    // Check in status
    var currentDay by sharedPreferences.int("currentDay", -1)
    /**
     * Starts at 0 rather than -1, unlike the day counters above.
     */
    var shownMissedProgress by sharedPreferences.int("checkin_missed_shown", 0)

    // Check in locked info
    var lockedUiIcon by sharedPreferences.string("checkin_locked_icon", null)
    var lockedUiInfoText by sharedPreferences.string("checkin_locked_info_text", null)
    var lockedUiInfoSubText by sharedPreferences.string("checkin_locked_info_sub_text", null)

    // Check in tab info
    var tabPlaceholderImage by sharedPreferences.string("checkin_tab_placeholder_image", null)

    /**
     * The property delegates call this when the object is built, so BaseUI.instance must exist
     * before CheckInPref is created.
     */
    override val sharedPreferences: SharedPreferences
        get() = BaseUI.instance
            .baseContext
            .getSharedPreferences(Key.prefsName, Context.MODE_PRIVATE)
}
