/*
 * A dark bottom sheet where the user ticks languages in a list and confirms the choice. Each tick
 * or untick is forwarded to the view model. The view model's language state events then decide
 * whether the confirm button is active. Confirming locks the sheet and posts the data. A success
 * event shows a toast, unlocks, notifies the host listener and dismisses, while an error shows its
 * message and unlocks. All view work depends on the binding, which exists only between
 * onViewCreated and onDestroyView.
 */
package com.cydeno.zoTV.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.mainContainer
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.MultiLanguageSelectionAdapter
import com.cydeno.zoTV.adapter.OnMultiLanguageCheckBoxListener
import com.cydeno.zoTV.chamferDrawableW1Drawable
import com.cydeno.zoTV.databinding.MultiLanguageSelectionBottomSheetBinding
import com.cydeno.zoTV.solidRoundedC7Drawable
import com.cydeno.zoTV.viewModel.MultipleLanguageSelectionViewModel

class MultipleLanguageSelectionBottomSheet :
    BaseBottomSheetFragment(), OnMultiLanguageCheckBoxListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: MultiLanguageSelectionBottomSheetBinding? = null
    private val viewModel by viewModels<MultipleLanguageSelectionViewModel>()
    private var adapter: MultiLanguageSelectionAdapter? = null
    /**
     * Stays null when neither the host context nor the parent fragment implements the interface;
     * success then dismisses without notifying anyone.
     */
    private var listener: TvHomeActionListener? = null

    // ---------- base overrides ----------

    override fun getLayoutResId() = R.layout.s0

    override fun getViewModel(): BaseViewModel = viewModel

    override fun isExpandOnShow() = true

    override fun isDarkMode() = true

    // ---------- lifecycle ----------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is checked first, so it wins when both it and the parent fragment
        // implement the listener.
        listener = when {
            context is TvHomeActionListener  -> context
            parentFragment is TvHomeActionListener -> parentFragment as? TvHomeActionListener
            else                             -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(0, com.velvonix.tictokgame.core.R.style.a)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = findBindingIn(view)

        // The sheet itself is the checkbox listener, so list ticks reach onLanguageSelected and
        // onLanguageDeselected.
        adapter = MultiLanguageSelectionAdapter(this)

        setUpObserver()
        setUpAdapter()

        requireBinding().rvCheckBox.background = solidRoundedC7Drawable()
        requireBinding().contentContainer.background = chamferDrawableW1Drawable()
    }

    /**
     * Throws if called outside the view's lifetime; the observers are tied to viewLifecycleOwner,
     * so their callbacks stay inside it.
     */
    private fun requireBinding(): MultiLanguageSelectionBottomSheetBinding = binding!!

    // ---------- observers ----------

    private fun setUpObserver() {
        observeUiState()

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            val container = mainContainer

            // Loaded content gets a solid colour, while every other state gets the chamfer
            // drawable.
            if(state is BaseViewModel.UiState.ContentWithData){
                container.setBackgroundColor(getColorCompat(com.velvonix.tictokgame.core.R.color.A2))
            } else{
                container.background = chamferDrawableW1Drawable()
            }
        }

        viewModel.languages.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
        }
        // Every button state installs a new click listener on cta, so the button's behaviour
        // always follows the latest event.
        viewModel.languageUiState.observe(viewLifecycleOwner, EventObserver { listUiState ->
            when (listUiState) {
                is LanguageUiState.Success -> {
                    // With no context, nothing in this branch runs: no unlock and no dismiss.
                    context?.let {
                        CydenoToast.makeToast(it, getStringFromHelper(R.string.n), 0).show()
                        unlockSheet()
                        listener?.onDismissRequested()
                        // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                        // after the state has been saved.
                        dismissAllowingStateLoss()
                    }
                }
                is LanguageUiState.Error -> {
                    context?.let {
                        CydenoToast.makeToast(it, listUiState.message, 0).show()
                        unlockSheet()
                    }
                }
                is LanguageUiState.DisableButton -> {
                    with(requireBinding()) {
                        cta.setButtonState(ButtonState.INACTIVE)
                        // An inactive button still reacts to taps by showing a hint toast instead
                        // of doing nothing.
                        cta.setCydenoClickListener {
                            context?.let {
                                CydenoToast.makeToast(it, getStringFromHelper(R.string.v), 0).show()
                            }
                        }
                    }
                }
                is LanguageUiState.EnableButton -> {
                    with(requireBinding()) {
                        cta.setButtonState(ButtonState.ENABLED)
                        cta.setCydenoClickListener {
                            // The sheet is locked before the request, and only a Success or Error
                            // event unlocks it again.
                            lockSheet()
                            viewModel.postLanguageData()
                        }
                    }
                }
            }
        })
    }

    override fun onLanguageSelected(languageCode: String) {
        viewModel.addLanguage(languageCode)
    }

    /**
     * Language deselected
     */
    override fun onLanguageDeselected(languageCode: String) {
        viewModel.removeLanguage(languageCode)
    }

    private fun setUpAdapter() {
        requireBinding().rvCheckBox.adapter = adapter
    }

    private fun lockSheet() {
        with(requireBinding()) {
            // Blocks back-press and outside-touch dismissal while saving.
            isCancelable = false
            cta.showLoadingState()
            touchableView.setVisible()
            // The empty handler makes the visible touchableView swallow any taps that land on it.
            touchableView.setCydenoClickListener {
                // Ignore All Click
            }
        }
    }

    private fun unlockSheet() {
        with(requireBinding()) {
            // Undoes every step of lockSheet; it is called from both the success and error
            // branches.
            isCancelable = true
            cta.hideLoadingState()
            touchableView.setGone()
        }
    }

    companion object {
        /**
         * Takes no arguments; the state lives in the view model.
         */
        fun newInstance() = MultipleLanguageSelectionBottomSheet()
    }
}
