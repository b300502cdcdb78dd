/*
 * Drives the search screen: onCreate inflates the binding, installs the list adapter, styles the
 * search field and then starts observing the view model. Each text change goes to the view model,
 * which emits result sections and UI states. Those observers switch between the progress bar and
 * the list. onDestroy removes the text watcher and clears the binding, and every view access must
 * go through getBinding while the binding is set.
 */
package com.cydeno.gallaDor.ui

import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createImageDataFromDrawablePath
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.visible
import com.cydeno.gallaDor.analytics.Analytics
import com.cydeno.gallaDor.ui.adapter.GallaDorHomeAdapter
import com.cydeno.gallaDor.ui.utils.outlinedRoundedDrawable
import com.cydeno.gallaDor.ui.utils.solidPillDrawable
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.ActivitySocialSearchBinding

class GallaDorSearchActivity : BaseActivity() {

    /**
     * The binding is set in onCreate and nulled in onDestroy. getBinding fails outside that
     * window.
     */
    private var binding: ActivitySocialSearchBinding? = null
    private val viewModel: GallaDorSearchViewModel by viewModels()
    private var adapter : GallaDorHomeAdapter? = null
    private var textWatcher: TextWatcher? = null

    private fun observeViewModel() {
        viewModel.searchResults.observe(this) { sections ->
            if (sections.isEmpty()) {
                getBinding().expertsList.gone()
            } else {
                // Scrolling to the top happens before the sections are replaced, so a new result
                // set starts at its first item.
                getBinding().expertsList.scrollToPosition(0)
                getBinding().expertsList.visible()
                adapter?.sections = sections
            }
        }

        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is BaseViewModel.UiState.Progress -> {
                    getBinding().pbLoading.visible()
                    getBinding().expertsList.gone()
                }
                is BaseViewModel.UiState.Content -> {
                    getBinding().pbLoading.gone()
                    getBinding().expertsList.visible()

                }
                else -> {
                    getBinding().pbLoading.gone()
                }
            }
        }
    }

    private fun setupAdapter() {
        adapter = GallaDorHomeAdapter(false)
        getBinding().expertsList.adapter = adapter
    }

    private fun setupSearchFunctionality() {
        // The icon loads asynchronously. If the drawable comes back null, the field simply has no
        // start icon.
        lifecycleScope.launch {
            val iconSize = com.velvonix.tictokgame.core.R.dimen.I
            val imageData = createImageDataFromDrawablePath(
                "no_land_support/search_icon_white_v2.png",
                iconSize,
                iconSize
            )
            val drawable = getDrawableFromURL(imageData)
            drawable?.let {
                // 255 * 0.6 = 153.0, which truncates to 153, about 60% opacity.
                it.alpha = (255 * 0.6).toInt()
                getBinding().searchInput.setCompoundDrawablesWithIntrinsicBounds(
                    it,
                    null,
                    null,
                    null
                )
            }
        }

        getBinding().overlayView.background = solidPillDrawable()
        getBinding().searchInput.background = outlinedRoundedDrawable()

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every keystroke triggers a new search with the field's full current text.
                viewModel.onSearchTextChanged(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        }

        getBinding().searchInput.addTextChangedListener(textWatcher)

        getBinding().ivCloseCategory.setCydenoClickListener {
            // The close button goes through the back dispatcher, so any registered back callbacks
            // still run.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 151 with RESULT_OK re-runs the current query.
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) {
            // Re-run the search after a successful result
            viewModel.onSearchTextChanged(getBinding().searchInput.text.toString())
        }
        // Every attached fragment receives the result, whatever the request code.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySocialSearchBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        Analytics.trackSearchOpen()
        setStatusBarColor(getColorCompat(R.color.o))
        // The adapter must exist before observeViewModel starts, because result sections are
        // handed to it through a null-safe call and would otherwise be dropped.
        setupAdapter()
        setupSearchFunctionality()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        // The watcher is removed before the binding is nulled, because getBinding would fail
        // afterwards.
        getBinding().searchInput.removeTextChangedListener(textWatcher)
        textWatcher = null
        binding = null
    }

    private fun getBinding(): ActivitySocialSearchBinding {
        return binding!!
    }
}
