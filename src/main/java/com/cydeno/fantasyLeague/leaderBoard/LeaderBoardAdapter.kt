/*
 * Renders fantasy leaderboard rows in a RecyclerView: each LeaderBoardCardData becomes a card, and
 * setHasExtraItem can append one extra row after the last card. Item count and view type come from
 * the base adapter's count plus that flag, so the extra row always sits at the index equal to the
 * card count. Card holders are created here with a rounded gradient background, and bindData fills
 * them with the rank, avatar frame, names and either points or a winnings caption. A tap on a card
 * either passes the team id to the LeaderBoardClickListener or shows a toast, depending on whether
 * team preview is allowed.
 */
package com.cydeno.fantasyleague.leaderBoard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setTextGradientResources
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.formatVipDays
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadProfileImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.FantasyLeaderboardCardBinding
import com.cydeno.fantasyleague.model.LeaderBoardCardData
import com.cydeno.fantasyleague.model.WinningsType
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import kotlinx.coroutines.launch

/**
 * clickListener is reached from each card holder through the adapter reference passed to
 * onCardClick.
 */
class LeaderBoardAdapter(private val spanCount: Int, private val clickListener: LeaderBoardClickListener) :
    BaseRecyclerViewAdapter<LeaderBoardCardData>() {

    override fun getVariableId() = BR.h

    override fun getLayoutIdAt(viewType: Int): Int {
        return when (viewType) {
            2 -> R.layout.S
            else -> R.layout.p
        }
    }

    /**
     * Adds one slot for the extra row; with 10 cards and the flag set, this returns 11.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + (if (hasExtraItem) 1 else 0)
    }

    // View type 2 is the extra row appended after the last card
    override fun getItemViewType(position: Int): Int {
        // Positions inside the card range are always type 1; with 10 cards, position 10 is type 2
        // only while hasExtraItem is true.
        return if (position >= super.getItemCount() && hasExtraItem) {
            2
        } else {
            1
        }
    }

    /**
     * Changed only through setHasExtraItem, so each change is paired with an insert or remove
     * notification.
     */
    private var hasExtraItem: Boolean = false

    fun setHasExtraItem(hasExtra: Boolean) {
        // A repeated call with the same value is ignored, so the adapter never announces an insert
        // or removal that did not happen.
        if (hasExtraItem != hasExtra) {
            hasExtraItem = hasExtra
            if (hasExtraItem) {
                // The extra row's position equals the card count, so it is inserted right after
                // the last card.
                super.getItemCount().let {
                    notifyItemInserted(it)
                }
            } else {
                // The row is removed from the same index; the flag is already false here, so
                // getItemCount matches what RecyclerView expects after the removal.
                super.getItemCount().let {
                    notifyItemRemoved(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // Only card rows are inflated here; type 2 falls through to the base adapter's creation.
        if (viewType == 1) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.p, parent, false
            )
            with(binding as FantasyLeaderboardCardBinding) {
                with(rootLayout) {
                    // The card background is built once per new holder, not per bind, because it
                    // does not depend on the row's data.
                    background = createGradientDrawable(
                        startColorAlpha = 0,
                        leftGradientColor = com.cydeno.uitoolkit.R.color.fb,
                        rightGradientColor = com.cydeno.uitoolkit.R.color.n3,
                        radius = 8f,
                        strocke = 1f,
                        colorStroke = com.velvonix.tictokgame.core.R.color.X2
                    )
                }
            }
            return FantasyLeaderBoardViewHolder(
                itemBinding = binding as FantasyLeaderboardCardBinding,
                bindingVariableId = getVariableId()
            )
        }

        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // The extra row never matches this check, so it is never given an element of items, whose
        // indices end before its position.
        if (holder is FantasyLeaderBoardViewHolder) {
            holder.bindData((items[position] as LeaderBoardCardData))
        }
    }

    inner class FantasyLeaderBoardViewHolder(itemBinding: FantasyLeaderboardCardBinding, bindingVariableId: Int) : BaseRecyclerViewAdapter.ViewHolder<LeaderBoardCardData>(itemBinding, bindingVariableId) {
        val binding200: FantasyLeaderboardCardBinding = itemBinding
        /**
         * Records the data last bound to this recycled holder, so an image load started for
         * earlier data can tell that it is stale.
         */
        private var boundData: LeaderBoardCardData? = null

        private fun onCardClick(data: LeaderBoardCardData, adapter: LeaderBoardAdapter, holder: FantasyLeaderBoardViewHolder, view: View) {
            // Rows without team preview only show a long toast, and the listener is not called.
            if (data.canShowTeamPreview) {
                adapter.clickListener.onLeaderSelected(data.contestTeamId)
            } else {
                holder.binding200.root.context.let {
                    CydenoToast.makeToast(it, getStringFromHelper(R.string.b1), Toast.LENGTH_LONG).show()
                }
            }
        }

        fun bindData(data: LeaderBoardCardData) {
            boundData = data
            // The lambda captures this bind's data, so a tap after a rebind uses the new row's
            // values.
            binding200.root.setCydenoClickListener { onCardClick(data, this@LeaderBoardAdapter, this, it) }
            binding200.run {
                // Assigned in both rank branches and then passed to GunShapeDrawable, so ranked
                // and unranked rows get different elevation dimensions.
                val elevation: Float
                data.rank.let { rank ->
                    if (!rank.isNullOrEmpty()) {
                        tvRank.setVisible()
                        tvRank.text = getStringFromHelper(R.string.K, data.rank)
                        data.medalImage?.let {
                            ivMedal.setVisible()
                            loadImage(ivMedal, it)
                        } ?: ivMedal.setGone()

                        // The comparison is on the string, so only a rank of exactly "1" gets the
                        // separate text gradient.
                        if (data.rank == "1") {
                            tvRank.setTextGradientResources(R.array.e, null)
                        } else {
                            tvRank.setTextGradientResources(R.array.d, null)
                        }

                        elevation = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.O0)

                    } else {
                        tvRank.setGone()
                        elevation = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.B0)
                    }
                }

                // The avatar frame colors come from the row's gradient arrays, converted by
                // Constants.toGradientColors; the elevation chosen above is the fifth argument.
                avatarImage.background = GunShapeDrawable(
                    Constants.toGradientColors(data.backgroundGradientArray),
                    Constants.toGradientColors(data.borderGradientArray),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q0),
                    getDimensionPx(R.dimen.c),
                    elevation,
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0)
                )

                ivPlayerProfile.loadProfileImage(data.playerImage)

                nameText.text = data.playerName
                pointsText.text = data.teamName

                // Rows without winnings show the points as the caption and hide the score group;
                // rows with winnings move the points into scoreText instead.
                if (data.winnings == null) {
                    statusText.text = getStringFromHelper(R.string.d1)
                    arrowImage.background = getDrawableCompat(R.drawable.N)
                    captionText.text = data.points
                    pointsGroup.setGone()
                } else {
                    statusText.text = getStringFromHelper(R.string.a2)
                    // A null type result leaves the caption empty.
                    captionText.text = ""
                    val winningsType = WinningsType.findByType(data.winnings.type)
                    when (winningsType) {
                        WinningsType.GADGET, WinningsType.NOTHING -> {
                            captionText.text = data.winnings.text
                        }
                        WinningsType.VIP -> {
                            // A null value leaves the caption cleared for VIP rows, and the money
                            // branch below behaves the same way.
                            data.winnings.value?.let {
                                captionText.text = formatVipDays(noOfDays = it, showRupeeLogo = false)
                            }
                        }
                        WinningsType.MONEY -> {
                            data.winnings.value?.let {
                                captionText.text = formatAmount(amount = it, showCurrency = false)
                            }
                        }
                        null -> {}
                    }
                    pointsGroup.setVisible()
                    scoreText.text = data.points
                    // The background is fetched inside the view's lifecycle scope; if no lifecycle
                    // owner is found, no load runs and the arrow keeps its previous background.
                    arrowImage.context.findLifecycleOwner()?.lifecycleScope?.launch {
                        val drawable = getDrawableFromURL(createImageDataFromUrl(buildAppDrawableUrl("no_land_support/leaderboard_amount_bg_green_new.webp")))
                        // Identity check: if the holder was rebound to another item while the
                        // drawable loaded, the result is dropped so it cannot land on the wrong
                        // row.
                        if (boundData !== data) return@launch
                        // A winnings value of exactly 0.0 uses the local drawable instead of the
                        // downloaded one; a null value is not equal to 0.0, so it takes the
                        // download.
                        if (data.winnings.value == 0.0) {
                            arrowImage.background = getDrawableCompat(R.drawable.N)
                        } else {
                            arrowImage.background = drawable
                        }
                    }
                }
                // Applies pending binding changes immediately, so the row is complete before
                // RecyclerView measures and draws it.
                executePendingBindings()
            }
        }
    }
}
