/*
 * A base Fragment that hosts a Compose screen in a ComposeView and, optionally, a view-model core
 * whose state and events drive it. onCreateView reads the core and strategy once. With no core,
 * Content is drawn with null data. With a core, uiState is observed from a Progress start, and
 * UiStateHost uses the strategy to pick what to draw, passing content data to Content. One-off UI
 * events are handled only after a subclass calls observeUiEvents, once the view exists; progress
 * dialogs are tracked in activeDialog and cleared in onDestroyView.
 */
package com.velvonix.tictokgame.compose

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModelCore
import com.velvonix.tictokgame.core.BlockerFlowActivity
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.ProgressDialogViewHolder
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.showConfirmDialog
import com.velvonix.tictokgame.utils.showMessageDialog
import com.velvonix.tictokgame.view.CydenoToast

abstract class BaseComposeLayoutFragment<EmptyResultE> : BaseFragment() {

    /**
     * Returning null means the screen never observes state or events and Content always receives
     * null data.
     */
    open fun getViewModelCore(): BaseViewModelCore<EmptyResultE>? = null

    /**
     * UiStateHost uses this to draw every non-content state, such as progress and errors.
     */
    open fun getUiStateStrategy(): UiStateStrategy = DefaultUiStateStrategy

    /**
     * Passed straight through as darkTheme to ZoTheme.
     */
    open fun shouldApplyTheme(): Boolean = true

    open fun getBackgroundResId(): Int? = null

    /**
     * Defaults to resolving getBackgroundResId, so overriding this method takes precedence over
     * the resource id.
     */
    open fun getBackgroundDrawable(): Drawable? = getBackgroundResId()?.let{ getDrawableCompat(it) }

    /** A StandardDialog button with this request code was clicked; screens that show dialogs override it. */
    open fun onDialogButtonClicked(dialogId: Int, button: ButtonData) {}

    /** Called when the screen's cached data has been cleared (e.g. after sign-out). */
    open fun onDataCleared() {}

    /** Called when this screen's page is selected in its host pager. */
    open fun onPageSelected(position: Int) {}

    /**
     * Going through the activity's dispatcher lets registered back callbacks run before the
     * default behaviour; it throws if the fragment is detached.
     */
    fun dispatchBackPress(){
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
    /**
     * Does nothing while detached because the window lookup is null-safe; the flag is set so the
     * status bar colour takes effect.
     */
    fun applyStatusBarColor(
        @ColorInt color: Int
    ) {
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = color
    }

    /**
     * Only progress dialogs from showProgress are stored here; message and retry dialogs are not
     * tracked.
     */
    private var activeDialog: AlertDialog? = null


    /**
     * data is null when there is no core; otherwise it is whatever the content state carries, cast
     * unchecked to EmptyResultE.
     */
    @Composable
    abstract fun Content(
        modifier: Modifier,
        data: EmptyResultE?
    )

    /**
     * Calling this with nothing shown does nothing, so every branch can call it unconditionally.
     */
    private fun dismissDialog() {
        activeDialog?.dismiss()
        activeDialog = null
    }

    /**
     * Toast and RetryAlert close a tracked progress dialog first, while Alert leaves any progress
     * dialog in place.
     */
    private fun handleUiEvent(event: BaseViewModel.UiEvent) {
        when (event) {

            is BaseViewModel.UiEvent.Toast -> {
                dismissDialog()
                CydenoToast.makeToast(
                    requireContext(),
                    event.message,
                    event.duration
                ).show()
            }

            is BaseViewModel.UiEvent.Alert -> {
                showMessageDialog(
                    context = requireContext(),
                    message = event.message
                )
            }

            is BaseViewModel.UiEvent.Progress -> {
                showProgress(event.message)
            }

            is BaseViewModel.UiEvent.DismissProgress -> { dismissDialog() }

            is BaseViewModel.UiEvent.RetryAlert -> {
                dismissDialog()
                showConfirmDialog(
                    context = requireContext(),
                    message = event.message,
                    listener = event.onClick,
                    cancel = event.onCancel
                )
            }

            is BaseViewModel.UiEvent.FinishActivity ->{
                // The event's extras become the activity result before finish, so the caller
                // receives them with resultCode.
                requireActivity().setResult(event.resultCode, Intent().putExtras(event.data))
                requireActivity().finish()
            }

            is BaseViewModel.UiEvent.HandleDeeplink -> {
                AppLinksUtils.handleDeepLink(requireContext(), event.deeplink)
            }

            is BaseViewModel.UiEvent.BlockerPopUp -> {
                BlockerFlowActivity.startBlockerFlow(this, event.blockerResponse)
            }
        }
    }


    /**
     * Dismissing first keeps at most one tracked progress dialog; the holder also gets the view
     * lifecycle.
     */
    private fun showProgress(message: String?) {
        dismissDialog()
        activeDialog = ProgressDialogViewHolder(
            requireContext(),
            viewLifecycleOwner.lifecycle,
            message
        ).apply { show() }
    }

    /**
     * Needs viewLifecycleOwner, so call it from onViewCreated or later; the observer stops when
     * the view is destroyed.
     */
    fun observeUiEvents(){
        getViewModelCore()?.uiEvents?.observe(viewLifecycleOwner){
            handleUiEvent(it)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Read once per view creation, so later changes to the core or strategy apply only to a
        // newly created view.
        val viewModelCore = getViewModelCore()
        val strategy = getUiStateStrategy()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // ✅ Set background ONCE
            getBackgroundDrawable()?.let {
                background = it
            }
            setContent {
                ZoTheme(darkTheme = shouldApplyTheme()) {
                    val modifier = Modifier.withRecomposeHighlight()

                    if (viewModelCore == null) {
                        Content(
                            modifier = modifier,
                            data = null
                        )
                        return@ZoTheme
                    }

                    // Progress is the first value until the LiveData emits, so the strategy's
                    // spinner shows first.
                    val state: BaseViewModel.UiState<*> by viewModelCore.uiState
                        .observeAsState(BaseViewModel.UiState.Progress)

                    // The lambda runs only for the content state; every other state is drawn by
                    // the strategy.
                    UiStateHost(uiState = state, strategy = strategy) { content ->
                        @Suppress("UNCHECKED_CAST")
                        Content(
                            modifier = modifier,
                            data = content.data as EmptyResultE?
                        )
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference here ensures a recreated view starts with no tracked dialog.
        activeDialog?.dismiss()
        activeDialog = null
    }
}
