/*
 * Shows the clear-text cross icon only while the form field has text and hides it when the field
 * is empty; the before and after callbacks do nothing.
 */
package com.velvonix.tictokgame.view.genericForm

import android.text.Editable
import android.text.TextWatcher
import com.velvonix.tictokgame.core.databinding.LayoutFormEditTextBinding
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

class CrossTextWatcher(private val binding: LayoutFormEditTextBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null or empty sequence both count as empty, so the icon is hidden as soon as the last
        // character is deleted.
        if (s.isNullOrEmpty()) {
            binding.ivCross.setGone()
        } else {
            binding.ivCross.setVisible()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
