/*
 * Shows one leaderboard as a paged list of participants, with a pinned row for the current user, a
 * play-now button and an optional share card. The fragment reads the leaderboard id and mode from
 * its arguments, asks the view model for data, and reacts through three observers: full data
 * rebinds the screen, page results are appended to the list, and a stop-loading event ends the
 * adapter's loading state. Scrolling near the end of a full first block of items requests the next
 * page. The share card is inflated off-screen, and its button is revealed by a two-step countdown
 * that the badge and profile-picture image loads drive.
 */
package com.cydeno.leaderboard.ui.fragment

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setTextGradientResource
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.utils.shareReferLinkAsync
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.cydeno.leaderboard.R
import com.cydeno.leaderboard.databinding.FragmentGenericLeaderboardListBinding
import com.cydeno.leaderboard.databinding.ItemLeaderboardShareBinding
import com.cydeno.leaderboard.ui.adapter.LeaderboardListAdapter
import com.cydeno.leaderboard.ui.adapter.LeaderboardListColumnAdapter
import com.cydeno.leaderboard.ui.models.LeaderboardParticipantData
import com.cydeno.leaderboard.ui.models.Participant
import com.cydeno.leaderboard.ui.viewModel.DetailedLeaderboardEvents
import com.cydeno.leaderboard.ui.viewModel.GenericDetailedLeaderboardViewModel
import com.cydeno.leaderboard.ui.viewModel.RankMovedDirection
import com.cydeno.leaderboard.utils.ParticipantUtils
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiToolkitR

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GenericLeaderboardListFragment : BaseLayoutFragment() {
    private var _binding: FragmentGenericLeaderboardListBinding? = null
    /**
     * Throws a NullPointerException outside the span from onViewCreated to onDestroyView, because
     * _binding is null there.
     */
    val binding get() = _binding!!
    lateinit var participantAdapter: LeaderboardListAdapter
    lateinit var countDownExecutor: CountDownExecutor
    companion object {
        // Accessors for LeaderboardScrollListener, which lives in its own file.
        internal fun viewModelOf(fragment: GenericLeaderboardListFragment) = fragment.viewModel
        internal fun leaderboardIdOf(fragment: GenericLeaderboardListFragment) = fragment.leaderboardId
        internal fun isMyWinningsOf(fragment: GenericLeaderboardListFragment) = fragment.isMyWinningsMode
    }

    private val leaderboardId: String? by lazy { requireArguments().getString("leaderboardId") }
    private val viewModel: GenericDetailedLeaderboardViewModel by viewModels()
    private val shareBinding: ItemLeaderboardShareBinding by lazy { ItemLeaderboardShareBinding.inflate(LayoutInflater.from(requireContext())) }
    private var shareUserId: String = ""
    /**
     * Holds every participant shown so far; bindParticipant replaces it and each page result is
     * appended to it, so insert positions are counted from its size.
     */
    var participants = arrayListOf<Participant>()
    private val isMyWinningsMode: Boolean by lazy {
        requireArguments().getBoolean("isMyWinnings", false)
    }
    /**
     * One column adapter is reused for the current-user row across every bind.
     */
    private var columnAdapter = LeaderboardListColumnAdapter()
    override fun getLayoutResId(): Int {
        return R.layout.fragment_generic_leaderboard_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentGenericLeaderboardListBinding
        // The adapter must exist before initUi, which attaches it to the RecyclerView.
        participantAdapter = LeaderboardListAdapter(leaderboardId)
        initUi()
        observeData()
        // Runs after observeData so the observers are already attached when results arrive.
        viewModel.fetchLeaderboardListData(leaderboardId, isMyWinningsMode)
    }

    private fun initUi() {
        binding.apply {
            divider.background = createGradientDrawable(
                0,
                startColorRes = CoreR.color.divider_start_color, centerColorRes = UiToolkitR.color.divider_center_color,
                endColorRes = UiToolkitR.color.divider_end_color,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                strokeWidth = 0f
            )
            // The play button gets a gradient fill with a separate gradient border, the two
            // running in opposite directions.
            leaderboardListPlayNow.background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    getColorCompat(CoreR.color.play_button_gradient_start), getColorCompat(CoreR.color.play_button_gradient_end)
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderGradientColors = intArrayOf(
                    getColorCompat(CoreR.color.play_button_border_start), getColorCompat(CoreR.color.play_button_border_end)
                ), borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius = getDimensionPx(CoreR.dimen.play_button_corner_radius),
                borderWidth = getDimensionPx(CoreR.dimen.play_button_stroke_width)
            )
            // The share button appears only after both share card images are ready
            countDownExecutor = CountDownExecutor(2) {
                leaderboardListShare.visible()
                // The click handler is set only once the countdown completes, so the share action
                // cannot start before both card images have been handled.
                leaderboardListShare.setCydenoClickListener {
                    val bundle = Bundle().apply {
                        putString("leaderboardId", leaderboardId)
                    }
                    EventX.post(AnalyticsEvent("LB_Share", bundle))
                    // Sharing runs on the IO dispatcher with the off-screen share card root and
                    // the id taken from the shareable data.
                    lifecycleScope.launch(Dispatchers.IO) {
                        shareReferLinkAsync(
                            requireContext(),
                            shareBinding.root,
                            shareUserId, "GENERIC_LEADERBOARD"
                        )
                    }
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = participantAdapter
            // Captured once so the scroll callback can cast it to LinearLayoutManager without
            // reading it from the view each time.
            val layoutManager = recyclerView.layoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // 199 is the item count at which paging starts; below it the listener does
                    // nothing.
                    val maxPosition = 199
                    val linearLayoutManager = layoutManager as LinearLayoutManager
                    val totalItemCount = linearLayoutManager.itemCount
                    val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                    // With fewer than 199 items nothing more is requested, so short lists never
                    // page.
                    if (totalItemCount < maxPosition) {
                        return
                    }

                    val ratio = maxPosition - 5
                    // Combined with the check above, this passes only when the adapter holds
                    // exactly 199 items and the last visible position is at least 194, that is
                    // within five of the end.
                    if (lastVisibleItem >= ratio && totalItemCount <= maxPosition) {
                        // The page number comes from the fragment's own list at ten per page, for
                        // example 199 participants gives 199 / 10 + 1 = 20.
                        val page: Int = participants.size / 10 + 1
                        viewModel.setPage(page)
                    }
                }
            })
        }
    }

    private fun observeData() {
        // The first page is selected before any observer is attached.
        viewModel.setPage(1)
        viewModel.getEvents().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                DetailedLeaderboardEvents.StopListLoading -> {
                    (binding.recyclerView.adapter as LeaderboardListAdapter).finishLoading()
                }
            }
        })
        viewModel.getParticipantData().observe(viewLifecycleOwner, Observer {
            // A null emission would throw here, because the value is force-unwrapped.
            bindParticipant(it!!)
        })
        viewModel.getParticipants().observe(viewLifecycleOwner, Observer {
            // The old size becomes the insert offset, for example 10 held plus 10 new gives
            // notifyItemRangeInserted(10, 10).
            val startFrom = participants.size
            participants.addAll(it)
            binding.recyclerView.adapter?.notifyItemRangeInserted(startFrom, it.size)
        })
        observeViewModel(viewModel)
    }

    // A failed load is retried once
    private fun loadBadgeImage(badgeUrl: String, retryCount: Int = 0) {
        // Attempt 0 and retry 1 load; a call with retryCount 2 does nothing, so after two failures
        // this path never counts down.
        if (retryCount <= 1)
            GlideApp.with(requireContext())
                .load(badgeUrl)
                .placeholder(CoreR.drawable.sprite_placeholder)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The retry is posted through lifecycleScope on the main thread, so it is
                        // cancelled along with the fragment's lifecycle.
                        lifecycleScope.launch(Dispatchers.Main) {
                            loadBadgeImage(badgeUrl, retryCount + 1)
                        }
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A successful badge load is one of the two countdown steps that reveal
                        // the share button.
                        countDownExecutor.countDown()
                        return false
                    }

                })
                .into(shareBinding.leaderboardShareBadgeImage)
    }

    /**
     * Loads the user's profile picture into the share card, without retries; only a successful
     * load counts down.
     */
    private fun loadShareImage(badgeUrl: String) {
        GlideApp.with(requireContext())
            .load(badgeUrl)
            .dontAnimate()
            .placeholder(CoreR.drawable.sprite_placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    countDownExecutor.countDown()
                    return false
                }

            })
            .into(shareBinding.logo)
    }

    private fun bindParticipant(data: LeaderboardParticipantData) {
        binding.apply {
            // The list reference is replaced, so pages appended later extend this data set.
            participants = data.participants
            participantAdapter.updateData(participants, data.columnText)
            if (data.participantsEmptyMsg.isNullOrEmpty()) {
                emptyTourMsg.gone()
            } else {
                emptyTourMsg.text = data.participantsEmptyMsg
                emptyTourMsg.visible()
            }
            // Without a current participant the pinned row is hidden, and no share images are
            // loaded further down.
            if (data.currentParticipant == null) {
                itemListBinding.root.gone()
            } else {
                itemListBinding.root.visible()
                GlideApp.with(requireContext()).load(data.currentParticipant.userProfilePic).dontAnimate().placeholder(CoreR.drawable.sprite_placeholder).into(itemListBinding.participantImage)
                itemListBinding.participantDetails.participantName.text = data.currentParticipant.userName
                itemListBinding.participantDetails.participantRank.text = (getStringFromHelper(R.string.rank_position_text, data.currentParticipant.rank))
                itemListBinding.participantDetails.participantName.setTextColor(getColorCompat(CoreR.color.participant_name_color))
                itemListBinding.participantDetails.participantRank.setTextColor(getColorCompat(R.color.participant_rank_color))
                itemListBinding.root.setBackgroundColor(getColorCompat(CoreR.color.current_participant_background))
                // The span count equals the number of column titles, and GridLayoutManager rejects
                // a span count below 1, so columnText must not be empty here.
                itemListBinding.participantColumns.layoutManager = GridLayoutManager(requireContext(), data.columnText.size, GridLayoutManager.VERTICAL, false)
                itemListBinding.participantColumns.adapter = columnAdapter
                (itemListBinding.participantColumns.adapter as LeaderboardListColumnAdapter).updateData(data.columnText, data.currentParticipant.columnValues, -1)
                // A null rankMoved or an empty description hides the movement arrow and its text.
                if (data.rankMoved?.description.isNullOrEmpty()) {
                    itemListBinding.participantMovementGroup.gone()
                } else {
                    itemListBinding.participantMovementGroup.visible()
                    // Only a direction equal to the UP value shows the up arrow; any other value,
                    // null included, shows the down arrow.
                    GlideApp.with(requireContext()).load(if (data.rankMoved?.direction == RankMovedDirection.UP.value) buildAppDrawableUrl("no_land_support/ic_up_arrow_positive.png") else buildAppDrawableUrl("no_land_support/ic_down_arrow_negative.png")).into(itemListBinding.participantMovementIcon)
                    itemListBinding.participantMovementText.text = data.rankMoved?.description
                }
                // getBadgeIcon returns null for ranks without a badge, and the badge view is then
                // hidden.
                val badgeUrl = ParticipantUtils.getBadgeIcon(data.currentParticipant.rank)
                if (badgeUrl != null) {
                    itemListBinding.participantBadge.visible()
                    GlideApp.with(requireContext()).load(badgeUrl).into(itemListBinding.participantBadge)
                } else {
                    itemListBinding.participantBadge.gone()
                }
            }
            leaderboardListPlayNow.text = data.playNowText
            // The listener is replaced on each bind, so it always uses the latest deep link; the
            // link is opened before the analytics event is posted.
            leaderboardListPlayNow.setCydenoClickListener {
                AppLinksUtils.handleDeepLink(requireContext(), data.playNowDeepLink)
                val bundle = Bundle().apply {
                    putString("leaderboardId", leaderboardId)
                    putString("deeplink", data.playNowDeepLink)
                }
                EventX.post(AnalyticsEvent("LB_Template_Play_Now_Clicked", bundle))
            }
            if (data.isShareApplicable) {
                shareBinding.subtitleText.text = (data.shareableData?.headerText)
                shareBinding.titleText.text = (data.shareableData?.footerText)
                shareBinding.leaderboardShareUserWinnings.text = (data.shareableData?.amount)
                shareBinding.leaderboardShareUserWinnings.setTextGradientResource(R.array.share_winnings_gradient)
                // Calling toString on a null messageText, or on a null shareableData, produces the
                // text "null".
                shareUserId = data.shareableData?.messageText.toString()
                if (data.currentParticipant != null) {
                    shareBinding.footerText.text =
                        (data.currentParticipant.userName)
                    val badgeUrl = ParticipantUtils.getBadgeIcon(data.currentParticipant.rank)
                    if (badgeUrl != null) {
                        shareBinding.leaderboardShareBadgeImage.visible()
                        loadBadgeImage(badgeUrl)
                    } else {
                        // With no badge to load, its countdown step is taken at once, leaving only
                        // the profile-picture load before the button appears.
                        countDownExecutor.countDown()
                        shareBinding.leaderboardShareBadgeImage.gone()
                    }
                    loadShareImage(data.currentParticipant.userProfilePic)
                }
            } else {
                // When sharing does not apply, the share button is hidden and no share images are
                // loaded.
                leaderboardListShare.gone()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy; observers tied to
        // viewLifecycleOwner have stopped by this point.
        _binding = null
    }
}
