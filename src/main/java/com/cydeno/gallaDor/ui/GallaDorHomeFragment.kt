/*
 * Builds a home screen with an inbox entry, a recent-calls strip, an optional search entry and a
 * sectioned feed, all driven by one GallaDorHomeResponse. In onViewCreated the fragment takes the
 * binding from the base class, then sets up backgrounds, the adapter, swipe-to-refresh and the
 * observers, in that order. Fetches start in onResume, on swipe and on an OK result for request
 * 151; each fetch reaches the UI through viewModel.responseData and handleHomeResponse, which
 * renders through setupUi. Lambdas launched in the view's lifecycleScope and the clean-up in
 * onDestroyView keep animations from outliving the view.
 */
package com.cydeno.gallaDor.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.isAppVariant
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gallaDor.analytics.Analytics
import com.cydeno.gallaDor.data.InboxType
import com.cydeno.gallaDor.data.GallaDorHomeResponse
import com.cydeno.gallaDor.pref.GallaDorPrefHelper
import com.cydeno.gallaDor.ui.adapter.GallaDorHomeAdapter
import com.cydeno.gallaDor.ui.inbox.GallaDorInboxActivity
import com.cydeno.gallaDor.ui.utils.cancelAnimatorByTag
import com.cydeno.gallaDor.ui.utils.clearForeground
import com.cydeno.gallaDor.ui.utils.bottomTopGradientDrawable
import com.cydeno.gallaDor.ui.utils.createCorneredGradientBorder
import com.cydeno.gallaDor.ui.utils.createGradientBorderPair
import com.cydeno.gallaDor.ui.utils.pillStrokeDrawable
import com.cydeno.gallaDor.ui.utils.fadeAnimTag
import com.cydeno.gallaDor.ui.utils.resetViewState
import com.cydeno.gallaDor.ui.utils.startFadeAnimation
import com.cydeno.gallaDor.ui.utils.startShimmer
import com.cydeno.gallaDor.ui.utils.RecyclerViewItemShimmerHelper
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.FragmentSocialHomeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GallaDorHomeFragment : BaseLayoutFragment() {


    /**
     * Holds a value only between onViewCreated and onDestroyView.
     */
    private var _binding: FragmentSocialHomeBinding? = null

    override fun getLayoutResId(): Int = R.layout.fragment_social_home

    /**
     * Throws if read outside that window, so code that can run after the view is gone must check
     * _binding instead.
     */
    val binding get() = _binding!!

    /**
     * Assigned in setupAdapter; setupUi must not run first, which holds because observeData is
     * wired after setupAdapter.
     */
    lateinit var homeAdapter: GallaDorHomeAdapter

    // View model
    val viewModel: GallaDorHomeViewModel by viewModels()

    private val prefHelper = GallaDorPrefHelper()
    private var shimmerHelper: RecyclerViewItemShimmerHelper? = null

    private fun setupBackgrounds() {
        binding.emptyView.background = bottomTopGradientDrawable()

        // Message count ripple
        binding.msgCountRippleView.apply {
            background = pillStrokeDrawable()
            // Starts the ripple from its reset state, the same state the fade animation in
            // startMessageCountAnimation returns it to when it ends.
            resetViewState()
        }
    }

    private fun observeData() {
        viewModel.responseData.observe(viewLifecycleOwner) { response ->
            handleHomeResponse(response)
        }
        observeViewModel(viewModel)
    }

    fun handleHomeResponse(response: GallaDorHomeResponse) {
        setupUi(response)
        // The shimmer is skipped while the fragment is not visible; the refresh spinner is stopped
        // either way, so a failed render never leaves it spinning.
        if(isVisible) {
            shimmerHelper?.executeAnimation()
        }
        binding.refreshLayout.isRefreshing = false
    }

    private fun setupAdapter() {
        homeAdapter = GallaDorHomeAdapter()
        binding.expertsList.adapter = homeAdapter
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    fun refreshData() {
        viewModel.fetchGallaDorHomeData()
    }

    fun onRecentCallClick(it: View) {
        Analytics.trackRecentCallsClick()
        GallaDorInboxActivity.openTab(requireContext(),InboxType.CALL.type)
        viewLifecycleOwner.lifecycleScope.launch {
            // Writes the click to preferences off the click handler; setupUi shows the recents
            // shimmer only while getRecentChatClickedCount returns 0.
            prefHelper.storeRecentChatClickedToPref()
        }
    }

    fun onSearchClick(it: View) {
        Analytics.trackSearchClick()
        openSearch()
    }

    fun onMessageClick(it: View) {
        Analytics.trackInboxClick()
        // With no context the inbox is not opened, but the analytics event has already been sent.
        it.context?.let { ctx ->
            GallaDorInboxActivity.openTab(ctx, InboxType.CHAT.type)
        }
    }

    fun openSearch() {
        val intent = Intent(requireContext(), GallaDorSearchActivity::class.java)
        startActivity(intent)
    }

    fun setupUi(response: GallaDorHomeResponse) {
        // --- MESSAGES ---
        response.msg?.let { msg ->
            listOf(
                binding.chatIcon,
                binding.bgMsg,
                binding.msgCountRippleView
            ).forEach { it.setVisible() }

            // Both null and "" count as no unread count: the badge and ripple are set to gone and
            // no animation is started.
            if (!msg.msgCount.isNullOrEmpty()) {
                binding.msgCount.apply {
                    text = msg.msgCount
                    background = pillStrokeDrawable()
                }

                val tmp = binding.bgMsg
                val animView = binding.msgCountRippleView
                startMessageCountAnimation(tmp, animView)
                binding.msgCount.setVisible()
            } else {
                binding.msgCount.setGone()
                binding.msgCountRippleView.setGone()
            }

            binding.bgMsg.apply {
                setCydenoClickListener { onMessageClick(this) }
                background = createGradientBorderPair()
            }
        } ?: run {
            // With no msg block the entry is set invisible rather than gone, so it keeps its space
            // in the layout, and its click listener is removed.
            listOf(
                binding.chatIcon,
                binding.msgCount,
                binding.bgMsg,
                binding.msgCountRippleView
            ).forEach { it.setInvisible() }

            binding.bgMsg.apply {
                background = null
                setCydenoClickListener(null)
            }
        }

        // --- RECENTS ---
        response.recentChats?.let { recentChat ->
            binding.recentCallGroup.setVisible()

            if (!recentChat.imagesList.isNullOrEmpty()) {
                binding.recentImagesList.setVisible()
                binding.recentImagesList.removeAllViews()
                recentChat.imagesList.forEachIndexed { index, url ->
                    val imageView = ImageView(requireContext()).apply {
                        val size = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.recent_avatar_size).toInt()
                        layoutParams = LinearLayoutCompat.LayoutParams(size, size).apply {
                            // Each avatar after the first gets a negative start margin, so the
                            // avatars overlap.
                            if (index != 0) marginStart = -getDimensionPx(com.velvonix.tictokgame.core.R.dimen.recent_avatar_overlap).toInt()
                        }
                        // Elevation falls as the index rises, so earlier avatars sit on top; with
                        // three URLs the elevations are 3, 2 and 1.
                        elevation = (recentChat.imagesList.size - index).toFloat()
                    }
                    imageView.loadImage(url)
                    binding.recentImagesList.addView(imageView)
                }
                // Shimmer over the recents when there is more than one and they were never opened.
                if (recentChat.imagesList.size>1 && prefHelper.getRecentChatClickedCount() == 0) {
                    binding.vRecentShimmer.startShimmer(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.shimmer_offset).toInt(), 0)
                }
            } else {
                binding.recentImagesList.setGone()
            }

            binding.statusText.text = recentChat.text
            binding.bgRecent.apply {
                background = createGradientBorderPair()
                setCydenoClickListener { onRecentCallClick(it) }
            }

        } ?: run {
            binding.recentCallGroup.setInvisible()
        }

        // --- SEARCH ---
        if (!isAppVariant()) {
            binding.searchBg.setVisible()
            binding.searchIv.setVisible()
            binding.searchBg.background =
                createCorneredGradientBorder()
            // Set click listener for search
            binding.searchBg.apply {
                setCydenoClickListener {
                    onSearchClick(it)
                }
            }
        } else{
            binding.searchBg.setGone()
            binding.searchIv.setGone()
        }

        // --- FEED ---
        homeAdapter.setSections(response.data)
    }

    // -------------------- MESSAGE COUNT ANIMATION --------------------
    fun startMessageCountAnimation(tmp: View, anim: View) {
        // Runs in the view's lifecycleScope, so the 2000 ms wait and the fade that follows are
        // cancelled if the view is destroyed during the wait.
        viewLifecycleOwner.lifecycleScope.launch {
            tmp.startShimmer(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.shimmer_offset).toInt(), 0)
            delay(2000)

            // The ripple fades only after the background shimmer has had two seconds, and the
            // completion callback resets it for the next response.
            anim.startFadeAnimation(viewLifecycleOwner) {
                anim.resetViewState()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 151 with RESULT_OK triggers a new fetch; any other result leaves the
        // screen as it is.
        if (requestCode == 151 && resultCode == android.app.Activity.RESULT_OK) {
            viewModel.fetchGallaDorHomeData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // super.onDestroyView has already run, so _binding is checked directly, because the
        // binding getter would throw if it were null.
        if (_binding != null) {
            binding.vRecentShimmer.clearForeground()
            binding.bgMsg.clearForeground()
            binding.msgCountRippleView.cancelAnimatorByTag(fadeAnimTag)
        }
        // Clearing the reference lets the released view hierarchy be collected.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, including the first, so the screen also reloads after returning
        // from the inbox or search.
        viewModel.fetchGallaDorHomeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: each setup call below reads binding.
        _binding = childBinding as FragmentSocialHomeBinding?
        shimmerHelper = RecyclerViewItemShimmerHelper(binding.expertsList,R.id.section_list)
        setupBackgrounds()
        setupAdapter()
        setupRefresh()
        observeData()
    }

    override fun onUriReceived(uri: Uri?) {
        uri?.let {
            // Only the "zo_social_see_all" path is handled; any other first segment, or a null
            // uri, is ignored.
            when (AppLinksUtils.getFirstPathSegment(it)) {
                "zo_social_see_all" -> {
                    val categoryId = it.getQueryParameter("categoryId") ?: ""
                    // A missing categoryId becomes "", so both a missing and an empty parameter
                    // skip opening SocialSeeAllActivity.
                    if (categoryId.isNotEmpty()) {
                        SocialSeeAllActivity.start(requireContext(), categoryId)
                    }
                }
            }
        }
    }
}
