/*
 * Dialog base class that wraps a subclass layout in a shared frame holding content, progress and
 * two lazily inflated error views (server and network). Subclasses give the layout through
 * getLayoutResId and may supply a BaseViewModel. Its uiState LiveData is observed from
 * onViewCreated, and each state is turned into a setUiState call that shows one section and hides
 * the others. The frame binding exists from onCreateView onward, and most members dereference it
 * with !!, so they throw if called before the view is created.
 */
package com.velvonix.tictokgame.core

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.attachDebugErrorTrigger
import com.velvonix.tictokgame.core.databinding.FragmentBaseDialogBinding
import com.velvonix.tictokgame.core.databinding.NetworkErrorViewBinding
import com.velvonix.tictokgame.core.databinding.ServerErrorViewBinding
import com.velvonix.tictokgame.data.model.UiErrorModel
import com.velvonix.tictokgame.navigator.ActivityNavigator
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.setVisible

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView and never cleared here; every binding!! access throws before that point.
     */
    private var binding: FragmentBaseDialogBinding? = null
    lateinit var navigator: ActivityNavigator

    val baseBinding: FragmentBaseDialogBinding
        get() = binding!!

    open fun getViewModel(): BaseViewModel? = null

    /**
     * Holds the inflated network error root; non-null means its stub has been inflated and
     * coloured for the current view.
     */
    private var networkErrorView: View? = null
    private fun setNetworkErrorViewColor(
        @ColorInt colorInt: Int = if (this.isLightTheme) {
            getColorCompat(R.color.T2)
        } else {
            getColorCompat(R.color.q)
        }
    ) {

        // getBinding yields null until the ViewStub has been inflated, in which case no colours
        // are applied.
        DataBindingUtil.getBinding<NetworkErrorViewBinding>(binding!!.vsNetworkErrorView.root)?.run {
            networkErrorText.setTextColor(colorInt)
            funText.setTextColor(colorInt)
            retryButton.setTextColor(colorInt)
            retryButton.setBackgroundResource(
                if (isLightTheme) R.drawable.P else R.drawable.O
            )
        }
    }

    private var serverErrorView: View? = null
    private fun setServerErrorViewColor(
        @ColorInt colorInt: Int = if (this.isLightTheme) {
            getColorCompat(R.color.T2)
        } else {
            getColorCompat(R.color.q)
        }
    ) {
        DataBindingUtil.getBinding<ServerErrorViewBinding>(binding!!.vsServerErrorView.root)?.run {
            serverErrorText.setTextColor(colorInt)
            funTextServerError.setTextColor(colorInt)
            retryButton.setTextColor(colorInt)
            retryButton.setBackgroundResource(
                R.drawable.O
            )
        }
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open val isLightTheme: Boolean
        get() = true

    /**
     * A negative value, the default -1, leaves the theme's dim amount; 0 or more is applied to the
     * window.
     */
    open fun getDimAmount(): Float = -1f

    fun setContentBackground(@DrawableRes drawableRes: Int) {
        binding!!.mainContainer.setBackgroundResource(drawableRes)
    }

    fun showIfNotAdded(fragmentManager: FragmentManager, tag: String? = null) {
        if (this.isAdded) return
        show(fragmentManager, tag)
    }

    fun showContent() = setUiState(showContent = true)
    fun showProgress() = setUiState(showProgress = true)
    private fun showNetworkError(msg: String, retry: (() -> Unit)?) =
        setUiState(networkError = UiErrorModel(message = msg, onRetry = retry))

    private fun showServerError(
        msg: String,
        errorBody: String?,
        retry: (() -> Unit)?
    ) =
        setUiState(serverError = UiErrorModel(message = msg, errorBody = errorBody, onRetry = retry))

    private fun setUiState(
        showProgress: Boolean = false,
        showContent: Boolean = false,
        serverError: UiErrorModel? = null,
        networkError: UiErrorModel? = null
    ) {
        // Calls made while the fragment is detached are ignored, since the binding and
        // requireContext would not be usable.
        if (!isAdded) return
        binding!!.run {
            // Each public helper passes only one flag or error, so the sections not named in a
            // call are hidden.
            contentView.isVisible = showContent
            progressView.root.isVisible = showProgress
            // Show the matching error view, inflating its stub on first use
            if (serverError != null) {
                binding!!.vsServerErrorView.viewStub?.setVisible()
                val serverErrorBinding =
                    DataBindingUtil.getBinding<ServerErrorViewBinding>(binding!!.vsServerErrorView.root)
                if (serverErrorView == null) {
                    // If the binding is still null after inflating, this returns from the whole
                    // setUiState call, which also skips the network error handling below.
                    serverErrorView = (serverErrorBinding ?: return).root
                    setServerErrorViewColor()
                }
                serverErrorBinding?.run {
                    root.isVisible = true
                    // A blank server message falls back to the string B3; the network error view
                    // shows its message as given.
                    serverErrorText.text = serverError.message.ifBlank {
                        getStringFromHelper(R.string.B3)
                    }
                    // The retry listener is replaced on every show, so it always invokes the
                    // latest model's onRetry; a null onRetry makes the button do nothing.
                    retryButton.setOnClickListener { view -> invokeServerRetry(serverError, view) }
                    serverErrorText.attachDebugErrorTrigger(requireContext(), serverError.errorBody)
                }
            } else {
                serverErrorView?.isVisible = false
            }

            if (networkError != null) {
                binding!!.vsNetworkErrorView.viewStub?.setVisible()
                val networkErrorBinding =
                    DataBindingUtil.getBinding<NetworkErrorViewBinding>(binding!!.vsNetworkErrorView.root)
                if (networkErrorView == null) {
                    networkErrorView = (networkErrorBinding ?: return).root
                    setNetworkErrorViewColor()
                }
                networkErrorBinding?.run {
                    root.isVisible = true
                    networkErrorText.text = networkError.message
                    retryButton.setOnClickListener { view -> invokeNetworkRetry(networkError, view) }
                }
            } else {
                networkErrorView?.isVisible = false
            }
        }
    }

    private fun invokeServerRetry(model: UiErrorModel, view: View) {
        model.onRetry?.invoke()
    }

    private fun invokeNetworkRetry(model: UiErrorModel, view: View) {
        model.onRetry?.invoke()
    }



    private fun BaseViewModel.UiState<*>.dispatchUiState() {
        // Empty changes nothing, so whatever section was last shown stays visible. A null message
        // becomes an empty string, which for ServerError then falls back to the default text.
        when (this) {
            is BaseViewModel.UiState.Empty -> {}
            is BaseViewModel.UiState.Progress -> showProgress()
            is BaseViewModel.UiState.NetworkError -> showNetworkError(message.orEmpty(), retryAction)
            is BaseViewModel.UiState.ServerError -> showServerError(message.orEmpty(), subtitle, retryAction)
            is BaseViewModel.UiState.Content, is BaseViewModel.UiState.ContentWithData -> showContent()
        }.passThrough()
    }

    /** Called before the dialog handles a back press. */
    open fun onBackPressedHook() {
    }

    // ------------------ DIALOG CREATION ------------------

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // The hook runs before super, which normally cancels the dialog.
                onBackPressedHook()
                super.onBackPressed()
            }
        }.apply {
            if (getDimAmount() >= 0f) window?.setDimAmount(getDimAmount())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The frame is inflated with the fragment's own layoutInflater, and the container argument
        // is not used.
        binding = FragmentBaseDialogBinding.inflate(layoutInflater)
        // Inflate the content view into the container
        layoutInflater.inflate(getLayoutResId(), binding!!.contentView, true)
        return binding!!.root
    }



    /**
     * The binding of the subclass layout, the first child of contentView; callers cast it to
     * their binding type.
     */
    val contentBinding: ViewDataBinding?
        @JvmName("contentBindingOrNull") get() = DataBindingUtil.bind(binding!!.contentView.getChildAt(0))

    /** contentBinding in function form. */
    fun getContentBinding(): ViewDataBinding? = contentBinding

    // ------------------- LIFECYCLE -------------------

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cached roots makes a recreated view inflate and colour its error views
        // again.
        networkErrorView = null
        serverErrorView = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both themes set the progress message colour; in the dark theme the progress bar uses the
        // parsed "#814CF1" value instead of R.color.q.
        if (isLightTheme) {
            val drawable = getColorCompat(R.color.T2)
            binding!!.progressView.progressBar.indeterminateDrawable.setColorFilter(
                drawable, PorterDuff.Mode.SRC_IN
            )
            binding!!.progressView.progressMessage.setTextColor(drawable)
        } else {
            val drawable = getColorCompat(R.color.q)
            binding!!.progressView.progressBar.indeterminateDrawable.setColorFilter(
                parseColorOrDefault("#814CF1"), PorterDuff.Mode.SRC_IN
            )
            binding!!.progressView.progressMessage.setTextColor(drawable)
        }
        // A new navigator is built on each view creation, so navigator throws until onViewCreated
        // has run.
        navigator = ActivityNavigator(requireActivity())
        observeBaseUiState()
    }

    // Private, so subclasses keep their own observeViewModel.
    private fun observeBaseUiState() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed; no
        // view model means no observation.
        getViewModel()?.uiState?.observe(viewLifecycleOwner) { handleUiStateChange(it) }
    }

    /** Observes the view model's UI state (another observer per call). */
    fun observeBaseViewModel() = observeBaseUiState()

    private fun handleUiStateChange(state: BaseViewModel.UiState<*>) {
        state.dispatchUiState()
    }

}
