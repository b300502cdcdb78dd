/*
 * Shows a list of leaderboard banner items passed in through the fragment arguments, or a message
 * when that list is empty. newInstance packs the list and the message into the arguments Bundle,
 * and lazy properties read them back the first time populateList touches them. onViewCreated takes
 * the binding from the base class and calls populateList, which shows either the RecyclerView or
 * the empty-message text. The fragment is the adapter's click listener and opens each clicked
 * item's deep link. onDestroyView drops the adapter and binding along with the view.
 */
package com.cydeno.leaderboard.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.leaderboard.R
import com.cydeno.leaderboard.databinding.ListFragmentCentralLeaderboardBinding
import com.cydeno.leaderboard.ui.adapter.LeaderboardItemAdapter
import com.cydeno.leaderboard.ui.models.LeaderboardTabBannerItem

class CentralLeaderboardListFragment : BaseLayoutFragment(), LeaderboardItemAdapter.LeaderboardItemClickListener {

    private var _binding: ListFragmentCentralLeaderboardBinding? = null
    /**
     * Throws if used before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Read once on first access; a missing key gives an empty list, which populateList treats as
     * the empty state.
     */
    private val leaderboardList: ArrayList<LeaderboardTabBannerItem> by lazy {
        readLeaderboardList()
    }
    private val emptyMessage: String by lazy { readEmptyListMessage() }
    private var adapter: LeaderboardItemAdapter? = null

    private fun readEmptyListMessage(): String {
        // getString returns null only when the key is absent, in which case the library's default
        // string resource is shown instead.
        return requireArguments().getString(ARG_EMPTY_LIST_MESSAGE)
            ?: getStringFromHelper(R.string.leaderboard_empty_list_message)
    }

    private fun readLeaderboardList(): ArrayList<LeaderboardTabBannerItem> {
        return requireArguments().getParcelableArrayList(ARG_LEADERBOARD_LIST) ?: arrayListOf()
    }

    private fun populateList() {
        binding.apply {
            // Exactly one of the two views is visible after either branch.
            if (leaderboardList.isEmpty()) {
                rvLeaderboards.setGone()
                tvListEmptyMessage.setVisible()
                tvListEmptyMessage.setText(emptyMessage)
            } else {
                tvListEmptyMessage.setGone()
                rvLeaderboards.setVisible()
                // A new adapter is built for each view, with this fragment as its click listener.
                adapter = LeaderboardItemAdapter(this@CentralLeaderboardListFragment)
                rvLeaderboards.layoutManager = LinearLayoutManager(requireContext())
                rvLeaderboards.adapter = adapter
                adapter?.setItems(leaderboardList)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.list_fragment_central_leaderboard

    companion object {
        private const val ARG_EMPTY_LIST_MESSAGE = "emptyListMessage"
        private const val ARG_LEADERBOARD_LIST = "leaderboardList"
        fun newInstance(
            leaderBoardList: List<LeaderboardTabBannerItem>,
            emptyListMessage: String
        ): CentralLeaderboardListFragment {
            return CentralLeaderboardListFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_EMPTY_LIST_MESSAGE, emptyListMessage)
                        // Converted because Bundle.putParcelableArrayList takes an ArrayList
                        // rather than a List.
                        putParcelableArrayList(ARG_LEADERBOARD_LIST, leaderBoardList.toArrayList())
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; populateList builds a fresh adapter when the view is created
        // again.
        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after super and before populateList, which reads binding.
        _binding = getChildBinding<ListFragmentCentralLeaderboardBinding>()
        populateList()
    }

    override fun onBannerItemClick(item: LeaderboardTabBannerItem) {
        // The item's deep link is handed to AppLinksUtils with this fragment's context.
        AppLinksUtils.handleDeepLink(requireContext(), item.deepLink)
    }
}
