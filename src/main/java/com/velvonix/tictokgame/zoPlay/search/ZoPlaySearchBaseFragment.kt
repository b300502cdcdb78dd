package com.velvonix.tictokgame.zoPlay.search

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.zoplay.entertainment.R
import java.util.Locale

abstract class ZoPlaySearchBaseFragment : BaseLayoutFragment() {

    /**
     * Subclasses must assign both views before any show or hide call, since reading an unset
     * lateinit property throws.
     */
    lateinit var searchProgressView: View
    lateinit var noResultFoundTv: GradientTextView

    /** The tab's icon (a drawable or colour resource); 0 for none. */
    open val iconResId: Int get() = 0

    /** The view that holds the search results; set by each tab once its views exist. */
    var searchResultsView: View? = null
        private set

    /** Keeps [view] as the results view and gives it the search border background. */
    fun setSearchResultsView(view: View) {
        searchResultsView = view
        applyBorderBackground(view)
    }

    /** [setSearchResultsView], for tabs whose results sit in a group view. */
    fun setSearchResultsGroup(view: View) = setSearchResultsView(view)

    /** Hides the progress view only (the no-result message stays as it is). */
    fun hideProgress() {
        searchProgressView.visibility = View.GONE
    }

    fun showProgress() {
        searchProgressView.visibility = View.VISIBLE
        noResultFoundTv.visibility = View.GONE
        // The text is cleared as well as hidden, so a stale no-result message cannot reappear when
        // the view is shown again.
        noResultFoundTv.text = ""
    }

    fun showNoResultFound(text: String) {
        searchProgressView.visibility = View.GONE
        noResultFoundTv.visibility = View.VISIBLE
        // The search text is uppercased in the device's default locale before it is formatted into
        // the message.
        noResultFoundTv.text = getStringFromHelper(R.string.zo_play_search_no_result_found, text.uppercase(Locale.getDefault()))
    }

    fun hideResultState() {
        searchProgressView.visibility = View.GONE
        noResultFoundTv.visibility = View.GONE
        noResultFoundTv.text = ""
    }

    fun applyBorderBackground(backgroundView: View) {
        GradientBorderDrawable(
            intArrayOf(
                getColorCompat(R.color.metallic_purple),
                getColorCompat(R.color.metallic_purple_2)
            ),
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getColorCompat(R.color.metallic_orange),
                getColorCompat(R.color.metallic_orange_2)
            ),
            GradientDrawable.Orientation.TOP_BOTTOM,
            getDimensionPx(R.dimen.dimen_1),
            getDimensionPx(R.dimen.dimen_10)
        ).also {
            backgroundView.background = it
        }
    }

    override fun renderUiState(uiState: BaseViewModel.UiState<*>) {
        // Any state other than Progress first hides both progress and no-result views, then hands
        // off to the base rendering.
        if (uiState == BaseViewModel.UiState.Progress) {
            showProgress()
        } else {
            hideResultState()
            super.renderUiState(uiState)
        }
    }
}
