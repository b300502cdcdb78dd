/*
 * Base fragment for a paged list screen built on the fragment_recycler_view layout. It switches
 * that screen among list content, a loading view, and network-error, server-error and empty views,
 * inflating each of the last three from a ViewStub the first time it is needed. Subclasses supply
 * the adapter and loadPage. The endless scroll listener built in onViewCreated calls onPageChanged
 * and then loadPage, and subclasses feed each page back through appendItems. The lifecycle order
 * matters: onViewCreated creates the list and listener, onActivityCreated attaches them, and every
 * onResume reloads from page 0. observeUiState maps view-model states to these screens and also
 * subscribes to one-off UI events.
 */
package com.velvonix.tictokgame.core

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.ProgressDialogViewHolder
import com.velvonix.tictokgame.utils.enableNestedScrollOnTouch
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.showConfirmDialog
import com.velvonix.tictokgame.utils.showMessageDialog
import com.velvonix.tictokgame.view.CydenoToast

/**
 * V is the item type shared by the backing list and the adapter returned by getAdapter.
 */
abstract class BaseRecyclerViewFragment<V> : BaseFragment(), View.OnClickListener {

    private val tag: String = BaseRecyclerViewFragment::class.java.simpleName
    /**
     * Backing list for every page loaded so far. onViewCreated recreates it, appendItems grows it,
     * resetData clears it, and getData exposes the same instance rather than a copy.
     */
    private var items: MutableList<V>? = null
    /**
     * Created in onViewCreated. Until then resetScrollListener, enableLoadMore and disableLoadMore
     * change nothing on it because of the safe calls, and onActivityCreated's !! relies on
     * onViewCreated having run first.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * These lookups call requireView() on every access, so they must not be touched before
     * onCreateView has returned a view.
     */
    private val recyclerView: RecyclerView get() = findRecyclerView()
    private val loadingView: View get() = findLoadingView()
    private val topContainer: FrameLayout get() = findTopContainer()
    val headerContainer: FrameLayout get() = findHeaderContainer()
    private val bottomContainer: FrameLayout get() = findBottomContainer()
    val progressBar: ProgressBar get() = findLoadingProgressBar()
    val loadingText: TextView get() = findLoadingText()
    /**
     * Holds at most one dialog at a time, because showProgressDialog dismisses the previous one
     * before creating another.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Assigned in onViewCreated. The show* methods touch it unguarded, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var contentView: View
    /**
     * This field and the next two stay null until their stub is first inflated. A ViewStub leaves
     * the hierarchy once inflated, so these cached references are the only way back to the
     * inflated views.
     */
    private var networkErrorView: View? = null
    private var serverErrorView: View? = null
    private var emptyView: View? = null
    private var serverErrorTitle: androidx.appcompat.widget.AppCompatTextView? = null
    private var serverErrorMessage: androidx.appcompat.widget.AppCompatTextView? = null
    private var serverErrorRetryButton: androidx.appcompat.widget.AppCompatTextView? = null
    private var networkErrorTitle: androidx.appcompat.widget.AppCompatTextView? = null
    private var networkErrorSubtitle: androidx.appcompat.widget.AppCompatTextView? = null
    private var networkErrorRetryButton: androidx.appcompat.widget.AppCompatTextView? = null
    private var emptyTitle: androidx.appcompat.widget.AppCompatTextView? = null
    private var emptyActionButton: androidx.appcompat.widget.AppCompatTextView? = null

    /**
     * Sets the same itemOffset as enableLoadMore but leaves the adapter's isLoadingMore flag
     * untouched.
     */
    fun resetScrollListener() {
        scrollListener?.itemOffset = 1
    }

    /**
     * The first call inflates the stub and binds its child views before filling them, because
     * showEmptyContent writes through emptyTitle and emptyActionButton, which are null until
     * bindEmptyViews runs. If the stub is missing, nothing is shown.
     */
    private fun showEmptyState(title: String?, detail: String?, action: (() -> Unit)?) {
        if (!isAdded) return
        if (emptyView == null) {
            val stub = requireView().findViewById<ViewStub>(R.id.emptyViewStub)
            stub?.let {
                emptyView = it.inflate()
                if (isScrollingEnabled)
                    emptyView?.let { view -> enableNestedScrollOnTouch(view) }
                bindEmptyViews()
                showEmptyContent(title, detail, action)
            }
        } else {
            showEmptyContent(title, detail, action)
        }
    }

    /**
     * Same inflate-once, bind-then-fill sequence as showEmptyState, applied to the network-error
     * stub.
     */
    private fun showCommonNetworkError(message: String?, retryAction: (() -> Unit)?) {
        if (!isAdded) return
        if (networkErrorView == null) {
            val stub = requireView().findViewById<ViewStub>(R.id.networkErrorViewStub)
            stub?.let {
                networkErrorView = it.inflate()
                if (isScrollingEnabled)
                    networkErrorView?.let { view -> enableNestedScrollOnTouch(view) }
                bindNetworkErrorViews()
                showNetworkErrorContent(message, retryAction)
            }
        } else {
            showNetworkErrorContent(message, retryAction)
        }
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the reference keeps a later call from dismissing the same dialog again.
        progressDialog = null
    }

    private fun showProgressDialog(message: String) {
        dismissProgressDialog()
        // The dialog receives the view's lifecycle, not the fragment's.
        progressDialog = ProgressDialogViewHolder(requireContext(), viewLifecycleOwner.lifecycle, message)
        progressDialog?.show()
    }

    /**
     * The action button appears only when an action is given. Its label is detail, or the refresh
     * string when detail is null. For example, action set and detail null gives a button labelled
     * with btn_refresh. Before the empty stub has been inflated, this only hides the other views.
     */
    fun showEmptyContent(title: String?, detail: String?, action: (() -> Unit)?) {
        contentView.visibility = View.GONE
        loadingView.visibility = View.GONE
        networkErrorView?.visibility = View.GONE
        serverErrorView?.visibility = View.GONE
        emptyTitle?.text = title
        if (action != null) {
            emptyActionButton?.visibility = View.VISIBLE
            emptyActionButton?.text = detail ?: getStringFromHelper(R.string.btn_refresh)
            emptyActionButton?.setOnClickListener { action.invoke() }
        } else {
            emptyActionButton?.visibility = View.GONE
        }
        emptyView?.visibility = View.VISIBLE
    }

    fun showNetworkErrorContent(message: String?, retryAction: (() -> Unit)?) {
        contentView.visibility = View.GONE
        loadingView.visibility = View.GONE
        serverErrorView?.visibility = View.GONE
        networkErrorView?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
        // A null, empty or whitespace-only message falls back to the unreachable-network string.
        networkErrorTitle?.text = message?.takeIf { it.isNotBlank() }
            ?: getStringFromHelper(R.string.error_network_unreachable)
        // A null retryAction still installs a listener, so the button stays clickable but does
        // nothing.
        networkErrorRetryButton?.setOnClickListener { retryAction?.invoke() }
    }

    fun showServerErrorContent(message: String?, retryAction: (() -> Unit)?) {
        contentView.visibility = View.GONE
        loadingView.visibility = View.GONE
        networkErrorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
        // Blank messages fall back here just as they do for network errors.
        serverErrorTitle?.text = message?.takeIf { it.isNotBlank() } ?: getString(R.string.error_something_went_wrong)
        serverErrorRetryButton?.setOnClickListener { retryAction?.invoke() }
        serverErrorView?.visibility = View.VISIBLE
    }

    /**
     * The insert range is measured from the adapter's row count after the add. For example, with
     * 10 items held and an adapter reporting 15 rows afterwards, rows 10 through 14 are announced
     * as inserted. A null list adds nothing.
     */
    fun appendItems(list: ArrayList<V>?) {
        if (items == null)
            items = arrayListOf()

        val oldSize = getAdapter().itemCount
        val positionStart = items!!.size
        list?.let { items?.addAll(it) }
        // An adapter that was empty is notified as a whole new data set: a changed range over rows
        // the fixed-size list never had lays nothing out.
        if (oldSize == 0)
            getAdapter().notifyDataSetChanged()
        else
            getAdapter().notifyItemRangeInserted(positionStart, getAdapter().itemCount - positionStart)
    }

    /**
     * Returns null only before the first onViewCreated, because appendItems and onViewCreated both
     * create the list.
     */
    open fun getData(): List<V>? {
        return items
    }

    /**
     * itemOffset and the adapter's isLoadingMore flag are always switched together here and in
     * disableLoadMore.
     */
    fun enableLoadMore() {
        scrollListener?.itemOffset = 1
        getAdapter().isLoadingMore = true
    }

    fun disableLoadMore() {
        scrollListener?.itemOffset = 0
        getAdapter().isLoadingMore = false
    }

    /**
     * Clearing before notifying lets the adapter redraw from an empty list. Resetting the scroll
     * listener before requesting page 0 restarts its paging from the top. onResume, retry clicks
     * and a page-0 retry all come through here.
     */
    fun resetData() {
        items?.clear()
        getAdapter().notifyDataSetChanged()
        scrollListener?.reset()
        loadPage(0)
    }

    /**
     * These lookups use !!, so a layout missing the id throws NullPointerException at the first
     * access.
     */
    private fun findTopContainer(): FrameLayout = requireView().findViewById<FrameLayout>(R.id.topContainer)!!

    private fun findHeaderContainer(): FrameLayout = requireView().findViewById<FrameLayout>(R.id.headerContainer)!!

    private fun findBottomContainer(): FrameLayout = requireView().findViewById<FrameLayout>(R.id.bottomContainer)!!

    fun addHeaderView(layoutId: Int): View {
        if (headerContainer == null)
            throw NullPointerException("R.id.headerContainer is missing")
        // Inflating with attachToRoot false applies the container's layout params. The view is
        // then added explicitly and returned so the caller can bind it.
        val view = layoutInflater.inflate(layoutId, headerContainer, false)
        headerContainer.addView(view)
        return view
    }

    /**
     * Called once in onViewCreated, and the same instance goes to both the RecyclerView and the
     * scroll listener.
     */
    open fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

    /**
     * resetData requests page 0 for the first page. Later pages come from the scroll listener.
     */
    abstract fun loadPage(page: Int)

    /** Called when the list scrolls on to a new page, before that page is requested. */
    open fun onPageChanged(currentPage: Int) {}

    /**
     * Called again on every notify, so it must return the same instance each time. Otherwise
     * notifications would reach an adapter that onActivityCreated never attached.
     */
    abstract fun getAdapter(): BaseAdapter<V>

    open fun getContentViewId(): Int = R.id.contentView

    /**
     * False when there are no arguments or the key is absent. When true, the loading, error and
     * empty views get enableNestedScrollOnTouch.
     */
    val isScrollingEnabled: Boolean get() = arguments?.getBoolean("ENABLE_SCROLLING") ?: false

    /**
     * onViewCreated calls this twice, once to test for null and once to add. An override that
     * builds a new object per call has only the second instance attached.
     */
    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * Runs after onViewCreated, so the scroll listener and layout manager already exist when they
     * are attached here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.addOnScrollListener(scrollListener!!)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = getAdapter()
    }

    /**
     * Any view with id retryButton that routes its click to this fragment triggers a full reload
     * from page 0. Other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.retryButton -> {
                resetData()
            }
            else -> {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is torn down unregisters the RecyclerView from it,
        // so an adapter that outlives the view keeps no reference to the old hierarchy.
        recyclerView.adapter = null
        super.onDestroyView()
        progressDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground discards loaded pages and reloads from page 0.
        resetData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first, since only the view is needed to reach the progress bar and loading text.
        applyThemeColors()
        contentView = view.findViewById<View>(getContentViewId())!!

        if (isScrollingEnabled)
            enableNestedScrollOnTouch(loadingView)

        // A fresh list per view creation, so a recreated view never shows items from the previous
        // one.
        items = arrayListOf()

        if (getItemDecoration() != null)
            recyclerView.addItemDecoration(getItemDecoration()!!)

        val layoutManager = createLayoutManager()
        recyclerView.layoutManager = layoutManager

        // A retry of page 0 does a full reset, clearing items and listener state. A retry of a
        // later page re-requests only that page.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                onPageChanged(page)
                loadPage(page)
            }

            override fun onLoadMoreRetry(page: Int, itemCount: Int, view: RecyclerView) {
                if (page == 0)
                    resetData()
                else
                    loadPage(page)
            }
        }
    }

    /**
     * Observers are bound to the fragment's lifecycle, not the view's. Content and ContentWithData
     * both show the list, and a null message falls back to a default string. Because this also
     * calls observeUiEvents, calling that method separately would register a second observer and
     * run each event's handler twice.
     */
    fun observeUiState(viewModel: BaseViewModel) {
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is BaseViewModel.UiState.Progress -> showLoading()
                is BaseViewModel.UiState.Content, is BaseViewModel.UiState.ContentWithData -> showContent()
                is BaseViewModel.UiState.ServerError -> showServerError(
                    state.message ?: getStringFromHelper(R.string.error_something_went_wrong),
                    state.retryAction
                )
                is BaseViewModel.UiState.Empty ->
                    showEmptyState(state.message, state.detail, state.action)
                is BaseViewModel.UiState.NetworkError ->
                    showCommonNetworkError(
                        state.message ?: getStringFromHelper(R.string.error_network_unreachable),
                        state.retryAction
                    )
            }
        }
        observeUiEvents(viewModel)
    }

    fun observeUiEvents(viewModel: BaseViewModel) {
        viewModel.uiEvents.observe(this) { event ->
            when (event) {
                is BaseViewModel.UiEvent.Progress -> showProgressDialog(getStringFromHelper(R.string.loading))
                is BaseViewModel.UiEvent.DismissProgress -> dismissProgressDialog()
                is BaseViewModel.UiEvent.Toast -> {
                    // Any progress dialog is closed before the toast appears.
                    dismissProgressDialog()
                    CydenoToast.makeToast(requireContext(), event.message, event.duration).show()
                }
                is BaseViewModel.UiEvent.Alert -> {
                    // Alerts and retry alerts first switch back to the list content, so the dialog
                    // is not shown over a loading or error view.
                    showContent()
                    showMessageDialog(context, event.message)
                }
                BaseViewModel.UiEvent.DismissProgress -> dismissProgressDialog()
                is BaseViewModel.UiEvent.FinishActivity -> {
                    // The activity result carries the event's data as extras and is set before
                    // finish so the caller receives it.
                    requireActivity().setResult(event.resultCode, Intent().putExtras(event.data))
                    requireActivity().finish()
                }
                is BaseViewModel.UiEvent.RetryAlert -> {
                    showContent()
                    dismissProgressDialog()
                    showConfirmDialog(
                        requireContext(),
                        event.message,
                        event.onClick,
                        event.onCancel
                    )
                }
                is BaseViewModel.UiEvent.BlockerPopUp -> {
                    BlockerFlowActivity.startBlockerFlow(
                        this,
                        event.blockerResponse
                    )
                }
                is BaseViewModel.UiEvent.HandleDeeplink -> {
                    AppLinksUtils.handleDeepLink(requireContext(), event.deeplink)
                }
            }.passThrough()
        }
    }

    /**
     * This method and showLoading return early when the fragment is detached, because the view
     * lookups would otherwise throw.
     */
    fun showContent() {
        if (!isAdded) return
        contentView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        networkErrorView?.visibility = View.GONE
        serverErrorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    fun showLoading() {
        if (!isAdded) return
        contentView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        networkErrorView?.visibility = View.GONE
        serverErrorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    /**
     * Same inflate-once, bind-then-fill sequence as showEmptyState, applied to the server-error
     * stub.
     */
    fun showServerError(message: String, retryAction: (() -> Unit)?) {
        if (!isAdded) return
        if (serverErrorView == null) {
            val stub = requireView().findViewById<ViewStub>(R.id.serverErrorViewStub)
            stub?.let {
                serverErrorView = it.inflate()
                if (isScrollingEnabled)
                    serverErrorView?.let { view -> enableNestedScrollOnTouch(view) }
                bindServerErrorViews()
                showServerErrorContent(message, retryAction)
            }
        } else {
            showServerErrorContent(message, retryAction)
        }
    }

    /**
     * Colours are chosen from isDarkTheme at bind time, and binding happens once per inflation, so
     * a later change in isDarkTheme does not recolour views that are already bound. This method
     * and bindServerErrorViews style their button with the same ids and drawables.
     */
    fun bindNetworkErrorViews() {
        val root = networkErrorView ?: return
        val textColor = getColorCompat(if (isDarkTheme()) R.color.colorWhite else R.color.colorBlack)
        val buttonBackground = if (isDarkTheme()) R.drawable.bg_retry_dark else R.drawable.bg_retry_light
        networkErrorTitle = root.findViewById(R.id.networkErrorTitle)
        networkErrorSubtitle = root.findViewById(R.id.networkErrorMessage)
        networkErrorRetryButton = root.findViewById(R.id.retryButton)
        networkErrorTitle?.setTextColor(textColor)
        networkErrorSubtitle?.setTextColor(textColor)
        networkErrorRetryButton?.apply {
            setTextColor(textColor)
            setBackgroundResource(buttonBackground)
        }
    }

    fun bindServerErrorViews() {
        val root = serverErrorView ?: return
        val textColor = getColorCompat(if (isDarkTheme()) R.color.colorWhite else R.color.colorBlack)
        val buttonBackground = if (isDarkTheme()) R.drawable.bg_retry_dark else R.drawable.bg_retry_light
        serverErrorTitle = root.findViewById(R.id.serverErrorTitle)
        serverErrorMessage = root.findViewById(R.id.serverErrorMessage)
        serverErrorRetryButton = root.findViewById(R.id.retryButton)
        serverErrorTitle?.setTextColor(textColor)
        serverErrorMessage?.setTextColor(textColor)
        serverErrorRetryButton?.apply {
            setTextColor(textColor)
            setBackgroundResource(buttonBackground)
        }
    }

    fun bindEmptyViews() {
        val root = emptyView ?: return
        val textColor = getColorCompat(if (isDarkTheme()) R.color.colorWhite else R.color.colorBlack)
        emptyTitle = root.findViewById(R.id.emptyTitle)
        emptyActionButton = root.findViewById(R.id.emptyActionButton)
        emptyTitle?.setTextColor(textColor)
        emptyActionButton?.setTextColor(textColor)
    }

    /**
     * In the dark theme the spinner and text are white. Otherwise the spinner uses a fixed parsed
     * hex colour and the text is black. This runs once per view creation.
     */
    fun applyThemeColors() {
        if (isDarkTheme()) {
            val white = getColorCompat(R.color.colorWhite)
            progressBar.indeterminateDrawable.setColorFilter(white, android.graphics.PorterDuff.Mode.SRC_IN)
            loadingText.setTextColor(white)
        } else {
            val black = getColorCompat(R.color.colorBlack)
            progressBar.indeterminateDrawable.setColorFilter(
                parseColorOrDefault("#814CF1"),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            loadingText.setTextColor(black)
        }
    }

    /**
     * Defaults to dark. Overrides are read in applyThemeColors and in each bind method.
     */
    open fun isDarkTheme(): Boolean = true

    private fun findLoadingView(): View = requireView().findViewById<View>(R.id.loadingView)!!

    private fun findRecyclerView(): RecyclerView = requireView().findViewById<View>(R.id.list) as RecyclerView

    /**
     * This lookup and findLoadingText search inside the loading view rather than the whole
     * fragment layout.
     */
    private fun findLoadingProgressBar(): ProgressBar = loadingView.findViewById<ProgressBar>(R.id.progress_bar)!!

    private fun findLoadingText(): TextView = loadingView.findViewById<TextView>(R.id.loading_text)!!
}
