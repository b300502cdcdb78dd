/*
 * Shows a parental lock age rating screen, fills it from the view model's content state and sends
 * the chosen age back through the view model. Checkbox taps from the adapter go to setSelectedAge,
 * and the call-to-action button triggers postAgeDetails. While that request is loading, the
 * button's listener is removed and a touch-swallowing overlay is shown. Success ends the activity
 * with RESULT_OK, and error shows a toast; both clear the loading state and re-wire the button.
 * The binding is valid only from onViewCreated until onDestroyView.
 */
package com.cydeno.zoTV.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.setTextWithBoldSpans
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.zoTV.R
import com.cydeno.zoTV.gradientInsetRadius14Drawable
import com.cydeno.zoTV.leftRightGradientDrawable
import com.cydeno.zoTV.adapter.OnAgeDetailsCheckBoxClicked
import com.cydeno.zoTV.adapter.ParentalLockAgeRatingsAdapter
import com.cydeno.zoTV.databinding.ParentalLockAgeRatingsFragmentBinding
import com.cydeno.zoTV.models.AgeRatingsResponse
import com.cydeno.zoTV.viewModel.ParentalLockAgeRatingsViewModel

class ParentalLockAgeRatingFragment : BaseLayoutFragment(), OnAgeDetailsCheckBoxClicked {
    private var _binding: ParentalLockAgeRatingsFragmentBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val viewModel: ParentalLockAgeRatingsViewModel by viewModels()
    private var adapter: ParentalLockAgeRatingsAdapter? = null
    /**
     * 10dp converted to pixels once, used to enlarge the learn-more tap area on all four sides.
     */
    private val touchAreaSize = 10f.dpToPx().toInt()

    override fun getLayoutResId(): Int {
        return R.layout.x0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated the layout from getLayoutResId; it must run
        // before the setup calls below, which all read binding.
        _binding = childBinding as ParentalLockAgeRatingsFragmentBinding
        // Created before setupViews because setupViews attaches it to the list.
        adapter = ParentalLockAgeRatingsAdapter(this)
        setupViews()
        setupBackButton()
        observeViewModel()
    }

    private fun setupViews() = with(binding) {
        setStatusBarColor(getColorCompat(R.color.i))
        ageCheckBoxList.adapter = adapter
        lockTopBackground.background = gradientInsetRadius14Drawable()
        ageCheckBoxList.background = leftRightGradientDrawable()
    }

    private fun setupBackButton() = with(binding.backBtn) {
        setCydenoClickListener { navigateBack() }
        // Also gives the call-to-action button its initial enabled state and submit listener;
        // setupCta uses binding.cta, not the back button.
        setupCta()
    }

    private fun observeViewModel() = with(viewModel) {
        observeViewModel(viewModel)
        uiState.observe(viewLifecycleOwner) { incomingState ->
            if (incomingState is BaseViewModel.UiState.ContentWithData) {
                bindResponse(incomingState.data as AgeRatingsResponse)
            }
        }
        uiEvents4.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is AgeDetailsUiEvent.Success -> {
                    hideLoadingState()
                    setupCta()
                    TvHomeRootFragment.setSelected(true)

                    // The launching activity can read these extras from the result to show its own
                    // toast after this screen closes.
                    val resultIntent = Intent().apply {
                        putExtra("PARENTAL_LOCK_TOAST_MSG", event.message)
                        putExtra("PARENTAL_LOCK_TOAST_ICON", event.icon)
                    }
                    val activity = requireActivity()
                    // The result is set before finish so the caller receives RESULT_OK with the
                    // extras.
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }

                is AgeDetailsUiEvent.Error -> {
                    // The toast, overlay removal and button re-wiring all run only while the
                    // fragment has a context.
                    context?.let { ctx ->
                        CydenoToast.makeToast(
                            context = ctx,
                            s = event.message,
                            duration = Toast.LENGTH_SHORT
                        ).show()
                        hideLoadingState()
                        setupCta()
                    }
                }

                is AgeDetailsUiEvent.LoadingEvent -> {
                    showLoadingState()
                    with(binding) {
                        // Removing the listener blocks repeat submits during loading; setupCta
                        // attaches it again on success or error.
                        cta.setCydenoClickListener(null)
                    }
                }
            }
        })

        titlePair.observe(viewLifecycleOwner) { pair ->
            updateSubtitle(pair.first, pair.second)
        }
    }

    private fun bindResponse(response: AgeRatingsResponse) = with(binding) {
        // Replaces the checkbox rows with the ages from this response.
        adapter?.setItems(response.ageList)
        headerText.text = response.header
        titleText.text = response.title
        descriptionText.text = response.description
        cta.text = response.ctaText
        // The learn-more link is shown only when the response provides learnMoreInfo; otherwise it
        // is removed from layout.
        if (response.learnMoreInfo != null) {
            learnMore.setVisible()
            learnMore.text = response.learnMoreInfo?.text
            learnMore.setCydenoOnClickListener(
                config = TouchAreaConfig(
                    touchAreaSize,
                    touchAreaSize,
                    touchAreaSize,
                    touchAreaSize
                )
            ) {
                // The !! depends on learnMoreInfo being non-null here, which the check above
                // established for this response.
                AppLinksUtils.handleDeepLink(requireContext(), response.learnMoreInfo!!.deeplink)
            }
        } else {
            learnMore.gone()
        }
    }

    private fun showLoadingState() = with(binding) {
        cta.showLoadingState()
        // Swallow touches on the screen while the request is running
        touchableView.setVisible()
        touchableView.setCydenoClickListener { }
    }

    private fun hideLoadingState() = with(binding) {
        cta.hideLoadingState()
        // Hiding the overlay lets taps reach the screen again.
        touchableView.gone()
    }

    private fun setupCta() = with(binding) {
        // Runs at setup and after each success or error, so the button always ends up enabled and
        // submitting.
        cta.setButtonState(ButtonState.ENABLED)
        cta.setCydenoClickListener {
            viewModel.postAgeDetails()
        }
    }

    private fun updateSubtitle(updatedText: String, spannableText: String) {
        // Both parts are needed; if either is empty the subtitle keeps its current text. For
        // example, "Rated %s" with "13+" becomes "Rated 13+" with "13+" in bold.
        if (updatedText.isEmpty() || spannableText.isEmpty()) return
        binding.subTitle.setTextWithBoldSpans(
            updatedText.format(spannableText),
            listOf(spannableText)
        )
    }

    override fun onAgeDetailsSelected(position: Int, selectedAge: String) {
        // Records the row position and age label in the view model; nothing is sent until the
        // button is pressed.
        viewModel.setSelectedAge(position, selectedAge)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding destroyed views.
        _binding = null
    }
}
