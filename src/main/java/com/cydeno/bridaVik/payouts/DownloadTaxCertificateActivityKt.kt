/*
 * Data-binding adapter that writes a start-to-end month range into a TextView.
 */
@file:JvmName("DownloadTaxCertificateActivityKt")

package com.cydeno.bridaVik.payouts

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.R

@BindingAdapter("bindDateRange")
fun bindDateRange(textView: TextView, startTime: Long, endTime: Long) {
    // Both timestamps use the same "MMM yy" pattern. They are passed as the two format arguments
    // of R.string.p0, start first.
    val startTimeString = TimeUtils.formatTimestamp(startTime, "MMM yy")
    val endTimeString = TimeUtils.formatTimestamp(endTime, "MMM yy")
    textView.text = getStringFromHelper(R.string.p0, startTimeString, endTimeString)
}
