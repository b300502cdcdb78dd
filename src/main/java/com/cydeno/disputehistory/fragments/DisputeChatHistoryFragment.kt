/*
 * Shows the messages of a single dispute chat, whose History arrives in the arguments bundle made
 * by buildArguments. onViewCreated requests that chat's history from the view model, builds the
 * screen, then observes chatHistoryData. List events append chats to the adapter, and loading
 * events switch the adapter's loading indicator together with the scroll listener's item offset.
 * Scrolling near the end asks the view model again with the same chatId, so the fragment itself
 * keeps no page number. Active chats offer a button that starts a fresh support conversation,
 * while closed chats are dimmed and show when they were closed.
 */
package com.cydeno.disputehistory.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartFreshChatConversations
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.disputehistory.DisputeHistoryViewModel
import com.cydeno.disputehistory.DisputeHistoryViewModel.DisputeChatHistoryDataType
import com.cydeno.disputehistory.adapter.DisputeChatHistoryAdapter
import com.cydeno.disputehistory.models.History
import com.cydeno.rendavik.R
import com.cydeno.rendavik.databinding.DisputeChatHistoryFragmentBinding

class DisputeChatHistoryFragment : BaseLayoutFragment() {

    private var _binding: DisputeChatHistoryFragmentBinding? = null
    /**
     * Set in onViewCreated; reading binding before that throws because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private val viewModel: DisputeHistoryViewModel by viewModels()

    private var adapter: DisputeChatHistoryAdapter? = null
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Read lazily on first use in onViewCreated; it throws if the fragment has no arguments or the
     * bundle lacks CHAT_HISTORY_DATA, so the fragment must be created with buildArguments.
     */
    private val history: History by lazy {
        requireArguments().getParcelable(CHAT_HISTORY_DATA)!!
    }

    companion object {

        const val CHAT_HISTORY_DATA = "chat_history_data"
        /**
         * Callers use this to build the bundle that the lazy history property reads back under the
         * same key.
         */
        fun buildArguments(chatHistory: History) = bundleOf(CHAT_HISTORY_DATA to chatHistory)
    }

    override fun getLayoutResId(): Int = R.layout.f

    override fun isDarkMode() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<DisputeChatHistoryFragmentBinding>()!!
        // endlessRecyclerViewScrollListener is lateinit and only assigned in setupUi, so setupUi
        // has to run before any loading event reaches the observer attached after it.
        viewModel.getDisputeChatHistory(history.chatId)
        setupUi()
        observeChatHistory()
    }

    private fun observeChatHistory() = with(viewModel){
        observeViewModel(viewModel)
        chatHistoryData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is DisputeChatHistoryDataType.ChatHistoryList -> {
                    // Chats are appended rather than replacing the list, so each further load adds
                    // to what is already shown.
                    adapter?.appendChats(it.historyList)
                }
                is DisputeChatHistoryDataType.ChatHistoryLoading -> {
                    // The offset is 1 while the adapter shows its loading indicator and 0 once it
                    // is hidden, so the listener's offset always follows the loading state.
                    if (it.isLoading) {
                        endlessRecyclerViewScrollListener.setItemOffset(1)
                        adapter?.showLoading()
                    } else {
                        endlessRecyclerViewScrollListener.setItemOffset(0)
                        adapter?.hideLoading()
                    }
                }
            }
        })
    }

    private fun setupUi() = with(binding) {
        topBg.setGradientBackground(
            listOf(getColorCompat(com.cydeno.uitoolkit.R.color.o5),
                getColorCompat(com.cydeno.uitoolkit.R.color.Lb))
        )
        backBtn.setCydenoClickListener {
            navigateBack()
        }
        // itemDivider2 and itemDivider3 use the same two colours in opposite order, giving
        // mirrored fades on either side.
        itemDivider2.background = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.C9),
                getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
            )
        )
        itemDivider3.background = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(
                getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
                getColorCompat(com.cydeno.uitoolkit.R.color.C9),
            )
        )
        // The creation time is formatted with the pattern "dd MMM, hh:mm a" and asIst set, then
        // inserted into the R.string.i text.
        subtitleText.text = getStringFromHelper(
            R.string.i,
            TimeUtils.formatTimestamp(
                history.createdAt,
                "dd MMM, hh:mm a",
                asIst = true
            )
        )
        adapter = DisputeChatHistoryAdapter(
            history.isActive,
        )
        // The cast throws if historyList has no layout manager or one that isn't a
        // LinearLayoutManager.
        val layoutManager = historyList.layoutManager as LinearLayoutManager
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                // page and totalItemsCount are ignored; each load-more sends the same request with
                // only the chatId.
                viewModel.getDisputeChatHistory(history.chatId)
            }
        }
        historyList.adapter = adapter
        historyList.addOnScrollListener(endlessRecyclerViewScrollListener)
        // Active chats hide the closed footer and keep the fresh-chat button, while closed chats
        // fade the list to 60% opacity, show the footer with its own dividers and put the closing
        // time in the title.
        if (history.isActive) {
            closeBottomGroup.setGone()
            emptyText.text = getStringFromHelper(R.string.c)
            openFreshChat.setCydenoClickListener {
                // The analytics event is posted before the request to start the conversation.
                EventX.post(AnalyticsEvent("freshchat_disputehistory"))
                EventX.post(
                    StartFreshChatConversations(
                        context = requireContext(),
                        triggerSource = "None",
                        source = "cs_source_dispute_history"
                    )
                )
            }
        } else {
            historyList.alpha = 0.6f
            closeBottomGroup.setVisible()
            emptyText.text = getStringFromHelper(R.string.h)
            openFreshChat.setGone()
            topDivider.background = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.C9),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
                )
            )
            bottomDivider.background = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
                    getColorCompat(com.cydeno.uitoolkit.R.color.C9),
                )
            )
            titleText.text = getStringFromHelper(
                R.string.j,
                TimeUtils.formatTimestamp(
                    history.closedAt,
                    "dd MMM, hh:mm a",
                    asIst = true
                )
            )
        }
    }
}
