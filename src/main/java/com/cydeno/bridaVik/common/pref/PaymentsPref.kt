/*
 * Persists payment-related strings in a private SharedPreferences file: the last dates the daily,
 * weekly and monthly add-cash limit notes were shown, plus a mobile UID. Each property reads null
 * while its key is unset.
 */
package com.cydeno.bridaVik.common.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key
import com.velvonix.tictokgame.perferences.string

@StabilityInferred(parameters = 0)
object PaymentsPref: BasePref() {
    /**
     * Must stay above the delegated properties: their delegates read sharedPreferences while the
     * object initializes, which opens the file at that point.
     */
    private val prefs: SharedPreferences by lazy { createPrefs() }

    var lastShownDateDailyAddCashLimitNote: String? by sharedPreferences.string("last_shown_date_daily_add_cash_limit_note", null)

    var lastShownDateMonthlyAddCashLimitNote: String? by sharedPreferences.string("last_shown_date_monthly_add_cash_limit_note", null)

    var lastShownDateWeeklyAddCashLimitNote: String? by sharedPreferences.string("last_shown_date_weekly_add_cash_limit_note", null)

    var forterMobileUID: String? by sharedPreferences.string("forter_mobile_uid", null)

    override val sharedPreferences: SharedPreferences
        get() = prefs
    private fun createPrefs() = BaseUI.instance.application.baseContext.getSharedPreferences(Key.paymentsPrefName, Context.MODE_PRIVATE)
}
