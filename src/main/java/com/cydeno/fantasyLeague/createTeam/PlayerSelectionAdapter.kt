/*
 * Shows a sorted list of match players for building a fantasy team, with each category header
 * placed above its own players, and lets the user toggle players by tapping them. sortBy and
 * setPlayerList both rebuild the list through sortPlayers, diff it against the current items and
 * dispatch only the changes. The sort field and sorting state are kept between calls, so a new
 * player list keeps the order the user last chose. The player row's click handler flips isSelected
 * on the item itself, redraws the row and then tells the listener. Partial rebinds receive a
 * Boolean payload and change only visibility or selection.
 */
package com.cydeno.fantasyleague.createTeam

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ItemFlCreateTeamCategoryBinding
import com.cydeno.fantasyLeague.databinding.ItemFlPlayerSelectionBinding
import com.cydeno.fantasyleague.model.SortingState
import com.cydeno.fantasyleague.model.TeamTheme
import com.cydeno.fantasyleague.utils.Constants
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.utils.Constants as UtilsConstants
import com.cydeno.uitoolkit.R as UiToolkitR

class PlayerSelectionAdapter(val listener: MatchPlayersListeners) :
    BaseRecyclerViewAdapter<PlayerSelectionItem>() {

    /**
     * The current sort field. setPlayerList reuses it, so a refreshed list keeps the user's chosen
     * order.
     */
    private var sortBy: SortBy = SortBy.CREDITS

    /**
     * Starts at NONE. sortPlayers sorts descending for any state other than ASCENDING, so a list
     * set before any sortBy call is sorted by credits from highest to lowest.
     */
    private var sortingState: SortingState = SortingState.NONE

    fun sortBy(by: SortBy) {
        // Choosing the same field again moves on from its current state. Choosing a new field
        // resets the state first, so the new field always starts from the state that follows NONE.
        if (by != sortBy) { //another sort field starts again from the first sorting state
            sortingState = SortingState.NONE
        }
        sortingState = with(Constants) { sortingState.nextSortingState() }
        val newItems = sortPlayers(items, by, sortingState)
        // The diff is taken against the old items before they are replaced, and move detection is
        // on. Because of this, a re-sort animates rows moving rather than removing and inserting
        // them.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            PlayerDiffCallback(items, newItems), true
        )
        items = newItems
        sortBy = by
        result.dispatchUpdatesTo(this)
    }

    /**
     * Only MatchPlayers rows and the headers that match their category are kept. groupBy keeps
     * categories in the order of their first player, and each header is placed directly above its
     * group. For example, with credits ascending, [H(BAT), P1 9.0, P2 8.5, H(BOWL), P3 7.0]
     * becomes [H(BAT), P2, P1, H(BOWL), P3]. A header whose category has no players is dropped.
     */
    private fun sortPlayers(
        list: List<PlayerSelectionItem>,
        by: SortBy,
        sortingState: SortingState
    ): List<PlayerSelectionItem> =
        list
            .filterIsInstance<PlayerSelectionItem.MatchPlayers>()
            .groupBy { it.categoryEnum }
            .flatMap { (key, players) ->

                val sortedPlayers = when (by) {
                    // For each of these three fields, ASCENDING sorts low to high and every other
                    // state sorts high to low.
                    SortBy.SELECTED_BY ->
                        if (sortingState == SortingState.ASCENDING) players.sortedBy { it.selectedBy }
                        else players.sortedByDescending { it.selectedBy }

                    SortBy.FANTASY_POINTS ->
                        if (sortingState == SortingState.ASCENDING) players.sortedBy { it.fantasyPoints }
                        else players.sortedByDescending { it.fantasyPoints }

                    SortBy.CREDITS ->
                        if (sortingState == SortingState.ASCENDING) players.sortedBy { it.credits }
                        else players.sortedByDescending { it.credits }

                    else -> players
                }

                // The header is looked up in the incoming list by its key. A category with no
                // matching header gets its players added without a title row.
                val header = list.firstOrNull {
                    it is PlayerSelectionItem.MatchPlayerCategoryEnum && it.key == key
                }

                buildList {
                    header?.let { add(it) }
                    addAll(sortedPlayers)
                }
            }

    /**
     * The new list goes through the same sorting as sortBy, using the stored field and state,
     * before it is diffed against the current items.
     */
    fun setPlayerList(playerSelectionList: ArrayList<PlayerSelectionItem>) {
        val newItems = sortPlayers(playerSelectionList, sortBy, sortingState)
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            PlayerDiffCallback(items, newItems), true
        )
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    override fun getVariableId(): Int = BR.h

    override fun getLayoutIdAt(position: Int): Int = position

    /**
     * View types are the layoutId values of ViewType, and onCreateViewHolder matches on the same
     * values. Any item that is neither a header nor a player throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is PlayerSelectionItem.MatchPlayerCategoryEnum -> ViewType.VIEW_TYPE_TITLE.layoutId
            is PlayerSelectionItem.MatchPlayers -> ViewType.VIEW_TYPE_PLAYER.layoutId
            else -> throw IllegalArgumentException("Invalid item type at position $position")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> = when (viewType) {
        ViewType.VIEW_TYPE_TITLE.layoutId -> {
            val binding = ItemFlCreateTeamCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CategoryTitleViewHolder(binding)
        }

        ViewType.VIEW_TYPE_PLAYER.layoutId -> {
            val binding = ItemFlPlayerSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PlayerViewHolder(binding)
        }

        else -> throw IllegalArgumentException("onCreateViewHolder Invalid item type")
    }

    override fun getItemCount(): Int = items.size

    /**
     * With no payload the whole row is bound. Otherwise the first payload must be a Boolean, and a
     * different type throws ClassCastException. If the holder and item types do not match, nothing
     * is bound.
     */
    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = items[position]

        when (holder) {
            is CategoryTitleViewHolder -> {
                if (item is PlayerSelectionItem.MatchPlayerCategoryEnum) {
                    if (payloads.isEmpty()) {
                        holder.bind(item)
                    } else {
                        //update only what changed
                        holder.setCategoryVisible(item, payloads[0] as Boolean)
                    }
                }
            }

            is PlayerViewHolder -> {
                if (item is PlayerSelectionItem.MatchPlayers) {
                    if (payloads.isEmpty()) {
                        holder.bind(item)
                    } else {
                        //update only what changed
                        holder.updateSelected(item, payloads[0] as Boolean)
                    }
                }
            }
        }
    }

    inner class CategoryTitleViewHolder(private val itemBinding: ItemFlCreateTeamCategoryBinding) :
        BaseRecyclerViewAdapter.ViewHolder<PlayerSelectionItem.MatchPlayerCategoryEnum>(
            itemBinding,
            getVariableId()
        ) {
        fun bind(data: PlayerSelectionItem.MatchPlayerCategoryEnum) {
            with(itemBinding) {

                categoryText.setText(data.title)
                // The gradient background is set only when the title is shown. Hiding the title
                // sets vCategoryRoot to gone and leaves the root background unchanged.
                if (data.showTitle) {
                    vCategoryRoot.setVisible()
                    root.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        UtilsConstants.toGradientColors(data.bgGradient)
                    )
                } else {
                    vCategoryRoot.setGone()
                }
            }
        }

        /**
         * Only toggles the visibility of vCategoryRoot. It does not reset the text or the gradient
         * that bind applied.
         */
        fun setCategoryVisible(
            viewModel: PlayerSelectionItem.MatchPlayerCategoryEnum,
            show: Boolean
        ) {
            with(itemBinding) {
                if (show) vCategoryRoot.setVisible() else vCategoryRoot.setGone()
            }
        }
    }

    inner class PlayerViewHolder(val itemBinding: ItemFlPlayerSelectionBinding) :
        BaseRecyclerViewAdapter.ViewHolder<PlayerSelectionItem.MatchPlayers>(
            itemBinding,
            getVariableId()
        ) {

        /**
         * The listener is attached once when the holder is created, not on every bind. That is why
         * it reads the current item at click time.
         */
        init {
            itemBinding.root.setCydenoClickListener {

                // The item is looked up via adapterPosition when the click happens, not captured at bind time,
                // so a row that DiffUtil moved still toggles the right player. A failed cast ends
                // the click with no effect.
                val data = items.getOrNull(adapterPosition) as? PlayerSelectionItem.MatchPlayers ?: return@setCydenoClickListener

                // The analytics event records the state the player is about to have, so it logs
                // !isSelected before the toggle below changes it.
                EventX.post(
                    AnalyticsEvent(
                        "Fantasy_createteams_player_click",
                        bundleOf(
                            "fantasy_player_selected" to !data.isSelected,
                            "fantasy_palyer_sub_category" to data.categoryEnum
                        )
                    )
                )

                // This changes the item object held in items. The new selection therefore survives
                // rebinds and later sorts without the list being replaced.
                data.isSelected = !data.isSelected
                if (data.isSelected) {
                    itemBinding.imageSecond.setImageDrawable(
                        getDrawableCompat(
                            R.drawable.S
                        )
                    )
                    itemBinding.root.setBackgroundColor(getColorCompat(UiToolkitR.color.Z7))
                } else {
                    // Unselected rows alternate between two background colours by whether adapterPosition is
                    // even or odd. This rule must match bind and updateSelected.
                    val c = if (adapterPosition % 2 == 0) getColorCompat(
                        CoreR.color.T2
                    ) else getColorCompat(CoreR.color.m3)
                    itemBinding.root.setBackgroundColor(c)
                    itemBinding.imageSecond.setImageDrawable(
                        getDrawableCompat(
                            R.drawable.T
                        )
                    )
                }
                // A faded player is dimmed only while unselected, so selecting one brings it back
                // to full opacity.
                setDimmed(data.isFaded && !data.isSelected)
                // The listener is called only after the model and the row have been updated, and
                // it receives just the player's id.
                listener.onSelectionChanged(data.matchPlayerId)
            }
        }

        fun bind(data: PlayerSelectionItem.MatchPlayers) {
            with(itemBinding) {
                textThird.setText(data.playerName)
                // The selected-by value goes into the R.string.w1 format string through
                // getStringFromHelper.
                textFourth.setText(getStringFromHelper(R.string.w1, data.selectedBy))

                // The comparison with true treats a null playedLastMatch the same as false.
                // setInvisible keeps the label's space, so rows stay aligned.
                if (data.playedLastMatch == true) {
                    tvPlayedLastMatch.setVisible()
                    tvPlayedLastMatch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.R,
                        0,
                        0,
                        0
                    )
                    // setCompoundDrawablePadding takes pixels, so this gap is 10px whatever the
                    // screen density.
                    tvPlayedLastMatch.setCompoundDrawablePadding(
                        10
                    )
                    tvPlayedLastMatch.setText(getStringFromHelper(R.string.X0))
                } else tvPlayedLastMatch.setInvisible()

                // toInt truncates the points toward zero, so 45.8 is shown as "45".
                textFifth.setText(data.fantasyPoints.toInt().toString())

                textFirst.setText(data.credits.toString())

                // With no photo the placeholder is set directly and no image load starts.
                if (data.photo == null) {
                    ivPlayerImage.setImageDrawable(
                        getDrawableCompat(
                            R.drawable.y
                        )
                    )
                } else {
                    ivPlayerImage.loadImageWithListener(
                        data.photo,
                        placeholder = R.drawable.y
                    )
                }

                textSixth.setText(data.teamShortName)
                // The team badge and the short-name colour both come from the same TeamTheme, so
                // the text colour matches its background.
                if (data.isDarkBg) {
                    imageThird.setImageDrawable(getDrawableCompat(TeamTheme.Dark.teamBgDrawable))
                    textSixth.setTextColor(getColorCompat(TeamTheme.Dark.textColor))
                } else {
                    imageThird.setImageDrawable(getDrawableCompat(TeamTheme.Light.teamBgDrawable))
                    textSixth.setTextColor(getColorCompat(TeamTheme.Light.textColor))
                }
                val color: Int = if (data.isSelected) {
                    imageSecond.setImageDrawable(
                        getDrawableCompat(
                            R.drawable.S
                        )
                    )
                    getColorCompat(UiToolkitR.color.Z7)
                } else {
                    imageSecond.setImageDrawable(
                        getDrawableCompat(
                            R.drawable.T
                        )
                    )
                    // Unselected rows alternate colours by position parity. For example, position
                    // 3 is odd and gets m3. This is the same rule as the click handler and
                    // updateSelected use.
                    if (adapterPosition % 2 == 0) {
                        getColorCompat(CoreR.color.T2)
                    } else {
                        getColorCompat(CoreR.color.m3)
                    }
                }
                setDimmed(data.isFaded && !data.isSelected)
                root.setBackgroundColor(color)
            }
        }

        /**
         * Applies a Boolean payload. It writes the value into the model first and then redraws
         * only the selection icon, background and dimming, leaving names, points and images as
         * they are.
         */
        fun updateSelected(viewModel: PlayerSelectionItem.MatchPlayers, selected: Boolean) {
            with(itemBinding) {
                viewModel.isSelected = selected
                if (viewModel.isSelected) {
                    imageSecond.setImageDrawable(
                        getDrawableCompat(
                            R.drawable.S
                        )
                    )
                    root.setBackgroundColor(
                        getColorCompat(UiToolkitR.color.Z7)
                    )
                } else {
                    imageSecond.setImageDrawable(
                        getDrawableCompat(
                            R.drawable.T
                        )
                    )
                    val c = if (adapterPosition % 2 == 0) {
                        getColorCompat(
                            CoreR.color.T2
                        )
                    } else {
                        getColorCompat(CoreR.color.m3)
                    }
                    root.setBackgroundColor(c)
                }
                setDimmed(viewModel.isFaded && !viewModel.isSelected)
            }
        }

        /**
         * Sets the photo and the five text fields to alpha 0.5 when dimmed and 1.0 otherwise. The
         * team badge, team short name and selection icon are not changed.
         */
        private fun setDimmed(isDimmed: Boolean) {
            val alpha = if (isDimmed) 0.5f else 1.0f
            with(itemBinding) {
                ivPlayerImage.alpha = alpha
                textThird.alpha = alpha
                textFourth.alpha = alpha
                tvPlayedLastMatch.alpha = alpha
                textFifth.alpha = alpha
                textFirst.alpha = alpha
            }
        }
    }
}
