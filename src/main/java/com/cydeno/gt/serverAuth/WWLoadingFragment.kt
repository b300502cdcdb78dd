/*
 * Shows one line of text on a loading screen. newInstance stores the text in the fragment
 * arguments, and after the view is created the text is read lazily and bound to tv_icon_text.
 */
package com.cydeno.gt.serverAuth

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.cydeno.gt.R
import com.cydeno.uitoolkit.ui.CydenoTextView

class WWLoadingFragment : BaseLayoutFragment() {

    /**
     * Read once from the arguments and cached, and it falls back to an empty string when there are
     * no arguments or no text.
     */
    private val textLazy: Lazy<String> = lazy { readIconText() }

    override fun getLayoutResId(): Int = R.layout.fragment_ww_loading

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindText(view)
    }

    fun bindText(view: View) {
        // A nullable lookup, so a layout without tv_icon_text is skipped without a crash.
        val text = view.findViewById<CydenoTextView?>(R.id.tv_icon_text)
        text?.text = getText()
    }

    fun getText(): String = textLazy.value

    private fun readIconText(): String {
        return arguments?.getString(ARG_ICON_TEXT) ?: ""
    }

    companion object {

        private const val ARG_ICON_TEXT = "icon_text"

        fun newInstance(text: String): WWLoadingFragment {
            val fragment = WWLoadingFragment()
            // Keeping the text in arguments lets it survive when the framework recreates the
            // fragment.
            fragment.arguments = bundleOf(
                ARG_ICON_TEXT to text
            )
            return fragment
        }
    }

}
