/*
 * Shows a list of login cards for users, lets one be selected, and forwards a continue tap or
 * help-text tap to the shared auth view model. Each screenData emission rebuilds the whole card
 * list inside itemsListLayout. Later emissions from the fragment's own view model then act on that
 * list by child index: selectedIndex marks one card, and expandedStateEvents fades the cards past
 * the collapsed count in or out. Loading events from the activity-scoped view model put the
 * continue button into a busy state and block touches until the matching hide event arrives. All
 * observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.cydeno.authentication.auth.intelligentLogin

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.AuthViewModel
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents
import com.cydeno.authentication.databinding.ItemIntelligentLoginViewBinding
import com.cydeno.authentication.databinding.LayoutIntelligentLoginFragmentBinding
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont

class IntelligentLoginFragment : BaseLayoutFragment(), UserLoginItemListener {
    /**
     * Scoped to this fragment, so it holds the list, selection and expansion state for this screen
     * only.
     */
    private val loginViewModel: IntelligentLoginViewModel by viewModels()
    /**
     * Shared with the hosting activity; it receives login and help requests and sends loading
     * events back.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    // Set again for every created view
    private var _binding: LayoutIntelligentLoginFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated or after onDestroyView, so only use
     * it while the view exists.
     */
    private val binding: LayoutIntelligentLoginFragmentBinding get() = _binding!!

    companion object {
        fun newInstance() = IntelligentLoginFragment()
    }
    override fun getLayoutResId(): Int = R.layout.B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the base class's binding to this layout's type; a different layout would fail here
        // with ClassCastException.
        _binding = childBinding as LayoutIntelligentLoginFragmentBinding
        setupClickListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }


    private fun observeViewModel() {
        authViewModel.fragmentsEvents.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is AuthFragmentsEvents.ShowButtonLoading -> {
                    // The button shows a busy state and touches are disabled together, so the user
                    // cannot tap again while a request runs.
                    binding.continueButton.showLoadingState()
                    authViewModel.disableTouchEvents()
                }

                is AuthFragmentsEvents.HideButtonLoading -> {
                    // Touches are re-enabled before the button leaves its busy state, which undoes
                    // the two steps of the show event in reverse order.
                    authViewModel.enableTouchEvents()
                    binding.continueButton.hideLoadingState()
                }

                else -> Unit
            }
        })
        loginViewModel.screenData.observe(viewLifecycleOwner) { screenData ->
            renderScreen(screenData)
        }

        loginViewModel.expandedStateEvents.observe(
            viewLifecycleOwner,
            EventObserver<ExpandedState> { expandedState ->
                val expanded = expandedState.setExpandedState
                val collapsedCount = expandedState.collapsedItemCount

                updateShowMoreLabel(expanded)

                if (expanded) {
                    // Only children from collapsedCount onward are affected; with 5 cards and a
                    // count of 2, cards 2, 3 and 4 fade in.
                    animateShowItems(binding.itemsListLayout, collapsedCount)
                } else {
                    animateHideItems(binding.itemsListLayout, collapsedCount)
                }
            }
        )

        loginViewModel.selectedIndex.observe(viewLifecycleOwner) { selectedIndex ->
            updateCardSelection(selectedIndex)
        }

        loginViewModel.loginRequestEvents.observe(
            viewLifecycleOwner,
            EventObserver { requestData ->
                authViewModel.onPreTwilioValidation(
                    requestData.requestId,
                    requestData.authMode,
                    requestData.rewardData
                )
            })

        loginViewModel.bottomDataEvents.observe(
            viewLifecycleOwner,
            EventObserver { bottomData ->
                authViewModel.openHelpByAction(bottomData, requireActivity())
            })
    }


    /**
     * Relies on child i being the card for user i, as populateItems adds them in list order. A
     * null index, or one past the last child, deselects every card.
     */
    private fun updateCardSelection(selectedIndex: Int?) {
        val childCount = binding.itemsListLayout.childCount

        for (i in 0 until childCount) {
            val child = binding.itemsListLayout.getChildAt(i)
            // Null for a view with no data binding, and then the safe calls skip that child.
            val itemBinding = DataBindingUtil.getBinding<ItemIntelligentLoginViewBinding>(child)

            if (selectedIndex != null && i == selectedIndex) {
                itemBinding?.loginCard?.selectCard()
            } else {
                itemBinding?.loginCard?.deselectCard()
            }
        }
    }

    private fun setupClickListeners() {
        binding.showMoreLabel.setCydenoClickListener { loginViewModel.toggleExpandedState() }
        binding.continueButton.setCydenoClickListener { loginViewModel.requestLoginForSelected() }
        binding.bottomText.setCydenoClickListener { loginViewModel.requestBottomData() }
    }

    private fun populateItems(
        users: List<UserLoginData>,
        expanded: Boolean,
        collapsedCount: Int
    ) {
        // Clears the previous cards so a new screenData emission does not add a second copy of the
        // list.
        binding.itemsListLayout.removeAllViews()

        users.forEachIndexed { index, user ->
            val itemBinding = ItemIntelligentLoginViewBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.itemsListLayout,
                true
            )
            // Each card is hidden first, and the when block below then decides its final
            // visibility.
            itemBinding.root.setGone()
            itemBinding.loginCard.bind(
                userLoginData = user,
                listener = this,
                position = index
            )

            // With 4 users, a collapsed count of 2 and the list not expanded, cards 0 and 1 are
            // shown and cards 2 and 3 are gone.
            when {
                expanded -> itemBinding.root.setVisible()

                index < collapsedCount -> itemBinding.root.setVisible()

                else -> itemBinding.root.setGone()
            }
        }

        // When every user already fits in the collapsed count, the show-more control is hidden and
        // its label is not updated.
        if (users.size <= collapsedCount) {
            binding.showMoreGroup.setGone()
        } else {
            binding.showMoreGroup.setVisible()
            updateShowMoreLabel(expanded)
        }
    }

    private fun updateShowMoreLabel(expanded: Boolean) {
        if (expanded) {
            binding.showMoreLabel.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.E3)
            // The rotation targets an absolute angle, so repeated calls with the same state leave
            // the arrow where it is.
            binding.headerImage.animate().rotation(180f).setDuration(300)
        } else {
            binding.showMoreLabel.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.F3)
            binding.headerImage.animate().rotation(0f).setDuration(300)
        }
    }

    private fun animateHideItems(contentLayout: LinearLayout, collapsedCount: Int) {
        val root = binding.itemsListLayout as? ViewGroup ?: return

        val fade = Fade(Fade.OUT).apply {
            duration = 300
        }

        // The visibility changes below are animated with this fade on the next layout pass.
        TransitionManager.beginDelayedTransition(root, fade)

        val childCount = contentLayout.childCount
        for (i in collapsedCount until childCount) {
            val child = contentLayout.getChildAt(i)
            child.setGone()
        }
    }

    private fun animateShowItems(contentLayout: LinearLayout, collapsedCount: Int) {
        val root = binding.itemsListLayout as? ViewGroup ?: return

        val fade = Fade(Fade.IN).apply {
            duration = 300
        }

        TransitionManager.beginDelayedTransition(root, fade)

        val childCount = contentLayout.childCount
        for (i in collapsedCount until childCount) {
            val child = contentLayout.getChildAt(i)
            child.setVisible()
        }
    }

    private fun renderScreen(data: IntelligentLoginScreenData) = with(binding) {
        headingText.text = data.intelligentLoginHeading
        data.descriptionText?.let { text ->
            descriptionText.setVisible(); descriptionText.text = text
        } ?: descriptionText.setGone()
        continueButton.text = data.buttonText
        if (data.showBackButton) {
            backButton.setVisible()
            // A new click listener is set on every render that shows the back button.
            backButton.setCydenoClickListener { activity?.onBackPressed() }
            // With a back button the heading is 16sp semi-bold; without one it is 24sp bold.
            headingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            headingText.applyFont(Font.SAIRA_SEMI_BOLD)
        } else {
            backButton.setGone()
            headingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            headingText.applyFont(Font.SAIRA_BOLD)
        }
        data.loginHelpText?.let { helpText ->
            bottomText.setVisible()
            // The help text is parsed as legacy-mode HTML, so markup in it shows as styled text.
            bottomText.text = HtmlCompat.fromHtml(helpText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: bottomText.setGone()
        populateItems(
            users = data.userLoginDataList,
            expanded = data.isListExpanded,
            collapsedCount = data.collapsedItemsListCount
        )
    }

    /**
     * Called by a card with the position it was given in bind, which is its list index; the card
     * is highlighted only when selectedIndex next emits.
     */
    override fun onLoginItemSelected(position: Int) {
        loginViewModel.selectUser(position)
    }
}
