/*
 * Parses a checkbox's HTML text into styled text on a background dispatcher, then puts it in the
 * consent item's text view.
 */
package com.cydeno.authentication.auth.preSignupRewards

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.model.CheckBox
import com.cydeno.authentication.databinding.ItemLoginConsentRevampedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setCheckboxConsentText(binding: ItemLoginConsentRevampedBinding, box: CheckBox) {
    // HTML parsing is done off the main thread
    val spannedText: Spanned = withContext(Dispatchers.Default) {
        val checkBoxSource = HtmlCompat.fromHtml(box.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return@withContext checkBoxSource
    }
    // Runs after withContext returns, back on the caller's dispatcher, which must be one allowed
    // to touch views; trimming drops surrounding whitespace such as trailing newlines.
    binding.textView.text = spannedText.trim()
}
