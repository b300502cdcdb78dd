/*
 * Renders the joined-teams part of a contest card as a tappable header plus an optional expanded
 * list of team rows. bind fills the header and, depending on the model's isListVisible flag,
 * either fills the label strip and team rows or hides them. Label and row views are pooled: more
 * are inflated only when too few exist, and the extras are hidden, so the view can be rebound with
 * lists of any size. Header and row taps are reported to listener, and the header tap also flips
 * isListVisible on the model.
 */
package com.cydeno.fantasyleague.common.cards.contest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmountCompact
import com.velvonix.tictokgame.utils.formatAmountWithSymbol
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ItemJoinedContestTeamBinding
import com.cydeno.fantasyLeague.databinding.LayoutContestCardTeamsBinding
import com.cydeno.fantasyLeague.databinding.LayoutContestCardTeamsItemBinding
import com.cydeno.fantasyleague.CardBottomDrawable
import com.cydeno.fantasyleague.contest.JoinedTeamData
import com.cydeno.fantasyleague.contest.JoinedTeams
import com.cydeno.fantasyleague.model.WinningsData
import com.cydeno.fantasyleague.model.WinningsType
import com.cydeno.fantasyleague.utils.Constants

class ContestJoinedTeams @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Inflated and attached at construction, so every child view exists before the first bind.
     */
    val binding = LayoutContestCardTeamsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by each bind and reported by row taps; -1 until the first bind.
     */
    private var selectedPosition: Int = -1
    /**
     * 4 dp converted to pixels once and used for both values of every TouchAreaConfig here.
     */
    private val paddingPx = dpToPx(4f).toInt()
    /**
     * Read only inside the click lambdas, so it must be assigned before the first tap; if it is
     * unset, the tap throws UninitializedPropertyAccessException.
     */
    lateinit var listener: JoinedTeamsInterface

    // The first label is shown as the title; the remaining labels fill the left layout.
    fun bindTeamNames(data : JoinedTeams) {
        // Labels after the first map one-to-one onto leftLayout children; with 3 labels,
        // requiredCount is 2 and the weight sum is 2, so each visible child with weight 1 takes
        // half.
        val requiredCount = data.labelList.size - 1
        val requiredNewViewsCount = requiredCount - binding.leftLayout.childCount

        binding.leftLayout.weightSum = requiredCount.toFloat()

        // Only the shortfall is inflated; when there are already enough children, none are added
        // or removed.
        for (i in 0 until requiredNewViewsCount)
            ItemJoinedContestTeamBinding.inflate(LayoutInflater.from(binding.leftLayout.context), binding.leftLayout, true)

        // The loop is 1-based so that child childIdx - 1 shows label childIdx; with 3 labels and 4
        // children, children 0 and 1 show labels 1 and 2, and children 2 and 3 are hidden.
        for (childIdx in 1..binding.leftLayout.childCount) {

            if (childIdx < data.labelList.size) {
                val subtitle = data.labelList[childIdx]
                val childView = binding.leftLayout.getChildAt(childIdx - 1)
                childView.setVisible()
                val layoutParams: LinearLayout.LayoutParams =
                    childView.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.weight = 1F
                childView.layoutParams = layoutParams

                DataBindingUtil.getBinding<ItemJoinedContestTeamBinding>(childView)
                    ?.apply {
                        teamText.text = subtitle
                    }
            } else {
                binding.leftLayout.getChildAt(childIdx - 1)
                    .setGone()
            }
        }
    }

    private fun bindTeamRows(teamList: List<JoinedTeamData>, groupPosition: Int) {
        val requiredCount = teamList.size
        val currentRowsCount = binding.teamList.childCount
        // Rows are pooled like the labels: the pool grows to teamList.size, then rows past it are
        // hidden so rows left over from a longer earlier list disappear.
        val requiredNewViewsCount = requiredCount - currentRowsCount

        for (i in 0 until requiredNewViewsCount)
            LayoutContestCardTeamsItemBinding.inflate(LayoutInflater.from(binding.teamList.context), binding.teamList, true)

        binding.headings.setVisible()
        binding.teamList.setVisible()

        for (i in requiredCount until binding.teamList.childCount)
            binding.teamList.getChildAt(i).setGone()

        teamList.forEachIndexed { index, item ->
            val windowHalfDivider = 8f

            val childView =  binding.teamList.getChildAt(index)
            childView.setVisible()

            val itemBinding = DataBindingUtil.getBinding<LayoutContestCardTeamsItemBinding>(childView)!!
            // Only this assignment depends on the null check, so the gradient is created once per
            // pooled row; the texts, the other dividers, the badge, the winnings and the click
            // handler below are set on every bind.
            if (itemBinding.leftDivider.background == null)
                itemBinding.leftDivider.background = createGradientDrawable(
                    startColor = com.cydeno.uitoolkit.R.color.nc,
                    endColor = com.velvonix.tictokgame.core.R.color.W2,
                    cornerRadius = 4f
                )
                itemBinding.detailText.text = with(Constants) { item.name.emptyToDashes() }
                itemBinding.titleText.text = with(Constants) { item.points.emptyToDashes() }
                itemBinding.subtitleText.text = with(Constants) { item.rank.emptyToDashes() }
                itemBinding.rightDivider.background = CardBottomDrawable(
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.v1 ),
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.O1),
                    IntArray(2) { getColorCompat(R.color.q) },
                    IntArray(2) { getColorCompat(R.color.q) }
                )
            itemBinding.middleDivider.background = createGradientDrawable(
                    backgroundColor = R.color.q,
                    topLeftRadius = windowHalfDivider,
                    topRightRadius = windowHalfDivider
                )

                if (item.info != null) {
                    itemBinding.grpInfoText.setVisible()
                    itemBinding.badgeText.text = item.info
                } else {
                    itemBinding.grpInfoText.setGone()
                }

                bindWinnings(itemBinding.winningsText, item.winningsData)
                // The tap reports this row's groupPosition and team id, plus the selectedPosition
                // field as of the latest bind.
                itemBinding.parent.setCydenoOnClickListener(
                    TouchAreaConfig(
                        paddingPx,
                        paddingPx
                    )
                ) {
                    listener.onTeamClicked(groupPosition, item.contestTeamId, selectedPosition)
                }
            }
        }

    private fun bindWinnings(textView: TextView, data: WinningsData?) {
        // With no data the view is hidden; otherwise it is shown, and an unmatched type or a
        // missing value leaves it visible with empty text.
        if (data == null) {
            textView.setGone()
            return
        }

        textView.setVisible()

        // GADGET and NOTHING show data.text as is, VIP formats the value compactly, and MONEY
        // formats it with a currency symbol.
        val text = when (WinningsType.findByType(data.type)) {
            WinningsType.GADGET, WinningsType.NOTHING -> {
                data.text
            }
            WinningsType.VIP -> {
                data.value?.let { formatAmountCompact(it) }
            }
            WinningsType.MONEY -> {
                data.value?.let { formatAmountWithSymbol(it) }
            }
            else -> {
                null
            }
        }
        textView.text = text ?: ""
    }

    /**
     * Rows are hidden, not removed, so a later expand reuses them.
     */
    fun hideTeamList(){
        for(i in 0 until binding.teamList.childCount) {
            binding.teamList.getChildAt(i).setGone()
        }
        binding.headings.setGone()
        binding.teamList.setGone()
    }

    fun bind(teams: JoinedTeams, groupPosition: Int, contestPosition: Int, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        binding.subtitleText.text = teams.title
        binding.titleText.text = teams.labelList.firstOrNull()


        // The tap flips isListVisible on the passed model and reports the new state, but does not
        // rebind this view; the layout changes only on the next bind.
        binding.topBg.setCydenoOnClickListener(
            TouchAreaConfig(
                paddingPx,
                paddingPx
            )
        ) {
            teams.isListVisible = !teams.isListVisible
            listener.onTeamsToggled(
                groupPosition,
                contestPosition,
                teams.isListVisible,
                selectedPosition
            )
        }
        // The icon and footer follow the flag: 0° with R.string.V when expanded, 180° with
        // R.string.Y1 when collapsed.
        if(teams.isListVisible) {
            bindTeamNames(teams)
            bindTeamRows(teams.teamsData, groupPosition)
            binding.footerText.text = getStringFromHelper(R.string.V)
            binding.icon.rotation = 0f
        }
        else {
            hideTeamList()
            binding.footerText.text = getStringFromHelper(R.string.Y1)
            binding.icon.rotation = 180f
        }
    }
}
