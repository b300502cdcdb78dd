package com.cydeno.authentication.auth.manageSSO

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.network.R as NetworkR
import com.velvonix.tictokgame.utils.getActivity
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.auth.AuthShapeDrawable
import com.cydeno.authentication.auth.chamferGradientDrawable
import com.cydeno.authentication.auth.compoundViews.SSOItemCompoundView
import com.cydeno.authentication.auth.model.ManageSocialMediaModel
import com.cydeno.authentication.auth.model.SSOModesListItem
import com.cydeno.authentication.databinding.FragmentListSsoBinding
import com.cydeno.authentication.utils.bindErrorView

/**
 * Custom view showing the list of SSO modes.
 * 
 * - setUiState() method for UI updates from state
 * - Callbacks for user interactions (bubble up to parent)
 */
class SSOListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FragmentListSsoBinding = FragmentListSsoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Listener for user interactions
    private var listener: SSOListListener? = null

    /**
     * Runs after binding is assigned because initialisers run in declaration order; declared
     * below, binding would still be null in applyBackgrounds.
     */
    init {
        applyBackgrounds()
        
        // Back button finishes the hosting activity
        binding.backButton.setCydenoClickListener {
            // If no activity is found from the context, the back button does nothing.
            context.getActivity()?.finish()
        }
    }

    /**
     * Update view based on UI state.
     */
    fun setUiState(listener: SSOListListener?, state: SSOUIState.SSOListUIState) {
        // The listener is kept from the first non-null value; later calls with a different
        // listener are ignored.
        if (this.listener == null) this.listener = listener
        
        when (state) {
            SSOUIState.SSOListUIState.ProgressState -> showProgressState()
            
            is SSOUIState.SSOListUIState.ContentState -> {
                showContentState()
                setListContent(state.manageSocialMediaModel)
            }
            
            is SSOUIState.SSOListUIState.ErrorState -> showErrorState(state.errorMessage)
        }
    }


    /**
     * Apply chamfer backgrounds programmatically.
     */
    fun applyBackgrounds() {
        // Root background
        binding.root.background = chamferGradientDrawable()
        
        // Shimmer item backgrounds using ShimmerDrawable.backgroundDrawable()
        binding.shimmer.shimmerConstraintLayout.children.forEach { child ->
            child.background = AuthShapeDrawable.ShimmerDrawable().background
        }
        
        // Error view background using ManualLoginErrorViewBackground.backgroundDrawable()
        binding.errorLayout.errorContainer.background = AuthShapeDrawable.ManualLoginErrorViewBackground().background
    }

    /**
     * Set the fetched SSO modes to the list.
     */
    private fun setListContent(manageSocialMediaModel: ManageSocialMediaModel?) {
        // A null model shows the content layout but leaves the previous subtitle, footer and items
        // in place.
        manageSocialMediaModel?.let { ssoList ->
            // Set Subtitle
            binding.subtitleText.text = ssoList.subtitle

            // Set Description
            binding.tvDescription.setTextOrHideIfNull(ssoList.description)

            // Set Footer
            binding.footerText.text = ssoList.footer

            setUpModesList(ssoList.modes)
        }
    }

    /**
     * Setup SSO Modes List
     */
    private fun setUpModesList(modes: List<SSOModesListItem>) {
        // Clear existing views
        binding.ssoList.removeAllViews()

        // Add views to parent
        modes.forEachIndexed { index, ssoItem ->
            val ssoItemView = SSOItemCompoundView(context)

            // Each click captures its item's index, which matches its child position because the
            // list is cleared before rebuilding.
            ssoItemView.bind(ssoItem) {
                listener?.onModeClicked(index)
            }

            // Add layout param to source view
            val lp = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            // Every item gets this bottom margin, including the last one.
            lp.bottomMargin = R.dimen.I.getDimensionPx().toInt()

            binding.ssoList.addView(ssoItemView, lp)
        }
    }

    /**
     * Reset all items to their default state.
     */
    fun resetItems() {
        val childCount = binding.ssoList.childCount
        for (index in 0 until childCount) {
            // Children that are not SSOItemCompoundView are skipped by the safe cast in
            // getItemView.
            getItemView(index)?.showLoading()
        }
    }

    /**
     * Update all items after the item at selectedIdx was selected; the other items are dimmed.
     */
    fun selectItem(selectedIdx: Int) {
        val childCount = binding.ssoList.childCount
        for (index in 0 until childCount) {
            // An out-of-range selectedIdx leaves every item dimmed and none un-loaded.
            if (index == selectedIdx) {
                getItemView(index)?.hideLoading()
            } else {
                getItemView(index)?.showLoadingDimmed()
            }
        }
    }

    /**
     * Returns null for an out-of-range index or a child of another view type.
     */
    fun getItemView(itemIdx: Int) = binding.ssoList.getChildAt(itemIdx) as? SSOItemCompoundView


    /**
     * Show progress state with shimmer loading indicator
     */
    fun showProgressState() {
        // The shimmer animates only while visible; the content and error states both stop it.
        binding.shimmer.root.setVisible()
        binding.shimmer.shimmerLayout.startShimmer()
        binding.mainLayout.setGone()
        binding.errorLayout.root.setGone()
    }

    /**
     * Show content state with SSO list
     */
    fun showContentState() {
        binding.shimmer.root.setGone()
        binding.shimmer.shimmerLayout.stopShimmer()
        binding.mainLayout.setVisible()
        binding.errorLayout.root.setGone()
    }

    /**
     * Show error state with retry option
     */
    fun showErrorState(errorMessage: String) {
        binding.shimmer.root.setGone()
        binding.shimmer.shimmerLayout.stopShimmer()
        binding.mainLayout.setGone()
        binding.errorLayout.root.setVisible()
        
        // Bind error view with a retry action
        binding.errorLayout.bindErrorView(
            heading = getStringFromHelper(NetworkR.string.j),
            errorHeading = errorMessage,
            onRetry = {
                listener?.onRetry(true)
            }
        )
    }
}
