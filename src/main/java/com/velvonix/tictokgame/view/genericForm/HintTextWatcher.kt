/*
 * Filters a fixed list of '@' hints against the text after the first '@' and shows or hides the
 * hint list to match. Only onTextChanged does work.
 */
package com.velvonix.tictokgame.view.genericForm

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.velvonix.tictokgame.core.databinding.LayoutFormEditTextBinding
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

class HintTextWatcher(
    private val dummyHints: List<String>,
    private val adapter:com.velvonix.tictokgame.FilterAdapter,
    private val binding: LayoutFormEditTextBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            val inputText = s.toString()
            // Only the first '@' counts, so with "a@b@c" the search text is "b@c".
            val atIndex = inputText.indexOf('@')
            if (atIndex != -1) {
                val searchText = inputText.substring(atIndex + 1)
                if (searchText.isNotEmpty()) {
                    val filteredHints = dummyHints.filter {
                        // The match ignores case, so "@Al" matches a hint "@alice".
                        it.startsWith("@$searchText", ignoreCase = true)
                    }
                    adapter.setItems(filteredHints.map { com.velvonix.tictokgame.FilterAdapter.FilterItem(it, 0) })
                    binding.hintsRv.visibility =
                        if (filteredHints.isNotEmpty()) View.VISIBLE else View.GONE
                } else {
                    // A bare '@' with nothing after it shows every hint.
                    adapter.setItems(dummyHints.map { com.velvonix.tictokgame.FilterAdapter.FilterItem(it, 0) })
                    binding.hintsRv.setVisible()
                }
            } else {
                // With no '@' left in the text, the list is hidden but its items are kept.
                binding.hintsRv.setGone()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
