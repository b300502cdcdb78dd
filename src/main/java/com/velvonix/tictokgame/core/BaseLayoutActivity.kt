/*
 * Gives each screen a shared frame: the base layout is inflated, the screen's own layout from
 * getLayoutId is nested inside its content container, and setUiState switches that frame between
 * content, a progress panel and two error views that are inflated on first use. View model states
 * reach setUiState through renderUiState, while one-off events go to handleUiEvent, which shows or
 * dismisses a single progress dialog, alerts and toasts, or finishes the activity.
 * shouldUseBrandColors picks one of two palettes for the progress panel and the error views.
 * onCreate must run before any other member touches baseBinding.
 */
package com.velvonix.tictokgame.core

import android.app.AlertDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.attachDebugErrorTrigger
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.databinding.ActivityBaseBinding
import com.velvonix.tictokgame.core.databinding.NetworkErrorViewBinding
import com.velvonix.tictokgame.core.databinding.ServerErrorViewBinding
import com.velvonix.tictokgame.data.model.UiErrorModel
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.ProgressDialogViewHolder
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showConfirmDialog
import com.velvonix.tictokgame.utils.showMessageDialog
import com.velvonix.tictokgame.view.CydenoToast

abstract class BaseLayoutActivity : BaseActivity() {

    /**
     * At most one dialog is kept; showProgressDialog2 dismisses the old one before storing a new
     * one.
     */
    private var progressDialog2: AlertDialog? = null
    /**
     * Set once, when the network error stub's binding is first found; non-null means its colours
     * are applied, and it is hidden whenever a later state carries no network error.
     */
    private var netErrorView: View? = null
    /**
     * Same role as netErrorView, for the server error stub.
     */
    private var serverErrorView: View? = null
    /**
     * Nothing here changes this field, so fullscreen mode needs an override of isFullScreen.
     */
    private var fullScreen = false
    private lateinit var baseBinding: ActivityBaseBinding
    /**
     * Read in both onCreate and onDestroy, so an override should return the same value in both.
     */
    open fun isFullScreen() = fullScreen
    open fun shouldUseBrandColors(): Boolean = true

    /** Whether the screen shows its toolbar; screens whose layout has one read it to hide it. */
    open fun showToolbar(): Boolean = true


    /**
     * The base frame must be set as content before the screen layout is inflated into contentView
     * with attachToRoot true, which makes it the container's first child that getContentBinding
     * binds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding =
            ActivityBaseBinding.inflate(layoutInflater, null, false)

        if (isFullScreen()) {
            // Draw behind the system bars and keep content above the navigation bar
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // Bottom padding equal to the navigation bar height keeps content above that bar while
            // the window draws behind the system bars.
            baseBinding.root.setPadding(
                0,
                0,
                0,
                Constants.getNavigationBarHeight(baseBinding.root.context)
            )
        }
        setContentView(baseBinding.root)
        layoutInflater.inflate(
            getLayoutId(),
            baseBinding.contentView,
            true
        )
        applyProgressColors()
    }

    /**
     * Reads shouldUseBrandColors at call time, so calling it again re-tints after that choice
     * changes.
     */
    fun applyProgressColors() {
        if (shouldUseBrandColors()) {
            val brandColor = getColorCompat(R.color.T2)
            baseBinding.progressView.progressBar.indeterminateDrawable
                .setColorFilter(
                    brandColor,
                    PorterDuff.Mode.SRC_IN
                )
            baseBinding.progressView.progressMessage.setTextColor(brandColor)
        } else {
            // In this branch the bar gets a fixed hex colour through parseColorOrDefault while the
            // message uses R.color.q, so the two can differ.
            val defaultColor = getColorCompat(R.color.q)
            baseBinding.progressView.progressBar.indeterminateDrawable
                .setColorFilter(
                    parseColorOrDefault("#814CF1"),
                    PorterDuff.Mode.SRC_IN
                )
            baseBinding.progressView.progressMessage.setTextColor(defaultColor)
        }

    }

    /**
     * Does nothing when no dialog is showing, and clears the field so a later show starts fresh.
     */
    private fun dismissProgressDialog2() {
        progressDialog2?.dismiss()
        progressDialog2 = null
    }

    private fun showProgressDialog2(message: String?) {
        // Dismissing first means a second Progress event replaces the visible dialog rather than
        // stacking another on top.
        dismissProgressDialog2()
        progressDialog2 = ProgressDialogViewHolder(this, lifecycle, message).also { it.show() }
    }

    /** Shows the view model's UI state in this frame and handles its UI events. */
    /** Observes the view model's one-off UI events (each is delivered once). */
    fun observeEvents(viewModel: BaseViewModelCore<*>) {
        // Bound to this activity's lifecycle, so events stop arriving once it is destroyed.
        viewModel.uiEvents.observe(this) { event -> handleUiEvent(event) }
    }

    /**
     * Registers both the state observer and the event observer in one call.
     */
    fun observeViewModel(viewModel: BaseViewModelCore<*>) {
        viewModel.uiState.observe(this) { state -> renderUiState(state) }
        viewModel.uiEvents.observe(this) { event -> handleUiEvent(event) }
    }

    /**
     * Content, ContentWithData and Empty all just show the content container; a null error message
     * becomes an empty string, which setUiState then replaces with its default text.
     */
    open fun renderUiState(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Progress -> setUiState(isProgress = true)
            is UiState.Content, is UiState.ContentWithData, is UiState.Empty -> setUiState(isContent = true)
            is UiState.NetworkError -> setUiState(
                networkError = UiErrorModel(message = uiState.message.orEmpty(), onRetry = uiState.retryAction)
            )
            is UiState.ServerError -> setUiState(
                serverError = UiErrorModel(message = uiState.message.orEmpty(), onRetry = uiState.retryAction)
            )
        }
    }

    /**
     * Alert, Toast and RetryAlert dismiss the progress dialog first so it does not stay open over
     * them.
     */
    open fun handleUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.Progress -> showProgressDialog2(uiEvent.message)
            is UiEvent.DismissProgress -> dismissProgressDialog2()
            is UiEvent.Alert -> {
                dismissProgressDialog2()
                showMessageDialog(this, uiEvent.message)
            }
            is UiEvent.Toast -> {
                dismissProgressDialog2()
                CydenoToast.makeToast(this, uiEvent.message, uiEvent.duration).show()
            }
            is UiEvent.RetryAlert -> {
                dismissProgressDialog2()
                showConfirmDialog(this, uiEvent.message, uiEvent.onClick, uiEvent.onCancel)
            }
            is UiEvent.HandleDeeplink -> AppLinksUtils.handleDeepLink(this, uiEvent.deeplink)
            is UiEvent.FinishActivity -> {
                // The event's extras are attached to an empty Intent as the result before the
                // activity closes.
                setResult(uiEvent.resultCode, Intent().putExtras(uiEvent.data))
                finish()
            }
            // Blocker pop-ups are opened by the screens' fragments (BaseLayoutFragment).
            is UiEvent.BlockerPopUp -> passThrough(uiEvent)
        }
    }

    /** The colour resource [colorRes] behind the whole frame. */
    fun setContentBackgroundRes(@ColorRes colorRes: Int) {
        baseBinding.root.setBackgroundColor(getColorCompat(colorRes))
    }

    /** A top-to-bottom gradient of [colors] behind the whole frame. */
    fun setGradientBackground(@ColorInt colors: IntArray) {
        // The first colour in the array is at the top and the last at the bottom.
        baseBinding.root.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * The default colour is worked out on each call from shouldUseBrandColors; the retry
     * background also follows that choice. If the stub is not yet inflated, getBinding returns
     * null and nothing is changed.
     */
    private fun setNetworkErrorViewColor(
        @ColorInt colorInt: Int = getColorCompat(if (shouldUseBrandColors()) R.color.T2 else R.color.q)
    ) {
        DataBindingUtil.getBinding<NetworkErrorViewBinding>(baseBinding.networkErrorStub.root)?.run {
            networkErrorText.setTextColor(colorInt)
            funText.setTextColor(colorInt)
            retryButton.setTextColor(colorInt)
            retryButton.setBackgroundResource(if (shouldUseBrandColors()) R.drawable.P else R.drawable.O)
        }
    }

    /**
     * Unlike the network view, the retry background here is always R.drawable.O.
     */
    private fun setServerErrorViewColor(
        @ColorInt colorInt: Int = getColorCompat(if (shouldUseBrandColors()) R.color.T2 else R.color.q)
    ) {
        DataBindingUtil.getBinding<ServerErrorViewBinding>(baseBinding.serverErrorStub.root)?.run {
            serverErrorText.setTextColor(colorInt)
            funTextServerError.setTextColor(colorInt)
            retryButton.setTextColor(colorInt)
            retryButton.setBackgroundResource(R.drawable.O)
        }
    }

    /**
     * Clears the flag that onCreate added in fullscreen mode and drops the dialog reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFullScreen()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        progressDialog2 = null
    }


    /**
     * Throws if contentView has no first child or that child cannot be bound, so it works only
     * after onCreate.
     */
    fun <T : ViewDataBinding> getContentBinding(): T =
        baseBinding.contentView.let {
            DataBindingUtil.bind<T>(it.getChildAt(0))!!
        }

    fun getBaseBinding(): ActivityBaseBinding = baseBinding

    val contentBinding: ViewDataBinding
        /**
         * The JVM name keeps this getter from clashing with getContentBinding(), whose erased
         * signature is the same.
         */
        @JvmName("contentBindingOrThrow") get() = getContentBinding()

    fun setCydenoClickListener(view: View, onClick: ((View) -> Unit)?) = view.setCydenoClickListener(onClick)

    /**
     * Every call sets all four parts; for example, setUiState(isProgress = true) hides the
     * content, shows the progress panel and hides any error view already inflated.
     */
    fun setUiState(
        isProgress: Boolean = false,
        isContent: Boolean = false,
        serverError: UiErrorModel? = null,
        networkError: UiErrorModel? = null
    ) {
        baseBinding.contentView.isVisible = isContent
        baseBinding.progressView.root.isVisible = isProgress

        if (serverError != null) {
            // Inflates the stub the first time; once inflated, the proxy's viewStub is null, so
            // this step is skipped.
            baseBinding.serverErrorStub.viewStub?.setVisible()

            val binding = DataBindingUtil.getBinding<ServerErrorViewBinding>(baseBinding.serverErrorStub.root)
            if (serverErrorView == null) {
                // If no binding exists yet, the method returns here and the network error part is
                // skipped for this call.
                serverErrorView = binding?.root ?: return

                setServerErrorViewColor()
            }
            binding?.root?.isVisible = true
            binding?.apply {
                serverErrorText.text = serverError.message.ifBlank { getStringFromHelper(R.string.B3) }
                // The listener is replaced on every call, so retry runs the action from the latest
                // state.
                retryButton.setOnClickListener { serverError.onRetry?.invoke() }
                // Passes the error body from the model to the debug trigger on the message text.
                serverErrorText.attachDebugErrorTrigger(this@BaseLayoutActivity, serverError.errorBody)
            }
        } else serverErrorView?.isVisible = false

        if (networkError != null) {
            baseBinding.networkErrorStub.viewStub?.setVisible()
            val binding = DataBindingUtil.getBinding<NetworkErrorViewBinding>(baseBinding.networkErrorStub.root)
            if (netErrorView == null) {
                // If no binding exists yet, the method returns here, leaving the network view
                // hidden.
                netErrorView = binding?.root ?: return

                setNetworkErrorViewColor()
            }
            binding?.apply {
                root.isVisible = true
                // A blank message falls back to the default network error string.
                networkErrorText.text = networkError.message.ifBlank {
                    getStringFromHelper(R.string.S1)
                }
                retryButton.setOnClickListener { networkError.onRetry?.invoke() }
            }
        } else netErrorView?.isVisible = false
    }
}
