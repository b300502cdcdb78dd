/*
 * Converts a checkbox's HTML text into styled text on a background dispatcher, then shows it in
 * the consent item's text view.
 */
package com.cydeno.authentication.auth.fragment

import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.model.CheckBox
import com.cydeno.authentication.databinding.ItemAppConsentCheckboxBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentTextBinder(
    private val binding: ItemAppConsentCheckboxBinding,
    private val checkBox: CheckBox
) {
    /**
     * The assignment after withContext runs back on the caller's dispatcher, so call this from a
     * main-thread coroutine.
     */
    suspend fun bind() {
        // Parse the HTML off the main thread, then show the trimmed result.
        val formattedText = withContext(Dispatchers.Default) {
            HtmlCompat.fromHtml(checkBox.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // trim drops the leading and trailing whitespace that HTML block tags can leave around the
        // parsed text.
        binding.consentText.text = formattedText.trim()
    }
}
