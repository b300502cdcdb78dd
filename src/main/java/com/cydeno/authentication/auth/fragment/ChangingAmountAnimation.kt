package com.cydeno.authentication.auth.fragment

import android.widget.TextView
import com.velvonix.tictokgame.utils.getFormattedString
import com.cydeno.authentication.R
import kotlinx.coroutines.delay

// Steps the shown amount through each value of the list.
private suspend fun PlayStoreToGoldMigrateFragment.changingAmountAnimation(list: List<Int>, textView: TextView, data: String) {
    list.forEach { value ->
        textView.text = getFormattedString(R.string.O, data, value)
        // Each value stays on screen for 108 ms, so ten values take about 1.08 s.
        delay(108)
    }
}
