package com.velvonix.tictokgame.core

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvonix.tictokgame.navigator.ActivityNavigator

/**
 * Base of the app's bottom sheets: inflates getLayoutResId(), applies the dim amount and the
 * background colour, and expands the sheet on show when isExpandOnShow() says so.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var navigator: ActivityNavigator

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun getViewModel(): BaseViewModel? = null

    /** The view model whose state and events the sheet shows (getViewModel unless overridden). */
    open fun getBaseViewModel(): BaseViewModel? = getViewModel()

    /** Whether back and outside taps close the sheet; applied when the sheet is created. */
    open val isCancellable: Boolean
        get() = true

    /** Whether the sheet can be dragged down to close it. */
    open val enableSwipeDismiss: Boolean = true

    /** Whether a tap outside the sheet closes it. */
    open val cancelOnTouchOutside: Boolean = true

    /** Called when the sheet has been dragged or collapsed to hidden. */
    open fun onSheetHidden() {}

    /** True expands the sheet fully as soon as it is shown. */
    open fun isExpandOnShow(): Boolean = false

    open fun isDarkMode(): Boolean = true

    /** A negative value keeps the theme's dim amount. */
    open fun getDimAmount(): Float = -1f

    /** A colour resource for the sheet's container, or null for the theme's background. */
    @ColorRes
    open fun getBackgroundColor(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = ActivityNavigator(requireActivity())
        isCancelable = isCancellable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val dim = getDimAmount()
        if (dim >= 0f) {
            dialog.window?.setDimAmount(dim)
        }
        dialog.behavior.isDraggable = enableSwipeDismiss
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) onSheetHidden()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        if (isExpandOnShow()) {
            dialog.setOnShowListener {
                val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                if (sheet != null) {
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBackgroundColor()?.let { view.setBackgroundColor(requireContext().getColor(it)) }
        (view.parent as? View)?.background = ColorDrawable(Color.TRANSPARENT)
    }

    /** The sheet's content container: the root of the inflated layout. */
    val mainContainer: View
        get() = requireView()

    /** The sheet's network and server error views (core's error layouts). */
    val networkErrorStub: com.velvonix.tictokgame.core.databinding.NetworkErrorViewBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, com.velvonix.tictokgame.core.R.layout.network_error_view, null, false)
    }
    val serverErrorStub: com.velvonix.tictokgame.core.databinding.ServerErrorViewBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, com.velvonix.tictokgame.core.R.layout.server_error_view, null, false)
    }

    /** The sheet's content container (the root of the inflated layout), whose background shows each state. */
    fun getSheetContainer(): View = requireView()

    /** The bottom sheet's own frame (the dialog's design_bottom_sheet), or the content root when not shown in a dialog. */
    fun getBottomSheetView(): View =
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: requireView()

    /** The data binding of the sheet's layout; null before the view exists or for a plain layout. */
    fun <T : ViewDataBinding> findContentBinding(): T? = view?.let { findBindingIn<T>(it) }

    /** The data binding of the inflated layout; null when the layout is not a binding layout. */
    fun <T : ViewDataBinding> findBindingIn(view: View): T? =
        DataBindingUtil.findBinding(view) ?: try { DataBindingUtil.bind<T>(view) } catch (e: IllegalArgumentException) { null }

    private var progressDialog: com.velvonix.tictokgame.utils.ProgressDialogViewHolder? = null

    /**
     * Shows the view model's state on the sheet: a progress dialog while loading, and the message
     * of a network or server error as a toast.
     */
    open fun observeUiState() {
        getBaseViewModel()?.uiState?.observe(viewLifecycleOwner) { state -> renderUiState(state) }
    }

    open fun renderUiState(uiState: BaseViewModel.UiState<*>) {
        when (uiState) {
            is BaseViewModel.UiState.Progress -> showProgressDialog(null)
            is BaseViewModel.UiState.NetworkError -> {
                dismissProgressDialog()
                uiState.message?.let { showToast(it) }
            }
            is BaseViewModel.UiState.ServerError -> {
                dismissProgressDialog()
                uiState.message?.let { showToast(it) }
            }
            else -> dismissProgressDialog()
        }
    }

    /** Handles the view model's one-off events: progress, toasts, alerts, deep links, finishing. */
    open fun observeUiEvents() {
        getBaseViewModel()?.uiEvents?.observe(viewLifecycleOwner) { event -> handleUiEvent(event) }
    }

    open fun handleUiEvent(uiEvent: BaseViewModel.UiEvent) {
        when (uiEvent) {
            is BaseViewModel.UiEvent.Progress -> showProgressDialog(uiEvent.message)
            BaseViewModel.UiEvent.DismissProgress -> dismissProgressDialog()
            is BaseViewModel.UiEvent.Toast -> {
                dismissProgressDialog()
                showToast(uiEvent.message, uiEvent.duration)
            }
            is BaseViewModel.UiEvent.Alert -> {
                dismissProgressDialog()
                showToast(uiEvent.message)
            }
            is BaseViewModel.UiEvent.HandleDeeplink ->
                com.velvonix.tictokgame.util.AppLinksUtils.handleDeepLink(requireContext(), uiEvent.deeplink)
            is BaseViewModel.UiEvent.FinishActivity -> {
                requireActivity().setResult(uiEvent.resultCode, android.content.Intent().putExtras(uiEvent.data))
                requireActivity().finish()
            }
            is BaseViewModel.UiEvent.BlockerPopUp -> dismissProgressDialog()
            is BaseViewModel.UiEvent.RetryAlert -> {
                dismissProgressDialog()
                showToast(uiEvent.message)
            }
        }
    }

    private fun showToast(message: String, duration: Int = android.widget.Toast.LENGTH_LONG) {
        com.velvonix.tictokgame.view.CydenoToast.makeToast(requireContext(), message, duration).show()
    }

    fun showProgressDialog(message: String?) {
        dismissProgressDialog()
        progressDialog = com.velvonix.tictokgame.utils.ProgressDialogViewHolder(requireContext(), viewLifecycleOwner.lifecycle, message)
            .also { it.show() }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** Binds the inflated layout: its data binding, or null when it is not a binding layout. */
    fun bindView(view: View): ViewDataBinding? =
        try { DataBindingUtil.bind<ViewDataBinding>(view) } catch (e: IllegalArgumentException) { null }

    fun setCydenoClickListener(view: View, onClick: ((View) -> Unit)?) = view.setCydenoClickListener(onClick)

    /** The signed-in user. */
    val user: com.velvonix.tictokgame.user.User
        get() = com.velvonix.tictokgame.user.User.defaultUser

    /** Shows the sheet unless it is already added or its state has been saved. */
    fun showIfNotAdded(fragmentManager: FragmentManager, tag: String? = null) {
        if (!isAdded && !fragmentManager.isStateSaved) show(fragmentManager, tag)
    }
}
