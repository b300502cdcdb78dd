/*
 * Lists the user's dispute chats and opens one when it is tapped. onViewCreated requests the
 * dispute history and observes historyListData. Each emission either fills chatsList with a new
 * adapter or, when histories is null or empty, hides the list and shows an empty state whose texts
 * come from emptyListInfo. As the adapter's listener, onChatSelected logs which kind of chat was
 * opened and starts DisputeHistoryActivity on the chat history screen.
 */
package com.cydeno.disputehistory.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.disputehistory.DisputeHistoryActivity
import com.cydeno.disputehistory.DisputeHistoryViewModel
import com.cydeno.disputehistory.adapter.DisputeOuterChatAdapter
import com.cydeno.disputehistory.models.History
import com.cydeno.disputehistory.models.HistoryListModel
import com.cydeno.rendavik.R
import com.cydeno.rendavik.databinding.MyTicketEmptyLayoutBinding
import com.cydeno.rendavik.databinding.RecentChatFragmentBinding

class DisputeChatsFragment : BaseLayoutFragment(), DisputeOuterChatAdapter.DisputeRecentChatListener {
    private var _binding: RecentChatFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: DisputeHistoryViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.v

    override fun isDarkMode(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<RecentChatFragmentBinding>()!!
        viewModel.getDisputeHistory()
        observeHistoryList()
    }

    override fun onChatSelected(chatHistory: History) {
        EventX.post(
            AnalyticsEvent(
                if (chatHistory.isActive) {
                    "Disputehistory_activechat_clicked"
                } else {
                    "Disputehistory_inactivechat_clicked"
                }
            )
        )
        // The bundle comes from buildArguments, so the opened fragment can read this History back
        // from its arguments.
        DisputeHistoryActivity.start(
            context = requireContext(),
            fragmentType = DisputeHistoryActivity.FragmentType.DISPUTE_CHAT_HISTORY,
            bundle = DisputeChatHistoryFragment.buildArguments(chatHistory)
        )
    }

    private fun observeHistoryList() = with(viewModel){
        observeViewModel(viewModel)
        // Every emission runs a full render, so a later result replaces whatever the list or empty
        // state showed before.
        historyListData.observe(viewLifecycleOwner){ historyListModel ->
            renderHistoryList(historyListModel)
        }
    }

    private fun renderHistoryList(
        history : HistoryListModel
    ) = with(binding) {
        if (history.data.histories.isNullOrEmpty().not()) {
            emptyStateStub.viewStub?.setGone()
            emptyStateStub.root?.setGone()
            // A new adapter is created for each non-empty result instead of updating the old one.
            chatsList.adapter = DisputeOuterChatAdapter(this@DisputeChatsFragment, history.data.histories)
            chatsList.setVisible()
        } else {
            chatsList.setGone()
            // emptyStateStub holds a ViewStub until it is inflated and the inflated root
            // afterwards, which is why both are reached through safe calls.
            emptyStateStub.viewStub?.setVisible()
            // If the stub's root has no data binding yet, getBinding yields null and the texts are
            // left unset.
            DataBindingUtil.getBinding<MyTicketEmptyLayoutBinding>(emptyStateStub.root)?.apply {
                messageText.text = history.data.emptyListInfo?.title
                titleText.text = history.data.emptyListInfo?.subTitle
            }
        }
    }
}
