/*
 * Shows a consent screen whose logo, title and checkbox rows come from AppConsentViewModel's
 * consentData, with one inflated row per checkbox. Row taps report to the view model. It answers
 * with validity for the CTA and with selection events that shake the required rows and then reset
 * their checkboxes one by one. The CTA submits through the view model, and consentUiState drives
 * loading, success or error. The binding, tick sound and animation job belong to the view
 * lifecycle and are cleared in onDestroyView.
 */
package com.cydeno.authentication.auth.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.CheckBox
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVerticalScrollbarThumb
import com.velvonix.tictokgame.utils.setVerticalScrollbarTrack
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.helpers.animateTextView
import com.cydeno.authentication.auth.plainRoundedDrawable
import com.cydeno.authentication.auth.primaryCornerDrawable
import com.cydeno.authentication.auth.roundedDrawableAlt
import com.cydeno.authentication.auth.preSignupRewards.ConsentAnimationDelayObject
import com.cydeno.authentication.auth.preSignupRewards.RequiredCheckboxSelectedState
import com.cydeno.authentication.auth.preSignupRewards.RequiredCheckboxUnselected
import com.cydeno.authentication.auth.remote.model.ConsentData
import com.cydeno.authentication.auth.viewModel.AppConsentViewModel
import com.cydeno.authentication.databinding.AppConsentFragmentBinding
import com.cydeno.authentication.databinding.ItemAppConsentCheckboxBinding
import com.cydeno.authentication.utils.MigrationIconUpdateWorker
import com.cydeno.authentication.utils.setupCheckBox
import com.cydeno.uitoolkit.ui.ButtonState
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class AppConsentFragment : BaseLayoutFragment() {

    private var _binding: AppConsentFragmentBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Constructed directly with the fragment, so each fragment instance has its own view model.
     */
    private val viewModel = AppConsentViewModel()
    private var animationSound: ViewAnimationSound? = null
    /**
     * Holds the current run of required-checkbox animations. It is replaced on each unselected
     * event and cancelled on a selected event or view destruction.
     */
    private var animationJob: Job? = null

    override fun getLayoutResId() = R.layout.app_consent_fragment

    /**
     * Lazy, so the helper is only built when loadSoundEffect first needs a sound player.
     */
    private val downloadHelper by lazy { createFileDownloadHelper() }
    
    override fun isDarkMode(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the base class inflated this layout as childBinding; any other binding type
        // makes the cast throw.
        _binding = childBinding as AppConsentFragmentBinding

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.T2))

        binding.scrollView.background = primaryCornerDrawable()
        setVerticalScrollbarTrack(binding.scrollView, plainRoundedDrawable())
        setVerticalScrollbarThumb(binding.scrollView, roundedDrawableAlt())

        // The click only asks for submission; the outcome arrives later through consentUiState.
        binding.cta.setCydenoClickListener {
            viewModel.submitUserConsent()
        }
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        viewModel.consentData.observe(viewLifecycleOwner) { data ->
            bindConsentData(data)
        }

        viewModel.consentValid.observe(viewLifecycleOwner) { isValid ->
            updateCtaState(isValid)
        }

        viewModel.checkboxSelection.observe(viewLifecycleOwner, EventObserver { selectionState ->
            when (selectionState) {
                RequiredCheckboxSelectedState -> {
                    // Stops delayed checkbox resets still pending from an earlier unselected
                    // event.
                    animationJob?.cancel()
                }

                is RequiredCheckboxUnselected -> handleRequiredCheckboxUI(
                    showShakeAnimation = selectionState.showShakeAnimation,
                    indexList = selectionState.indexList,
                    listSize = selectionState.listSize,
                    animationDelayObject = selectionState.animationDelayObject
                )
            }
        })

        viewModel.consentUiState.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is AppConsentUiState.Loading -> showLoading()

                is AppConsentUiState.Success -> {
                    hideLoading()
                    // An empty bundle, so the result key alone tells the listener that consent is
                    // done.
                    setFragmentResult(
                        "APP_CONSENT_FRAGMENT_RESULT",
                        bundleOf()
                    )
                    // The icon worker is only enqueued when the success state asks for it.
                    if (state.changeAppIcon) {
                        MigrationIconUpdateWorker.enqueue()
                    }
                }

                is AppConsentUiState.Error -> {
                    context?.let {
                        CydenoToast.makeToast(it, state.message, 0).show()
                        hideLoading()
                    }
                }
            }
        })
    }

    private fun handleRequiredCheckboxUI(
        showShakeAnimation: Boolean,
        indexList: List<Int>?,
        listSize: Int,
        animationDelayObject: ConsentAnimationDelayObject
    ) {
        // Captures the binding once, so the coroutine below uses this reference instead of
        // re-reading the nullable field.
        val binding = binding

        animationJob?.cancel()
        animationJob = lifecycleScope.launch {
            // Delays grow with the position in indexList, not with the checkbox index. With
            // indexList [0, 2] and delayTime 300, row 0 resets after 300 ms and row 2 after 400
            // ms.
            indexList?.forEachIndexed { animationRunningIndex, checkBoxIndex ->
                val consentCheckBoxView = binding.checkboxList.getChildAt(checkBoxIndex)
                consentCheckBoxView?.let { checkboxView ->
                    val itemBinding = DataBindingUtil.getBinding<ItemAppConsentCheckboxBinding>(checkboxView)
                    // The shake starts at once for each matching row, before any delay.
                    if (showShakeAnimation && itemBinding != null)
                        itemBinding.consentText.animateTextView()

                    // Child coroutines let the rows wait concurrently, and cancelling animationJob
                    // cancels them all.
                    launch {
                        if (animationDelayObject.showAnimationDelay) {
                            delay(animationDelayObject.delayTime + (animationRunningIndex * 100L))
                        }
                        // Skips the reset if the job was cancelled while delaying.
                        if (!isActive) return@launch
                        binding.checkboxList.setupCheckBox<ItemAppConsentCheckboxBinding>(
                            checkBoxIndex,
                            listSize,
                            false,
                            { it.lottieCheckbox },
                            { it.cbCheckBox }
                        )
                    }
                }
            }
        }
    }

    private fun bindConsentData(data: ConsentData) {
        binding.run {
            // The root is made visible only once consent data arrives.
            root.setVisible()
            logo.loadImageWithListener(data.logoUrl)
            titleText.text = data.title
            // Each new consentData emission rebuilds the whole checkbox list.
            setupCheckboxConsentList(data.checkBoxes)
        }
    }

    private fun setupCheckboxConsentList(checkboxes: List<CheckBox>?) {
        // The sound player is prepared before rows exist, so the first tap can already play it.
        loadSoundEffect()
        binding.apply {
            // A null list hides the container. An empty list just leaves it without rows.
            if (checkboxes == null) {
                checkboxList.setGone()
                return
            }

            // Clearing old rows keeps each child's position equal to its checkbox index, which
            // getChildAt in handleRequiredCheckboxUI relies on.
            checkboxList.removeAllViews()

            // Attaching during inflation appends rows in list order.
            checkboxes.forEachIndexed { index, item ->
                val itemBinding = ItemAppConsentCheckboxBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    checkboxList,
                    true
                )
                
                // Rows marked not visible show centred text with no checkbox and no click handler.
                if (item.isVisible) {
                    itemBinding.cbCheckBox.setVisible()
                    itemBinding.cbCheckBox.isChecked = item.isChecked
                    itemBinding.cbCheckBox.setCydenoClickListener {
                        itemBinding.lottieCheckbox.setGone()
                        // Companion view of this checkbox carries the id 1122 + index
                        binding.rootLayout.findViewById<View?>(1122 + index)
                            ?.setGone()
                        // isChecked already holds the state after the click, so the view model
                        // gets the new value.
                        viewModel.toggleCheckBox(index, itemBinding.cbCheckBox.isChecked)
                        if (itemBinding.cbCheckBox.isChecked) {
                            // The tick sound plays only when a box becomes checked, not when it is
                            // cleared.
                            animationSound?.play()
                        }
                    }
                } else {
                    itemBinding.cbCheckBox.setGone()
                    itemBinding.consentText.gravity = Gravity.CENTER
                }
                // Makes links in the HTML consent text respond to taps.
                itemBinding.consentText.movementMethod = LinkMovementMethod.getInstance()

                // Each row parses and fades in separately on the view lifecycle scope, so pending
                // work stops when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    animateCheckboxConsent(itemBinding, item)
                }
            }
        }
    }

    /**
     * Sets the row's consent text (HTML parsed off the main thread) and fades the row in.
     */
    private suspend fun animateCheckboxConsent(itemBinding: ItemAppConsentCheckboxBinding, item: CheckBox) {
        // Parsing runs on the default dispatcher, and the lines after it resume on the scope's
        // main dispatcher to touch views.
        val spannedText = withContext(Dispatchers.Default) {
            HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Trimming drops surrounding whitespace, such as newlines the parser adds after block
        // elements.
        itemBinding.consentText.text = spannedText.trim()
        // Resetting alpha first makes every row fade from invisible to opaque over 233 ms.
        itemBinding.root.alpha = 0f
        itemBinding.root.animate().alpha(1f).setDuration(233L).start()
    }

    private fun updateCtaState(isEnabled: Boolean) {
        val button = binding.cta
        if (isEnabled) {
            // Clickability is set together with the visual state, so a disabled button ignores
            // taps.
            button.isClickable = true
            button.setButtonState(ButtonState.ENABLED)
        } else {
            button.isClickable = false
            button.setButtonState(ButtonState.DISABLED)
        }
    }

    private fun loadSoundEffect() {
        // Replaces the previous player reference each time the list is rebuilt.
        animationSound = downloadHelper.createSoundPlayer(
            requireContext(),
            viewLifecycleOwner.lifecycle,
            "https://assets.example/backoffice/file-uploads/assets/CHECK_BOX_TICK-1768302404450.mp3"
        )
    }

    private fun showLoading() {
        binding.apply {
            cta.showLoadingState()
            touchInterceptorView.setVisible()
            // An empty listener makes the overlay consume taps, which blocks the screen while
            // loading.
            touchInterceptorView.setCydenoClickListener { }
        }
    }

    private fun hideLoading() {
        binding.apply {
            cta.hideLoadingState()
            touchInterceptorView.setGone()
        }
    }

    private fun createFileDownloadHelper(): FileDownloadHelper =
        FileDownloadHelper(FileFeatureFolder.AUTH)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views. The sound and
        // pending animations are released too.
        _binding = null
        animationSound?.release()
        animationSound = null
        animationJob?.cancel()
        animationJob = null
    }

    companion object {
        /**
         * Factory that creates the fragment with no arguments.
         */
        fun newInstance(): AppConsentFragment = AppConsentFragment()
    }
}
