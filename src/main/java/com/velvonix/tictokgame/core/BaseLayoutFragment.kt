/*
 * Hosts a subclass's layout inside a shared frame and swaps it for progress, network-error,
 * server-error or message views, each inflated from a view stub the first time it is needed.
 * onCreateView inflates the frame and puts the subclass layout into its contentView. onViewCreated
 * then applies the icon background, the background color, the status-bar color and the insets.
 * observeViewModel sends each UI state to renderUiState, which switches the whole screen through
 * setUiState, and each UI event to handleUiEvent, which shows dialogs or toasts or finishes the
 * activity. The nullable view fields are filled on first inflation and cleared in onDestroyView,
 * so the binding and these views exist only between those two callbacks.
 */
package com.velvonix.tictokgame.core

import android.app.AlertDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.attachDebugErrorTrigger
import com.velvonix.tictokgame.core.databinding.FragmentBaseLayoutBinding
import com.velvonix.tictokgame.data.model.UiErrorModel
import com.velvonix.tictokgame.data.model.UiMessageModel
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.ProgressDialogViewHolder
import com.velvonix.tictokgame.utils.enableNestedScrollOnTouch
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showConfirmDialog
import com.velvonix.tictokgame.utils.showMessageDialog
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.ui.CydenoTextView

/**
 * Subclasses must supply getLayoutResId; every other hook has a default that a subclass can
 * override.
 */
abstract class BaseLayoutFragment : BaseFragment() {
    /**
     * Binding for FragmentBaseLayoutBinding
     */
    private var _binding: FragmentBaseLayoutBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView; code that may run outside that
     * window reads _binding with a safe call instead.
     */
    private val binding: FragmentBaseLayoutBinding
        get() = _binding!!

    /**
     * Views inflated from view stubs
     */
    var networkErrorView: View? = null
    var serverErrorView: View? = null
    var messageView: View? = null
    var progressView: View? = null
    /**
     * Holds the dialog currently shown so that showProgressDialog and dismissProgressDialog can
     * close it before it is replaced.
     */
    var progressDialog: AlertDialog? = null

    var progressBar: ProgressBar? = null
    var progressMessage: TextView? = null

    var serverErrorTitle: TextView? = null
    var serverErrorMessage: TextView? = null

    var networkErrorTitle: TextView? = null
    var networkErrorMessage: TextView? = null

    var messageTitle: TextView? = null

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Null means no icon; getIcon then returns null and onViewCreated leaves the background alone.
     */
    open fun getIconResId(): Int?  = null

    open fun getIcon(): Drawable? {
        // The elvis return leaves the method with null before getDrawableCompat is called when
        // there is no resource id.
        return getDrawableCompat(getIconResId() ?: return null)
    }

    /**
     * When false, the illustration (x3) is hidden in the error views, but only at the moment each
     * view is first inflated.
     */
    open fun isIllustrationVisible(): Boolean = true

    /**
     * When true, the error views show a back button wired to navigateBack; like the illustration
     * flag, it is read only on first inflation.
     */
    open fun showBackButton(): Boolean = false

    open fun navigateBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Used as the back button image; the !! throws if the drawable cannot be resolved.
     */
    open fun getDefaultIcon() : Drawable {
        return getDrawableCompat(R.drawable.h0)!!
    }

    /**
     * Chooses between two color sets: dark uses color T2 with button background P, light uses
     * color q with background O.
     */
    open fun isDarkMode(): Boolean = true

    /** Color resource for the back/close icon of the error views; null keeps the icon as drawn. */
    open val closeIconRes: Int?
        get() = null

    /** Color resource painted behind the whole screen; null keeps the layout's own background. */
    @ColorRes
    open fun getBackgroundColorRes(): Int? = null

    /** Colour resource for the status bar while this screen shows; null leaves it as it is. */
    @ColorRes
    open fun getStatusBarColor(): Int? = null

    /** False keeps the screen's content out from under the system bars. */
    open fun isFullScreen(): Boolean = true

    /** Called when the screen's scroll position changes; screens that react to scrolling override it. */
    open fun onScrollChanged(scrollY: Int) {}

    /** Called when the screen comes back to the front inside its host (tab or pager). */
    open fun onResumeScreen() {}

    /** Called when the tab at this position of the host is selected. */
    open fun onTabSelected(position: Int) {}

    /** Applies the screen's colors to its progress and state views and its background color. */
    open fun setupBaseView() {
        // Each step acts only on views already inflated; views inflated later are colored by
        // setUiState and inflateProgressView themselves.
        applyProgressColors()
        setNetworkErrorViewColor()
        setServerErrorViewColor()
        setMessageViewColor()
        getBackgroundColorRes()?.let { _binding?.mainContainer?.setBackgroundColor(getColorCompat(it)) }
    }

    fun setBackground2(drawable: Drawable) {
        // Called by onViewCreated with the icon; a background color set afterwards replaces this
        // drawable.
        binding.mainContainer.background = drawable
    }

    /**
     * False when the fragment has no arguments or the ENABLE_SCROLLING key is absent.
     */
    fun isScrollingEnabled(): Boolean =
        arguments?.getBoolean("ENABLE_SCROLLING") ?: false


    /**
     * Resolves the resource once and passes the same color int to the network, server and message
     * views; the progress view is left as it is.
     */
    fun setAllViewColors(@ColorRes color: Int) {
        val resolvedColor = getColorCompat(color)
        setNetworkErrorViewColor(resolvedColor)
        setServerErrorViewColor(resolvedColor)
        setMessageViewColor(resolvedColor)
    }

    /**
     * The default argument is evaluated on each call, so it follows isDarkMode; the title, the
     * message and the R4 button all get the color, and the button also gets the matching
     * background.
     */
    private fun setNetworkErrorViewColor(@ColorInt color: Int = getColorCompat(if (isDarkMode()) R.color.T2 else R.color.q)) {
        networkErrorTitle?.setTextColor(color)
        networkErrorMessage?.setTextColor(color)

        networkErrorView?.findViewById<TextView>(R.id.R4)?.apply {
            setTextColor(color)
            setBackgroundResource(if (isDarkMode()) R.drawable.P else R.drawable.O)
        }
    }


     /**
      * Same coloring as the network view, applied to the server-error title, message and R4
      * button.
      */
     private fun setServerErrorViewColor(@ColorInt color: Int =getColorCompat(if (isDarkMode()) R.color.T2 else R.color.q)) {
        serverErrorTitle?.setTextColor(color)
        serverErrorMessage?.setTextColor(color)

        serverErrorView?.findViewById<TextView>(R.id.R4)?.apply {
            setTextColor(color)
            setBackgroundResource(if (isDarkMode()) R.drawable.P else R.drawable.O)
        }
    }


   /**
    * Does nothing until messageView exists; it colors the title and the O button.
    */
   fun setMessageViewColor(@ColorInt color: Int = getColorCompat(if (isDarkMode()) R.color.T2 else R.color.q)) {
        messageView?.let {
            messageTitle?.setTextColor(color)
            it.findViewById<TextView>(R.id.O)?.setTextColor(color)
        }
    }


    /**
     * Dark mode tints the spinner and its text with T2; light mode tints the spinner with a fixed
     * hex color and the text with q.
     */
    fun applyProgressColors() {
        if (isDarkMode()) {
            val color = getColorCompat(R.color.T2)
            progressBar?.indeterminateDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            progressMessage?.setTextColor(color)
        } else {
            progressBar?.indeterminateDrawable?.setColorFilter(parseColorOrDefault("#814CF1"), PorterDuff.Mode.SRC_IN)
            progressMessage?.setTextColor(getColorCompat(R.color.q))
        }
    }

    /**
     * The window flag is needed for the status-bar color to be drawn; when the fragment has no
     * activity, both calls are skipped.
     */
    open fun setStatusBarColor(@ColorInt color: Int) {
        val window: Window? = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = color
    }

    /**
     * Both observers use the fragment itself as owner, not viewLifecycleOwner, so they stay
     * registered across view recreation.
     */
    fun observeViewModel(viewModel: BaseViewModelCore<*>) {
        viewModel.uiState.observe(this) { state ->
            renderUiState(state)
        }
        observeUiEvents(viewModel)
    }

    /** Observes the view model's UI state and events (same as observeViewModel). */
    fun bindViewModel(viewModel: BaseViewModelCore<*>) = observeViewModel(viewModel)

    /** Observes the view model's UI state and events (same as observeViewModel). */
    fun setObserversFor(viewModel: BaseViewModelCore<*>) = observeViewModel(viewModel)

    /** Observes the view model's UI state and events (same as observeViewModel). */
    fun observeBaseViewModel(viewModel: BaseViewModelCore<*>) = observeViewModel(viewModel)

    /** Observes the view model's UI state and events (same as observeViewModel). */
    fun observeViewModelStates(viewModel: BaseViewModelCore<*>) = observeViewModel(viewModel)

    /** Observes the view model's UI state and events (same as observeViewModel). */
    fun observeUiState(viewModel: BaseViewModelCore<*>) = observeViewModel(viewModel)

    /**
     * Each branch ends in setUiState, which hides every view it is not told to show; for example,
     * Empty shows only the message view, with its detail and action.
     */
    open fun renderUiState(uiState: BaseViewModel.UiState<*>) {
        when (uiState) {
            is BaseViewModel.UiState.Progress -> showProgressView()
            is BaseViewModel.UiState.Content, is BaseViewModel.UiState.ContentWithData -> showContentView()
            is BaseViewModel.UiState.Empty -> showMessageView(uiState.message, uiState.detail, uiState.action)
            is BaseViewModel.UiState.NetworkError -> showNetworkErrorView(uiState.message, uiState.retryAction)
            is BaseViewModel.UiState.ServerError -> showServerErrorView(uiState.message, subTitle = uiState.subtitle, retryAction = uiState.retryAction)
        }
    }

    /**
     * Events come through their own stream, separate from uiState, and are handled by
     * handleUiEvent.
     */
    fun observeUiEvents(viewModel: BaseViewModelCore<*>) {
        viewModel.uiEvents.observe(this) { event ->
            handleUiEvent(event)
        }
    }

    /**
     * Events act on top of whatever state is showing; some branches first reset the screen to
     * content or close the progress dialog.
     */
    open fun handleUiEvent(uiEvent: BaseViewModel.UiEvent) {
        when (uiEvent) {
            is BaseViewModel.UiEvent.Progress -> showProgressDialog(uiEvent.message)
            is BaseViewModel.UiEvent.DismissProgress -> dismissProgressDialog()
            is BaseViewModel.UiEvent.FinishActivity -> {
                // The event's data bundle travels back to the caller as extras of a fresh Intent,
                // and finish follows at once.
                requireActivity().setResult(uiEvent.resultCode, Intent().putExtras(uiEvent.data))
                requireActivity().finish()
            }

            is BaseViewModel.UiEvent.Alert -> {
                // The screen returns to content first, so the dialog appears over the real layout
                // instead of a progress or error view.
                showContentView()
                showMessageDialog(context, uiEvent.message)
            }
            is BaseViewModel.UiEvent.BlockerPopUp -> {
                // The blocker response is handed to BlockerFlowActivity, started from this
                // fragment.
                BlockerFlowActivity.startBlockerFlow(this, uiEvent.blockerResponse)
            }
            is BaseViewModel.UiEvent.HandleDeeplink -> {
                AppLinksUtils.handleDeepLink(requireContext(), uiEvent.deeplink)
            }

            is BaseViewModel.UiEvent.Toast -> {
                // Any progress dialog is closed first, so it does not cover the toast.
                dismissProgressDialog()
                CydenoToast.makeToast(requireContext(), uiEvent.message, uiEvent.duration).show()
            }

            is BaseViewModel.UiEvent.RetryAlert -> {
                // Resets to content and closes the progress dialog, then asks the user to confirm,
                // with separate callbacks for click and cancel.
                showContentView()
                dismissProgressDialog()
                showConfirmDialog(requireContext(), uiEvent.message, uiEvent.onClick, uiEvent.onCancel)
            }
            BaseViewModel.UiEvent.DismissProgress -> dismissProgressDialog()
        }
    }

     /** getChildBinding() in property form: the binding of the subclass layout, or null. */
     val childBinding: ViewDataBinding?
         @JvmName("childBindingOrNull") get() = getChildBinding()

     /** The binding of the subclass layout, or null. */
     fun getViewDataBinding(): ViewDataBinding? = getChildBinding()

     /**
      * Takes the first child of the r0 frame and binds it as T; returns null when the view is gone
      * or the frame is empty.
      */
     fun <T : ViewDataBinding> getChildBinding(): T? {
        val childView = view?.findViewById<FrameLayout>(R.id.r0)?.getChildAt(0)
        return childView?.let { DataBindingUtil.bind<T>(it) }
    }

    /**
     * The base class result is ignored. The frame is inflated without attaching to the container,
     * the subclass layout is attached inside contentView, and the frame's root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBaseLayoutBinding.inflate(layoutInflater, container, false)
        layoutInflater.inflate(getLayoutResId(), binding.contentView, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon is applied before the background color, so when both are given the color wins.
        getIcon()?.let { setBackground2(it)  }
        getBackgroundColorRes()?.let { binding.mainContainer.setBackgroundColor(getColorCompat(it)) }
        getStatusBarColor()?.let { setStatusBarColor(getColorCompat(it)) }
        if (!isFullScreen()) {
            // Requesting insets again makes fitsSystemWindows take effect now, not on the next
            // inset pass.
            binding.root.fitsSystemWindows = true
            binding.root.requestApplyInsets()
        }
    }

    /**
     * Clearing every reference means a recreated view starts with empty stubs and inflates them
     * again; _binding becomes null, so binding must not be read after this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        networkErrorView = null
        serverErrorView = null
        messageView = null
        progressView = null
        progressDialog = null
        _binding = null

        progressBar = null
        progressMessage = null

        serverErrorTitle = null
        serverErrorMessage = null

        networkErrorTitle = null
        networkErrorMessage = null

        messageTitle = null

    }

    /**
     * Every other argument keeps its default, so progress, error and message views are all hidden.
     */
    fun showContentView() {
        setUiState(showContent = true)
    }

   /**
    * Each call describes the whole screen: every false or null argument hides its view. For
    * example, setUiState(showProgress = true, progressMessageText = "Loading") hides content and
    * inflates progress if needed, then shows it with that text and hides the other three views.
    */
   fun setUiState(
        showProgress: Boolean = false,
        progressMessageText: String? = null,
        showContent: Boolean = false,
        serverError: UiErrorModel? = null,
        networkError: UiErrorModel? = null,
        message: UiMessageModel? = null
    ) {

       // Does nothing while the fragment is not added to an activity.
       if (!isAdded) return

       val contentView = binding.contentView
       contentView.visibility = if (showContent) View.VISIBLE else View.GONE

       // When showProgress is false and the view was never inflated, progressView is null and the
       // next line does nothing.
       if(showProgress) {
           inflateProgressView()
       }
       progressView?.visibility = if (showProgress) View.VISIBLE else View.GONE
       // The progress text is hidden on every call and shown again only when text is passed.
       progressMessage?.setGone()
       // Handle Progress Message
       progressMessageText?.let {
           progressMessage?.setVisible()
           progressMessage?.text = it
       }

       serverError?.let { error ->
           if (serverErrorView == null) {
               // These returns leave setUiState entirely, not just this block, so the network and
               // message sections are skipped when a stub cannot be inflated.
               val stub = binding.vsServerErrorView.viewStub ?: return
               serverErrorView = stub.inflate() ?: return

               // Nested scrolling on touch is set up once, at inflation, when the ENABLE_SCROLLING
               // argument is true.
               if (isScrollingEnabled()) {
                   serverErrorView?.let { enableNestedScrollOnTouch(it) }
               }
               serverErrorTitle = serverErrorView?.findViewById(R.id.k5)
               serverErrorMessage = serverErrorView?.findViewById(R.id.q7)
               setServerErrorViewColor()

               // The back button gets the default icon, is tinted only when closeIconRes is set,
               // and is made visible.
               if(showBackButton()) {
                   serverErrorView?.findViewById<ImageButton>(R.id.Y1)?.let { btnBack ->
                       btnBack.setImageDrawable(getDefaultIcon())
                       closeIconRes?.let { btnBack.setColorFilter(getColorCompat(it)) }
                       btnBack.setVisible()
                       btnBack.setCydenoClickListener {
                           navigateBack()
                       }
                   }
               }

               if (!isIllustrationVisible()){
                   serverErrorView?.findViewById<AppCompatImageView>(R.id.x3)?.setGone()
               }

           }

           serverErrorView?.apply {
               visibility = View.VISIBLE
               // A blank message falls back to string B3; for example, "" or "  " both show B3.
               serverErrorTitle?.text = error.message.ifBlank { getStringFromHelper(R.string.B3) }
               serverErrorTitle?.let {
                   // The error body goes to the debug trigger attached to the title, not into the
                   // visible text.
                   it.attachDebugErrorTrigger(requireContext(), error.errorBody)
               }

               findViewById<CydenoTextView>(R.id.R4)?.apply {
                   // The button label defaults to string l3; a click calls onRetry only when it is
                   // not null.
                   text = error.actionBtnLabel ?: getStringFromHelper(R.string.l3)
                   setOnClickListener { error.onRetry?.invoke() }
               }
           }
       }
       // Any server-error view inflated earlier is hidden whenever a call passes no server error.
       if(serverError == null) {
           serverErrorView?.visibility = View.GONE
       }

       // Setup Network Error View
       networkError?.let { error ->
           if (networkErrorView == null) {
               val stub = binding.vsNetworkErrorView.viewStub ?: return
               // Inflation works as for the server view, but with title h4 and message p7 and
               // without a custom button label.
               networkErrorView = stub.inflate() ?: return
               if (isScrollingEnabled()) {
                   networkErrorView?.let { enableNestedScrollOnTouch(it) }
               }
               networkErrorTitle = networkErrorView?.findViewById(R.id.h4)
               networkErrorMessage = networkErrorView?.findViewById(R.id.p7)
               setNetworkErrorViewColor()

               if(showBackButton()) {
                   networkErrorView?.findViewById<ImageButton>(R.id.Y1)?.let { btnBack ->
                       btnBack.setImageDrawable(getDefaultIcon())
                       closeIconRes?.let { btnBack.setColorFilter(getColorCompat(it)) }
                       btnBack.setVisible()
                       btnBack.setCydenoClickListener {
                           navigateBack()
                       }
                   }
               }

               if (!isIllustrationVisible()){
                   networkErrorView?.findViewById<AppCompatImageView>(R.id.x3)?.setGone()
               }
           }
           networkErrorView?.visibility = View.VISIBLE
           // A blank message falls back to string S1; the retry button keeps its layout label.
           networkErrorTitle?.text = error.message.ifBlank { getStringFromHelper(R.string.S1) }

           networkErrorView?.findViewById<CydenoTextView>(R.id.R4)?.setOnClickListener { error.onRetry?.invoke() }

       }
        if(networkError == null) {
            networkErrorView?.visibility = View.GONE
        }

       // Setup Message View
       message?.let {
           if (messageView == null) {
               val stub = binding.vsMessageView.viewStub ?: return
               // The message view is inflated and its title found once, then reused on later
               // calls.
               messageView = stub.inflate() ?: return
               if (isScrollingEnabled()) {
                   messageView?.let { enableNestedScrollOnTouch(it) }
               }
               messageTitle = messageView?.findViewById(R.id.a4)
               setMessageViewColor()
           }

           messageView?.apply {
               visibility = View.VISIBLE
               messageTitle?.text = it.messageText

               if (it.onRetry != null) {
                   // The !! throws if the inflated message layout has no O view.
                   val btnRetry = findViewById<TextView>(R.id.O)!!
                   btnRetry.visibility = View.VISIBLE
                   btnRetry.text = it.buttonText
                   btnRetry.setOnClickListener {
                       message.onRetry?.invoke()
                   }
               } else {
                   // With no retry callback the button is hidden, so a button shown for an earlier
                   // message does not stay visible.
                   messageView?.findViewById<TextView>(R.id.O)?.visibility = View.GONE
               }
           }
       }
       if(message == null) {
           messageView?.visibility = View.GONE
       }
    }


    /**
     * A null message leaves the progress text hidden.
     */
    fun showProgressView(message: String? = null)  {
        setUiState(showProgress = true, progressMessageText = message)
    }

    private fun showNetworkErrorView(errorMsg: String? = "", retryAction: (() -> Unit)? = null) {
        // A null message becomes string S1 here. The default "" passes through and is then
        // replaced by S1 through setUiState's ifBlank check.
        setUiState(networkError = UiErrorModel(errorMsg ?: getStringFromHelper(R.string.S1), onRetry = retryAction))
    }

    private fun showServerErrorView(errorMsg: String? = "", actionBtnLabel: String? = null, subTitle: String? = null, retryAction: (() -> Unit)? = null) {
        // The subtitle is stored as errorBody, so it reaches the title's debug trigger, not a
        // visible subtitle.
        setUiState(serverError = UiErrorModel(errorMsg ?: getStringFromHelper(R.string.B3), onRetry = retryAction, actionBtnLabel = actionBtnLabel,  errorBody = subTitle))
    }

    fun showMessageView(msg: String, subtitle: String? = null, retryAction: (() -> Unit)? = null) {
        // A null subtitle is stored as an empty string.
        setUiState(message = UiMessageModel(msg, subtitle.orEmpty(), onRetry = retryAction))
    }

   fun showProgressDialog(message: String?) {
        // Closing the old dialog first keeps at most one progress dialog tracked and shown.
        dismissProgressDialog()
        // The dialog receives the view lifecycle, not the fragment's own.
        val progressDialogView = ProgressDialogViewHolder(requireContext(), viewLifecycleOwner.lifecycle, message)
        progressDialog = progressDialogView
        progressDialogView.show()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Public and idempotent: once progressView is set, later calls do nothing.
     */
    fun inflateProgressView()   {
        // Setup Progress View
        if (progressView == null) {
            val stub = binding.vsProgressView.viewStub ?: return
            // The spinner and its text are looked up once and colored right away, so they match
            // the current mode.
            progressView = stub.inflate() ?: return
            if (isScrollingEnabled()) {
                progressView?.let { enableNestedScrollOnTouch(it) }
            }

            progressBar = progressView?.findViewById(R.id.E4)
            progressMessage = progressView?.findViewById(R.id.G4)
            applyProgressColors()
        }
    }
}
