package com.velvonix.tictokgame.core

import android.content.Intent
import android.view.View
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.showConfirmDialog
import com.velvonix.tictokgame.utils.showMessageDialog
import com.velvonix.tictokgame.view.CydenoToast

/** The sheet's own content view, the root of getLayoutResId(); valid once the view is created. */
val BaseBottomSheetFragment.mainContainer: View
    get() = requireView()

/**
 * Follows the ui state of getViewModel() for the sheet's view lifetime: errors are shown as a
 * message dialog; progress and content need nothing from the sheet itself.
 */
fun BaseBottomSheetFragment.observeUiState() {
    getViewModel()?.uiState?.observe(viewLifecycleOwner) { state ->
        when (state) {
            is BaseViewModel.UiState.NetworkError -> state.message?.let { showMessageDialog(context, it) }
            is BaseViewModel.UiState.ServerError -> state.message?.let { showMessageDialog(context, it) }
            else -> Unit
        }
    }
}

/** Handles the one-off ui events of getViewModel() the way the app's screens do. */
fun BaseBottomSheetFragment.observeUiEvents() {
    getViewModel()?.uiEvents?.observe(viewLifecycleOwner) { event ->
        when (event) {
            is BaseViewModel.UiEvent.Alert -> showMessageDialog(context, event.message)
            is BaseViewModel.UiEvent.Toast ->
                CydenoToast.makeToast(requireContext(), event.message, event.duration).show()
            is BaseViewModel.UiEvent.HandleDeeplink ->
                AppLinksUtils.handleDeepLink(requireContext(), event.deeplink)
            is BaseViewModel.UiEvent.RetryAlert ->
                showConfirmDialog(requireContext(), event.message, event.onClick, event.onCancel)
            is BaseViewModel.UiEvent.FinishActivity -> requireActivity().run {
                setResult(event.resultCode, Intent().putExtras(event.data))
                finish()
            }
            else -> Unit
        }
    }
}
