/*
 * Wraps an inflated edit-text layout in a LinearLayout and exposes its text, a text-change hook,
 * keyboard hiding and an error look that persists. showErrorState hides the keyboard before
 * restyling, and errorState records that the look was applied. Saving packs fresh view IDs, the
 * error flag and the parent state into a Bundle under fixed keys. Restoring reads the same keys
 * back and then hands the nested parent state to LinearLayout.
 */
package com.cydeno.uitoolkit.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.databinding.CustomEditTextLayoutBinding

class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var errorState = false
    private val binding: CustomEditTextLayoutBinding =
        CustomEditTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun hideKeyboard() {
        clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showErrorState() {
        // A disabled field never enters the error look, so errorState stays false for it.
        if (!binding.editText.isEnabled) return
        hideKeyboard()
        binding.secondText.setTextColor(ContextCompat.getColor(context, R.color.ib))
        binding.editText.setBackgroundResource(R.drawable.c)
        binding.firstText.visibility = View.VISIBLE
        errorState = true
    }

    val text: String
        get() = (binding.editText.text ?: "").toString()

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        var state = parcelable
        if (state is Bundle) {
            binding.secondText.id = state.getInt("titleId")
            binding.editText.id = state.getInt("inputTextId")
            // Reset first so a saved false leaves the flag false; a saved true re-runs
            // showErrorState, which also restores the colours.
            errorState = false
            if (state.getBoolean("errorState")) {
                showErrorState()
            }
            state = state.getParcelable("superSaveState")
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // Fresh IDs differ between instances, so two of these views on one screen give their inner
        // views distinct IDs; the restore path assigns the same IDs back.
        val id = generateViewId()
        binding.secondText.id = id
        bundle.putInt("titleId", id)
        val id2 = generateViewId()
        binding.editText.id = id2
        bundle.putInt("inputTextId", id2)
        bundle.putBoolean("errorState", errorState)
        bundle.putParcelable("superSaveState", super.onSaveInstanceState())
        return bundle
    }

    fun setTextWatcher(t: TextWatcher) {
        binding.editText.addTextChangedListener(t)
    }

    companion object
}
