/*
 * Watches a text input and keeps its submit button and hint line in step with
 * description.minCharLimit. Only onTextChanged does any work. The hint string comes from the
 * suspend getStringAsync, so each text change launches a coroutine on the Main dispatcher in the
 * widget's lifecycle scope.
 */
package com.cydeno.rendavik.ui.viewholders

import android.text.Editable
import android.text.TextWatcher
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getStringAsync
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.rendavik.databinding.InputItemViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.InputDescription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

class InputTextWatcher(
    private val description: InputDescription,
    private val binding: InputItemViewBinding,
    private val widget: InputItemWidget,
    private val item: ChatItem
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NA
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The button is enabled only when the text is non-empty and at least minCharLimit long.
        // With a limit of 10, four characters leave it disabled and ten enable it.
        if (!s.isNullOrEmpty() && s.length >= this.description.minCharLimit) {
            binding.submitButton.setButtonState(ButtonState.ENABLED)
        } else {
            binding.submitButton.setButtonState(ButtonState.DISABLED)
        }

        if (s == null || s.isNotEmpty()) {
            widget.lifecycleScopeOf().launch(Dispatchers.Main) {
                // The hint shows how many characters are still needed, clamped at zero. With a
                // limit of 10, four characters give 6, and twelve characters give 0 instead of -2.
                binding.hintText.text = binding.root.context.getStringAsync(R.string.d3, item.language, max(this@InputTextWatcher.description.minCharLimit - s.toString().length, 0))
            }
        } else {
            widget.lifecycleScopeOf().launch(Dispatchers.Main) {
                // Empty text shows the full minCharLimit instead of a remaining count.
                binding.hintText.text = binding.root.context.getStringAsync(R.string.A1, item.language, this@InputTextWatcher.description.minCharLimit)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // NA
    }
}
