/*
 * Shows two teams' players side by side, one row per index, and tracks which player ids the user
 * has picked. setTeams fills both lists and the shared selection set, and each full bind styles
 * each side from that set. Taps on a side add or remove its id and report to the listener.
 * setSelectionLocked copies both lists with new enabled flags, diffs them against the old lists,
 * and posts the diff. The diff delivers Bundle payloads that only change the opacity of the
 * affected side, without rebinding the row.
 */
package com.cydeno.rankKings.createTeam

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.customDrawable.HalfRoundedTrapezium
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadPlayerImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setMarginStart
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.cydeno.fantasyLeague.databinding.ItemCreateTeamPlayerBinding
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import java.lang.ref.WeakReference
import kotlin.math.max

// Payload keys carrying the new enabled state of a team's player in a row
private const val ENABLE_TEAM_A_PLAYER = "ENABLE_TEAM_A_PLAYER"
private const val ENABLE_TEAM_B_PLAYER = "ENABLE_TEAM_B_PLAYER"

/**
 * Each row holds the player at that index from team A on the left and from team B on the right, so
 * the two lists share one position space.
 */
@SuppressLint("SetBackgroundDetector")
class RKCreateTeamPlayerAdapter(
    private val listener: CreateTeamPlayerAdapterListener,
    private val teamId: Int,
    private val weakReferenceRV: WeakReference<RecyclerView>,
    private val analyticsHelper: RKAnalyticsEventHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced, not mutated, by setSelectionLocked, so a list passed in through setTeams stops
     * being the adapter's list after the next lock change.
     */
    private var teamAPlayers = arrayListOf<Player>()
    private var teamBPlayers = arrayListOf<Player>()
    /**
     * Shared by every row and read in each bind and click, so a selection made on one row is seen
     * when any other row is rebound.
     */
    private var selectedPlayerIds: HashSet<Int> = HashSet()
    /**
     * When true, unselected players show dimmed and tapping them does not select them.
     */
    private var selectionLocked = false

    private val unselectedBgDrawable: Drawable
    private val selectedBgDrawable: Drawable
    private val selectedCurveDrawable: Drawable
    private val unselectedCurveDrawable: Drawable

    /**
     * All rows share these four drawable instances, built once per adapter rather than per bind.
     */
    init {
        unselectedBgDrawable = createTrapeziumDrawable(
            intArrayOf(getColorCompat(R.color.ec), getColorCompat(R.color.ec)),
            intArrayOf(getColorCompat(R.color.R6), getColorCompat(R.color.R6))
        )
        selectedBgDrawable = createTrapeziumDrawable(
            intArrayOf(getColorCompat(R.color.n), getColorCompat(R.color.S5)),
            intArrayOf(getColorCompat(R.color.P3), getColorCompat(R.color.P3))
        )
        selectedCurveDrawable = createCurveDrawable(R.color.b1)
        unselectedCurveDrawable = createCurveDrawable(com.velvonix.tictokgame.core.R.color.A2)
    }

    inner class CreateTeamPlayerViewHolder(private val binding: ItemCreateTeamPlayerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTeamPlayers(
            teamAPlayer: Player?,
            teamBPlayer: Player?
        ) {
            // A null side means the other team has more players than this row's index, so that
            // half is hidden.
            if (teamAPlayer != null) {
                binding.leftGroup.setVisible()
                bindPlayer(true, teamAPlayer)
            } else {
                binding.leftGroup.setGone()
            }
            if (teamBPlayer != null) {
                binding.rightGroup.setVisible()
                bindPlayer(false, teamBPlayer)
            } else {
                binding.rightGroup.setGone()
            }
        }

        /**
         * Enabled views are fully opaque and disabled views are at 0.3, applied to the picture,
         * name, description and sign of one side only.
         */
        fun setPlayersAlpha(isTeamA: Boolean, isEnabledPlayer: Boolean) {
            val viewsToSet: List<View> = if (isTeamA) {
                listOf(binding.leftPic, binding.leftName, binding.leftDesc, binding.leftSign)
            } else {
                listOf(binding.rightPic, binding.rightName, binding.rightDesc, binding.rightSign)
            }
            viewsToSet.forEach { view ->
                view.alpha = if (isEnabledPlayer) 1f else 0.3f
            }
        }

        /**
         * Does not touch alpha; callers pair it with setPlayersAlpha when opacity must change too.
         */
        fun updateSideStyle(isTeamA: Boolean, isSelected: Boolean) {
            val topBg = if (isTeamA) binding.leftBg else binding.rightBg

            topBg.background =
                if (isSelected) selectedBgDrawable
                else unselectedBgDrawable

            val strip = if (isTeamA) binding.leftCurve else binding.rightCurve
            strip.background =
                if (isSelected) selectedCurveDrawable
                else unselectedCurveDrawable

            // Light text on the picked card's dark gradient, dark text on the white card.
            val textColor = getColorCompat(if (isSelected) R.color.white else R.color.black)
            (if (isTeamA) listOf(binding.leftName, binding.leftDesc) else listOf(binding.rightName, binding.rightDesc))
                .forEach { it.setTextColor(textColor) }

            val icon = if (isTeamA) binding.leftSign else binding.rightSign
            icon.setRemoteImageSrc(
                if (isSelected) {
                    "no_land_support/minus.png"
                } else {
                    "no_land_support/plus.png"
                }
            )

            // Adjust player image size only (not whole view)
            val imageView = if (isTeamA) binding.leftPic else binding.rightPic
            // The picture switches between two fixed dimensions and its start margin switches
            // likewise, so a selected card is laid out differently from an unselected one.
            val size =
                getDimensionPx(
                    if (isSelected) com.velvonix.tictokgame.core.R.dimen.size_25
                    else com.velvonix.tictokgame.core.R.dimen.size_5
                ).toInt()
            val params = imageView.layoutParams
            params.width = size
            params.height = size
            imageView.layoutParams = params
            imageView.setMarginStart(if (isSelected) getDimensionPx(com.velvonix.tictokgame.core.R.dimen.size_35) else getDimensionPx(com.velvonix.tictokgame.core.R.dimen.size_15))
        }

        /**
         * Sets text, style and opacity, and re-registers the click handler on every bind, so the
         * handler always captures the player currently shown on that side.
         */
        fun bindPlayer(isTeamA: Boolean, player: Player) {
            val imageView = if (isTeamA) binding.leftPic else binding.rightPic
            imageView.loadPlayerImage(player.imageUrl)

            val nameText = if (isTeamA) binding.leftName else binding.rightName
            nameText.text = player.name

            val priceText = if (isTeamA) binding.leftDesc else binding.rightDesc
            // The points value is formatted into a string resource rather than shown as a raw
            // number.
            priceText.text = getStringFromHelper(com.cydeno.fantasyLeague.R.string.x1, player.points)

            // Set visual style
            if (selectedPlayerIds.contains(player.id)) {
                // A selected player is always fully opaque, even while selection is locked.
                updateSideStyle(isTeamA, true)
                setPlayersAlpha(isTeamA, true)
            } else {
                updateSideStyle(isTeamA, false)
                // Unselected players are dimmed exactly when selection is locked.
                setPlayersAlpha(isTeamA, !selectionLocked)
            }
            val playerContainer = if (isTeamA) binding.leftBg else binding.rightBg
            // Clicks toggle membership in the shared id set and update only this side's style,
            // leaving opacity unchanged; other rows change only through later payloads or binds.
            playerContainer.setCydenoClickListener {
                if (selectedPlayerIds.contains(player.id)) {
                    selectedPlayerIds.remove(player.id)
                    updateSideStyle(isTeamA, false)
                    listener.onPlayerAdded(player.id, teamId)
                    analyticsHelper.logSelectPlayerClick(player.id, false)
                } else {
                    // A locked, unselected tap reports to the listener and returns before the id
                    // is added, so the selection count stays the same.
                    if (selectionLocked) {
                        listener.onPlayerRemoved(teamId)
                        return@setCydenoClickListener
                    }
                    // Select player
                    selectedPlayerIds.add(player.id)
                    updateSideStyle(isTeamA, true)
                    listener.onPlayerMoved(player.id, teamId)
                    analyticsHelper.logSelectPlayerClick(player.id, true)
                }
            }
        }

        /**
         * Only keys present in the bundle are applied, so a side whose enabled flag did not change
         * keeps its current opacity.
         */
        fun applyPayload(payloadBundle: Bundle) {
            if (payloadBundle.containsKey(ENABLE_TEAM_A_PLAYER)) {
                setPlayersAlpha(true, payloadBundle.getBoolean(ENABLE_TEAM_A_PLAYER))
            }
            if (payloadBundle.containsKey(ENABLE_TEAM_B_PLAYER)) {
                setPlayersAlpha(false, payloadBundle.getBoolean(ENABLE_TEAM_B_PLAYER))
            }
        }
    }

    /**
     * Binding happens in the payload overload below, which handles the empty-payload case as a
     * full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No need to bind view here
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Only the first payload is read; a payload that is not a Bundle changes nothing for that
        // bind.
        if (payloads.isNotEmpty()) {
            (payloads[0] as? Bundle)?.let { payloadBundle ->
                (holder as CreateTeamPlayerViewHolder).applyPayload(payloadBundle)
            }
        } else {
            (holder as CreateTeamPlayerViewHolder).bindTeamPlayers(
                teamAPlayers.getOrNull(position),
                teamBPlayers.getOrNull(position)
            )
        }
    }

    /**
     * Every row uses the same view type and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CreateTeamPlayerViewHolder(ItemCreateTeamPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The fill color comes from the argument, while the stroke colors and sizes stay fixed, so the
     * two curve drawables differ only in fill.
     */
    private fun createCurveDrawable(@ColorRes colorResId: Int): Drawable {
        val radius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.size_24)
        val strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.size_1)

        return ChamferDrawable(
            radius,
            strokeWidth,
            intArrayOf(getColorCompat(colorResId)),
            intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.A2)),
            intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.A2)),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.size_10),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.size_5),
            0f,
            75f,
            ChamferDrawable.GradientDirection.LeftToRight
        )
    }

    /**
     * The same radius is passed for both corner arguments.
     */
    private fun createTrapeziumDrawable(strokeColors: IntArray, fillColors: IntArray): Drawable {
        val radius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.size_20)
        return HalfRoundedTrapezium(
            strokeColors,
            fillColors,
            4f,
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.stroke_1),
            radius,
            radius,
            true
        )
    }

    /**
     * Counts ids in the shared set, including ids passed to setTeams for players not shown in
     * either list.
     */
    fun getSelectedCount(): Int = selectedPlayerIds.size

    /**
     * Selected ids are added to the existing set rather than replacing it, so ids from earlier
     * calls stay selected.
     */
    fun setTeams(teamAPlayers: ArrayList<Player>, teamBPlayers: ArrayList<Player>, selectedPlayerIds: List<Int>) {
        // The old list is cleared only when a different instance comes in; clearing the same
        // instance would empty the new data too.
        if (this.teamAPlayers !== teamAPlayers) this.teamAPlayers.clear()
        if (this.teamBPlayers !== teamBPlayers) this.teamBPlayers.clear()
        this.teamAPlayers = teamAPlayers
        this.teamBPlayers = teamBPlayers
        this.selectedPlayerIds.addAll(selectedPlayerIds)
        notifyDataSetChanged()
    }

    /**
     * Rows are as many as the longer team, e.g. 11 team A players and 9 team B players give 11
     * rows, and rows 9 and 10 show only the left side.
     */
    override fun getItemCount() = max(teamAPlayers.size, teamBPlayers.size)

    fun setSelectionLocked(locked: Boolean) {
        // Repeating the current state does nothing, so no diff is computed or dispatched.
        if (selectionLocked != locked) {
            selectionLocked = locked

            // Copies are changed instead of the current players, so the diff can compare old and
            // new enabled flags.
            val newTeamAPlayers = teamAPlayers.map { it.copy() }.toArrayList()
            val newTeamBPlayers = teamBPlayers.map { it.copy() }.toArrayList()
            // Selected players stay enabled in both states; the others become disabled when
            // locking and enabled when unlocking.
            newTeamAPlayers.plus(newTeamBPlayers).forEach {
                if (selectedPlayerIds.contains(it.id)) {
                    it.enabled = true
                } else {
                    it.enabled = !selectionLocked
                }
            }
            val diffResult = DiffUtil.calculateDiff(
                CreateTeamDiffCallback(
                    oldTeamAPlayers = teamAPlayers,
                    newTeamAPlayers = newTeamAPlayers,
                    oldTeamBPlayers = teamBPlayers,
                    newTeamBPlayers = newTeamBPlayers
                )
            )
            // The dispatch is queued on the RecyclerView and runs after the lists below are
            // swapped, so the adapter already holds the new data when updates arrive. If the
            // RecyclerView is gone, nothing is dispatched, but the lists are still replaced.
            weakReferenceRV.get()?.post {
                diffResult.dispatchUpdatesTo(this@RKCreateTeamPlayerAdapter)
            }
            teamAPlayers = newTeamAPlayers
            teamBPlayers = newTeamBPlayers
        }
    }

    inner class CreateTeamDiffCallback(
        private val oldTeamAPlayers: List<Player>,
        private val newTeamAPlayers: List<Player>,
        private val oldTeamBPlayers: List<Player>,
        private val newTeamBPlayers: List<Player>
    ) : DiffUtil.Callback() {
        /**
         * A row counts as the same item only if both sides exist in the old and new lists and both
         * ids match, so a row with only one side is never the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldItemPosition < oldTeamAPlayers.size && newItemPosition < newTeamAPlayers.size && oldTeamAPlayers[oldItemPosition].id == newTeamAPlayers[newItemPosition].id)
                    && (oldItemPosition < oldTeamBPlayers.size && newItemPosition < newTeamBPlayers.size && oldTeamBPlayers[oldItemPosition].id == newTeamBPlayers[newItemPosition].id)
        }

        /**
         * Both sides must be present and equal; any difference, including a changed enabled flag,
         * marks the row as changed and leads to getChangePayload.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldItemPosition < oldTeamAPlayers.size && newItemPosition < newTeamAPlayers.size && oldTeamAPlayers[oldItemPosition] == newTeamAPlayers[newItemPosition])
                    && (oldItemPosition < oldTeamBPlayers.size && newItemPosition < newTeamBPlayers.size && oldTeamBPlayers[oldItemPosition] == newTeamBPlayers[newItemPosition])
        }

        /**
         * The bundle carries only the sides whose enabled flag flipped. For example, locking with
         * team A's player selected and team B's player unselected at one row, where both were
         * enabled before, yields only ENABLE_TEAM_B_PLAYER set to false.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val bundle = Bundle()
            if (oldItemPosition < oldTeamAPlayers.size && newItemPosition < newTeamAPlayers.size) {
                if (oldTeamAPlayers[oldItemPosition].enabled != newTeamAPlayers[newItemPosition].enabled) {
                    bundle.putBoolean(ENABLE_TEAM_A_PLAYER, newTeamAPlayers[newItemPosition].enabled)
                }
            }
            if (oldItemPosition < oldTeamBPlayers.size && newItemPosition < newTeamBPlayers.size) {
                if (oldTeamBPlayers[oldItemPosition].enabled != newTeamBPlayers[newItemPosition].enabled) {
                    bundle.putBoolean(ENABLE_TEAM_B_PLAYER, newTeamBPlayers[newItemPosition].enabled)
                }
            }
            // With no flag change there is no payload, so the row gets a full rebind instead.
            if (bundle.isEmpty) return null
            return bundle
        }

        /**
         * Sizes match getItemCount, so the diff's positions line up with the adapter's rows.
         */
        override fun getNewListSize(): Int = max(newTeamAPlayers.size, newTeamBPlayers.size)

        override fun getOldListSize(): Int = max(oldTeamAPlayers.size, oldTeamBPlayers.size)
    }
}
