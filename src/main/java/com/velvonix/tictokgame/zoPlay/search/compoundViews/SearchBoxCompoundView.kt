package com.velvonix.tictokgame.zoPlay.search.compoundViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velvonix.tictokgame.databinding.SearchBoxCompoundViewBinding

/**
 * The search field of the zo-play search tabs: an edit text and a cross that clears it. Each text
 * change is passed to the listener.
 */
class SearchBoxCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface SearchListener {
        fun onSearch(query: String) {}
        fun onSearchTextChanged(searchText: String) {}
    }

    private val binding = SearchBoxCompoundViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: SearchListener? = null

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            listener?.onSearchTextChanged(text)
            listener?.onSearch(text)
        }
    }

    init {
        binding.etSearch.addTextChangedListener(watcher)
        binding.crossIcon.setOnClickListener { binding.etSearch.setText("") }
    }

    fun setSearchListener(listener: SearchListener) {
        this.listener = listener
    }

    /** Sets the text without telling the listener. */
    fun setSearchText(text: String?) {
        binding.etSearch.removeTextChangedListener(watcher)
        binding.etSearch.setText(text.orEmpty())
        binding.etSearch.setSelection(binding.etSearch.length())
        binding.etSearch.addTextChangedListener(watcher)
    }

    fun release() {
        binding.etSearch.removeTextChangedListener(watcher)
        listener = null
    }

    fun releaseResources() = release()
}
