/*
 * Shows a paged leaderboard of players, with an optional trailing row for loading or error state.
 * getItemViewType returns a layout id, which onCreateViewHolder uses to choose between the player
 * row and the state row. updateNetworkState adds, removes or refreshes that trailing row. Player
 * rows are restyled on every bind, with the current user's row highlighted, and tapping a profile
 * logs an analytics event and opens that profile.
 */
package com.cydeno.gt.ui.teamInfo.view.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiState.Content
import com.velvonix.tictokgame.core.BaseViewModel.UiState.NetworkError
import com.velvonix.tictokgame.core.BaseViewModel.UiState.Progress
import com.velvonix.tictokgame.core.BaseViewModel.UiState.ServerError
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.OpenNewProfile
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatFloat
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gt.R
import com.cydeno.gt.databinding.ItemGlobalLeaderboardTeamRankListBinding
import com.cydeno.gt.ui.adapter.grpTeamSwitch
import com.cydeno.gt.ui.adapter.ivPlayerProfile
import com.cydeno.gt.ui.adapter.ivTeamSwitch
import com.cydeno.gt.databinding.ItemTeamTournamentNetworkStateBinding
import com.cydeno.gt.ui.teamInfo.repository.dataSource.PlayerData
import com.cydeno.logger.WLogger
import com.cydeno.gt.utils.Constants
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.customDrawables.applyTrapezium

/**
 * This class used for Global LeaderBoard in Team Tournament list
 *
 */

internal class LeaderBoardAdapter : PagedListAdapter<PlayerData, RecyclerView.ViewHolder>(diffUtilItemCallback) {

    /**
     * Must be set before the first row binds. bind compares each player's userId with it, and
     * reading it unset throws.
     */
    lateinit var userId: String
    var leaderBoardTitle: String? = null
    /**
     * Passed to the profile event as a string; if still null, it becomes "null".
     */
    var teamDetailsId: Int? = null

    /**
     * Compared as a string with each player's teamId to tag the profile analytics event.
     */
    var currentTeamId: String? = null
    var fromPastTour: Boolean = false
    /**
     * Starts as Progress, so a new adapter shows the loading row until a state arrives.
     */
    private var networkState: BaseViewModel.UiState<*>? = Progress

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeaderBoardViewHolder -> holder.bind(position)
            is NetworkStateItemViewHolder -> holder.bind(networkState)
        }
    }

    /**
     * viewType is the layout id from getItemViewType, and any other value throws. The divider's
     * GunShapeDrawable is made once per holder; bind only updates its colours.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.u -> {
                val itemBinding = ItemGlobalLeaderboardTeamRankListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                itemBinding.bottomDivider.background = GunShapeDrawable(
                    parent.context.resources.getIntArray(R.array.c),
                    parent.context.resources.getIntArray(R.array.f),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.H),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.J1),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.V0),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.w1),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0)
                )
                LeaderBoardViewHolder(itemBinding)
            }
            R.layout.D -> {
                val itemBinding = ItemTeamTournamentNetworkStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NetworkStateItemViewHolder(itemBinding)
            }
            else -> throw IllegalArgumentException("unknown type")
        }
    }

    /**
     * Any state other than null and Content adds the row, for example Progress, NetworkError or
     * ServerError.
     */
    private fun hasExtraRow() = networkState != null && networkState != Content

    /**
     * Updates the network state and inserts, removes or refreshes the extra state row at the end of the list
     */
    fun updateNetworkState(newNetworkState: BaseViewModel.UiState<*>) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        // itemCount is read after the state changes. Going from Progress to Content with 20
        // players, the count drops from 21 to 20 and position 20 is removed. Going from Content to
        // Progress, it rises to 21 and position 20 is inserted.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (newExtraRow && previousState !== newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // Paged items, plus one for the state row when present.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position gets the state layout, and only while the state row exists.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.D
        } else {
            R.layout.u
        }
    }

    /**
     * Shows a spinner for Progress, and a retry button for NetworkError or ServerError that calls
     * that state's retryAction. The button does nothing when retryAction is null.
     */
    class NetworkStateItemViewHolder(val binding: ItemTeamTournamentNetworkStateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(state: BaseViewModel.UiState<*>?) {
            with(binding) {
                if (state == Progress) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
                if (state is NetworkError) {
                    // The listener is set on each bind so it captures the state being shown.
                    retryButton.setCydenoClickListener { onNetworkRetryClick(state, it) }
                    retryButton.visibility = View.VISIBLE
                } else if (state is ServerError) {
                    retryButton.setCydenoClickListener { onServerRetryClick(state, it) }
                    retryButton.visibility = View.VISIBLE
                } else {
                    retryButton.visibility = View.GONE
                }
            }
        }

        companion object {
            private fun onNetworkRetryClick(state: BaseViewModel.UiState<*>?, view: View) {
                // Called only from the NetworkError branch, so the cast matches that state.
                val retryFunction = (state as NetworkError).retryAction
                retryFunction?.invoke()
            }

            private fun onServerRetryClick(state: BaseViewModel.UiState<*>?, view: View) {
                val retryFunction = (state as ServerError).retryAction
                retryFunction?.invoke()
            }
        }
    }

    /**
     * Inner so it can read getItem and the adapter's userId, currentTeamId and teamDetailsId.
     */
    internal inner class LeaderBoardViewHolder(val binding: ItemGlobalLeaderboardTeamRankListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The init styling is fixed for the holder's lifetime; only what varies by player is set
         * in bind.
         */
        init {
            binding.rootLayout.run {
                background = createGradientDrawable(
                    startColorRes = com.velvonix.tictokgame.core.R.color.X2,
                    endColorRes = com.velvonix.tictokgame.core.R.color.U2,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    cornerRadius = 8f,
                    strokeWidth = 1f,
                    strokeColor = com.velvonix.tictokgame.core.R.color.Z2,
                    shape = GradientDrawable.RECTANGLE
                )
                // Clips the row's content to the curved outline.
                clipToOutline = true
                outlineProvider = FullCurvedOutlineProvider(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0))
            }

            binding.vTeamSwitch.run {
                applyTrapezium(
                    angle = 72f,
                    inset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0),
                    backgroundGradient = intArrayOf(
                        getColorCompat(com.cydeno.uitoolkit.R.color.pc),
                        getColorCompat(com.cydeno.uitoolkit.R.color.sc)
                    ),
                    shapePathGradientColor = intArrayOf(
                        getColorCompat(com.cydeno.uitoolkit.R.color.Cc),
                        getColorCompat(com.cydeno.uitoolkit.R.color.Cc)
                    ),
                    isBackgroundGradientHorizontal = true,
                    isShapeGradientHorizontal = true
                )
            }
        }

        /**
         * Rebinds every view whose look depends on the player, since recycled holders keep
         * whatever the previous row set.
         */
        fun bind(position: Int) {
            val playerData = getItem(position)!!
            with(binding) {
                pointsText.text = playerData.points.toString()
                // The listener captures this row's playerData and is replaced on each bind.
                ivPlayerProfile.setCydenoClickListener { openPlayerProfile(playerData, this@LeaderBoardViewHolder, it) }
                // The cast reads back the drawable set in onCreateViewHolder; the ?.let skips
                // colouring if it is absent.
                val dividerBackground = bottomDivider.background as GunShapeDrawable?
                GlideApp.with(itemView.context)
                    .load(playerData.avatarUrl)
                    .circleCrop()
                    .placeholder(com.velvonix.tictokgame.core.R.drawable.V0)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivPlayerProfile)
                // Rows of other players
                if (playerData.userId != userId) {
                    rankText.text = playerData.rank
                    // Both branches set the divider colours, background and prize colour, so a
                    // holder reused from the current user's row loses its highlight.
                    dividerBackground?.let {
                        it.updateParams(
                            pStartColors = root.context.resources.getIntArray(R.array.c),
                            pEndColors = root.context.resources.getIntArray(R.array.f)
                        )
                    }
                    vRightShapeData.setRemoteBackground("no_land_support/bg_right_shape_score.png")
                    prizeText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                } else {
                    // The current user's row shows a label instead of the rank
                    rankText.text = getStringFromHelper(R.string.D0)
                    dividerBackground?.let {
                        it.updateParams(
                            pStartColors = root.context.resources.getIntArray(R.array.d),
                            pEndColors = root.context.resources.getIntArray(R.array.e)
                        )
                    }
                    vRightShapeData.setRemoteBackground("no_land_support/bg_right_shape_your_score.png")
                    prizeText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.ec))
                }

                nameText.text = getStringFromHelper(R.string.X, playerData.name.toString())

                prizeText.text = playerData.prize.toFloat().formatFloat()
                memberCountText.text = getStringFromHelper(R.string.e0) + " "
                // The team switch group is shown only when teamSwitch is set. It is hidden
                // otherwise, so a recycled row does not keep it.
                if (playerData.teamSwitch != null) {
                    loadImageWithListener(ivTeamSwitch, playerData.teamSwitch?.iconUrl, false)
                    streakText.text = playerData.teamSwitch?.label
                    setVisible(grpTeamSwitch)
                } else {
                    setGone(grpTeamSwitch)
                }
            }
        }

        /**
         * Logs a debug line with both team ids, then tags the analytics event "allie" when
         * currentTeamId equals the player's teamId as a string, or "enemy" otherwise, and opens
         * the profile. For example, currentTeamId "7" with teamId 7 gives "allie", and a null
         * currentTeamId always gives "enemy".
         */
        private fun openPlayerProfile(playerData: PlayerData, holder: LeaderBoardViewHolder, view: View) {
            WLogger.forest.tag("CYDENO_ANALYTICS").logDebug {
                "$currentTeamId : ${playerData.teamId}"
            }
            Constants.logAnalyticsEventWithTeam(
                "WW_Profile",
                "lb",
                if (currentTeamId == playerData.teamId.toString()) "allie" else "enemy"
            )
            EventX.post(OpenNewProfile(holder.itemView.context, playerData.userId.toString(), playerData.isEditable, "WW_HISTORY", teamDetailsId.toString()))
        }
    }
}

private val diffUtilItemCallback = object : DiffUtil.ItemCallback<PlayerData>() {
    // Rows are matched by userId, and their contents by PlayerData equality.
    override fun areItemsTheSame(oldData: PlayerData, newData: PlayerData) =
        oldData.userId == newData.userId

    // A player whose userId stays but whose points change counts as the same item with new
    // contents. The row is rebound in place rather than removed and reinserted.
    override fun areContentsTheSame(oldData: PlayerData, newData: PlayerData) =
        oldData == newData
}
