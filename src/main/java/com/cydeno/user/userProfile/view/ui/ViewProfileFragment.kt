package com.cydeno.user.userProfile.view.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.user.R
import com.cydeno.user.databinding.ViewProfileLayoutBinding
import com.cydeno.user.userProfile.model.MainProfileViewModel
import com.cydeno.user.userProfile.model.MostPlayed
import com.cydeno.user.userProfile.model.ProfileComponents
import com.cydeno.user.userProfile.model.Stats
import com.cydeno.user.userProfile.view.adapter.MostPlayedAdapter
import com.cydeno.user.userProfile.view.adapter.StatsAdapter

/**
 * The profile page of a player: the user's own or an opponent's. Header (picture,
 * name, location) over the background image, then the stats and most-played sections in the
 * order the server's displayOrder gives. The data comes from the parent's MainProfileViewModel
 * (GET v3/user/profile, or POST v3/opponent/profile for an opponent).
 */
class ViewProfileFragment : BaseLayoutFragment() {

    private var _viewBinding: ViewProfileLayoutBinding? = null
    private val viewBinding: ViewProfileLayoutBinding get() = _viewBinding!!
    internal val binding: ViewProfileLayoutBinding get() = viewBinding

    /** Shared with the parent (MainProfileFragment), which loads the profile. */
    private val viewModel: MainProfileViewModel by viewModels(ownerProducer = { requireParentFragment() })

    internal val currentUser: User
        get() = User.defaultUser

    override fun getLayoutResId(): Int = R.layout.view_profile_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = getChildBinding<ViewProfileLayoutBinding>()
        // The parent posts only one of the two: the user's own profile or the opponent's.
        viewModel.userProfileLiveData.observe(viewLifecycleOwner) { (profile, _) ->
            bindHeader(profile.backgroundImageUrl, profile.userInfo.profileImage, profile.userInfo.name, profile.userInfo.location)
            bindSections(profile.displayOrder, profile.stats, profile.mostPlayed)
        }
        viewModel.opponentProfileLiveData.observe(viewLifecycleOwner) { (profile, _) ->
            bindHeader(profile.backgroundImageUrl, profile.userInfo.profileImage, profile.userInfo.name, profile.userInfo.location)
            bindSections(profile.displayOrder, null, profile.mostPlayed)
        }
    }

    private fun bindHeader(background: String, image: String, name: String, location: String?) {
        loadImage(viewBinding.imageView, background)
        val header = viewBinding.profileBackgroundBinding
        loadImage(header.avatarImage, image)
        header.nameTextView.text = name
        if (location.isNullOrEmpty()) {
            header.profileLocationIcon.setGone()
        } else {
            header.profileLocationIcon.setVisible()
        }
    }

    /** Rebuilt on each emission, so repeated data does not stack sections. */
    private fun bindSections(displayOrder: List<Int>, stats: Stats?, mostPlayed: MostPlayed?) {
        viewBinding.contentLayout.removeAllViews()
        displayOrder.forEach {
            when (ProfileComponents.fromValue(it)) {
                ProfileComponents.STATS -> stats?.let { addStats(it) }
                ProfileComponents.MOST_PLAYED -> mostPlayed?.let { addMostPlayed(it) }
                else -> {}
            }
        }
    }

    private fun addStats(stats: Stats) {
        val adapter = StatsAdapter(viewModel)
        adapter.setItems(stats.items)
        viewBinding.contentLayout.addView(RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(requireContext(), STATS_COLUMNS)
            this.adapter = adapter
        })
    }

    private fun addMostPlayed(mostPlayed: MostPlayed) {
        val adapter = MostPlayedAdapter { item, _ ->
            AppLinksUtils.handleDeepLink(requireContext(), item.deeplink)
        }
        adapter.setItems(mostPlayed.items.toMutableList())
        viewBinding.contentLayout.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    companion object {
        private const val IS_SELF_PROFILE = "is_self_profile"
        private const val STATS_COLUMNS = 2

        fun newInstance(isSelfProfile: Boolean): ViewProfileFragment =
            ViewProfileFragment().apply { arguments = bundleOf(IS_SELF_PROFILE to isSelfProfile) }
    }
}
