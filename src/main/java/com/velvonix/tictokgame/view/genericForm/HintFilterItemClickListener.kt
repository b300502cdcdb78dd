/*
 * Completes the word after '@' with the chosen hint, moves the cursor to the end and hides the
 * hint list.
 */
package com.velvonix.tictokgame.view.genericForm

import com.velvonix.tictokgame.core.databinding.LayoutFormEditTextBinding
import com.velvonix.tictokgame.utils.setGone

class HintFilterItemClickListener(
    private val binding: LayoutFormEditTextBinding,

    ) : com.velvonix.tictokgame.FilterAdapter.OnFilterItemClickListener {
    override fun onFilterItemSelected(item: com.velvonix.tictokgame.FilterAdapter.FilterItem) {
        val currentText = binding.etFormField.text.toString()
        // Without an '@', indexOf gives -1 and this becomes 0, so the whole text is treated as the
        // search text.
        val atIndex = currentText.indexOf('@') + 1
        val searchText = currentText.substring(atIndex)
        // For text "hi @jo" and hint "@john": atIndex is 4, searchText is "jo", remainingText is
        // "hn", and the new text is "hi @john".
        val remainingText = item.displayName.removePrefix("@$searchText")
        val newText = currentText.substring(0, atIndex) + searchText + remainingText
        binding.etFormField.setText(newText)
        binding.etFormField.setSelection(newText.length)
        binding.hintsRv.setGone()
    }
}
