/*
 * Fills a possibly null warning-box binding, parsing the text as legacy-mode HTML and setting the
 * given drawable as the container background; a null binding does nothing.
 */
package com.cydeno.bridaVik.payouts

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import androidx.core.text.HtmlCompat
import com.cydeno.bridaVik.databinding.WarningBoxLayoutBinding

@SuppressLint("SetBackgroundDetector")
fun WarningBoxLayoutBinding?.showWarningBox(
    warningText: String,
    bgDrawable: GradientDrawable
) {
    this?.apply {
        this.warningText.text = HtmlCompat.fromHtml(warningText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        warningContainer.background = bgDrawable
    }
}
