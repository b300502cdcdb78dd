/*
 * Hosts the inbox screen: one list shows paged interactions followed by widget items, under a row
 * of chat and call tabs. onCreate binds the layout, sets up the tab helper, the refresh gesture
 * and the back button, then subscribes to the view model's paged list, widgets and tabs. Tab
 * clicks and new intents pass the chosen type to the view model, and every resume or swipe asks it
 * to refresh. The first tabs emission builds the tab row and tracks an open event; later emissions
 * only update the chat badge. The binding and tab helper live until onDestroy clears them.
 */
package com.cydeno.gallaDor.ui.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getIntQueryParam
import com.cydeno.gallaDor.analytics.Analytics
import com.cydeno.gallaDor.data.InboxType
import com.cydeno.gallaDor.data.InteractionData
import com.cydeno.gallaDor.ui.inbox.viewholders.InteractionListener
import com.cydeno.gallaDor.ui.utils.InboxSpacingItemDecoration
import com.cydeno.gallaDor.ui.utils.OnChatTabClicked
import com.cydeno.gallaDor.ui.utils.SocialCardUtils
import com.cydeno.gallaDor.ui.utils.TabLayoutHelper
import com.cydeno.gallaDor.ui.utils.createStrokedDrawable
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.GallaDorInboxViewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class GallaDorInboxActivity : BaseLayoutActivity(), InteractionListener {

    companion object {
        /**
         * Starts this screen with the tab type stored as an Int extra under the key "tabType".
         */
        fun openTab(context: Context, tabType: Int) {
            context.startActivity(
                Intent(context, GallaDorInboxActivity::class.java).apply {
                    putExtra("tabType", tabType)
                }
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.s
    }

    override fun shouldUseBrandColors(): Boolean {
        return true
    }

    private val viewModel: GallaDorInboxViewmodel by viewModels()
    private val inboxAdapter = InboxAdapter(this)
    private val inboxEmptyAdapter = InboxEmptyAdapter(this)

    private var _binding: GallaDorInboxViewBinding? = null
    /**
     * Throws if read before onCreate assigns _binding or after onDestroy clears it.
     */
    private val binding: GallaDorInboxViewBinding get() = _binding!!
    private val spacingDecoration = InboxSpacingItemDecoration()
    private var tabHelper: TabLayoutHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the base class inflated the layout from getLayoutId with this binding
        // type.
        _binding = getContentBinding() as GallaDorInboxViewBinding
        setupViews()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each result on to every attached fragment so that fragments hosted here also
        // receive it.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupViews() {
        setContentBackgroundRes(R.color.n)
        setStatusBarColor(getColorCompat(R.color.o))
        if (_binding != null) {
            with(binding) {
                tabHelper = TabLayoutHelper(this@GallaDorInboxActivity, vTab, object : OnChatTabClicked {
                    override fun onTabClicked(type: InboxType) {
                        // track on switching the tab
                        when (type) {
                            InboxType.CHAT -> Analytics.trackSocialInboxOpen()
                            InboxType.CALL -> Analytics.trackRecentCallsOpen()
                        }
                        // The coroutine runs the selection only while the activity is at least
                        // started.
                        lifecycleScope.launchWhenStarted {
                            viewModel.selectTab(type)
                        }
                    }
                })

                dividerView.background = createStrokedDrawable()
                recyclerView.addItemDecoration(spacingDecoration)
                // The concatenated adapter shows the paged interactions first and the widget items
                // after them, in the same list.
                recyclerView.adapter = ConcatAdapter(inboxAdapter, inboxEmptyAdapter)
                vBack.setCydenoClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
                swipeRefreshLayout.setOnRefreshListener {
                    viewModel.refresh()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The type is read from the "tabType" query parameter of the intent's data URI. Both the
        // view model and the tab row are updated so that they agree.
        val type = InboxType.fromValue(intent.data.getIntQueryParam("tabType"))
        viewModel.setSelectedType(type)
        tabHelper?.selectTab(type)
    }

    override fun onClickChatAction(interaction: InteractionData) {
        SocialCardUtils.handleInteraction(this, interaction)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listeners and dropping the helper and the binding releases their view
        // references once the screen is gone.
        tabHelper?.clearTabSelectedListeners()
        tabHelper = null
        _binding = null
    }

    private fun observeData() {
        observeViewModel(viewModel)
        viewModel.pagedList.observe(this) {
            // All three observers stop the refresh spinner, so whichever source emits first ends
            // the swipe indicator.
            binding.swipeRefreshLayout.isRefreshing = false
            inboxAdapter.submitList(it)
        }
        lifecycleScope.launchWhenStarted {
            viewModel.widgets.collectLatest {
                binding.swipeRefreshLayout.isRefreshing = false
                inboxEmptyAdapter.setItems(it.orEmpty())
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.tabs.filterNotNull().collectLatest {
                binding.swipeRefreshLayout.isRefreshing = false
                // update tab
                val type = viewModel.resolveInitialType()
                spacingDecoration.tabType = type

                val currentTabs =  tabHelper?.chatTabs
                // Non-null chatTabs means the tabs were already built, so only the chat badge
                // changes. If no chat entry is present, the count becomes 0.
                if (currentTabs != null) {
                    val updatedChatCount = it.find { it.tabType == InboxType.CHAT }?.tabBadgeCount ?: 0
                    tabHelper?.updateTabCount(InboxType.CHAT, updatedChatCount)

                } else {
                    // On the first emission the tabs are built with the resolved type selected,
                    // and the same open event as a manual tab click is tracked.
                    tabHelper?.setTabs(it, type)
                    when (type) {
                        InboxType.CHAT -> Analytics.trackSocialInboxOpen()
                        InboxType.CALL -> Analytics.trackRecentCallsOpen()
                    }
                }
            }
        }
    }
}
