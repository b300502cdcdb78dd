/*
 * A suspend helper that sets the submit button label to the X3 string in the item's language. It
 * takes its context from widget.binding, not from the binding parameter.
 */
package com.cydeno.rendavik.ui.viewholders

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getStringAsync
import com.cydeno.rendavik.databinding.InputItemViewBinding
import com.cydeno.rendavik.models.ChatItem

internal suspend fun setSubmitButtonText(binding: InputItemViewBinding, widget: InputItemWidget, item: ChatItem) {
    binding.submitButton.setText(widget.binding.root.context.getStringAsync(R.string.X3, item.language))
}
