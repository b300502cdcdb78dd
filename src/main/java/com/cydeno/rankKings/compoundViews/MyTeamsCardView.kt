/*
 * Displays one fantasy team as a card in one of two states: upcoming (an entry stepper, a buy-more
 * button and a compact player row) or live/completed (winnings, a gem total and per-player
 * scores). bindData stores the item, position and max count, registers the click handlers, and
 * then branches on match status to switch view groups and fill player rows through
 * populatePlayers, which reuses child views when their count already matches. The card is the
 * ToggleViewListener for its own plus/minus input, so a chosen count is written back into the
 * shared dataItem and refreshes the buy-more button against the stored maxCount. bindData must run
 * before any click or toggle callback, because those read the lateinit dataItem. Outgoing events
 * go through the optional listener.
 */
package com.cydeno.rankKings.compoundViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.customDrawable.HalfRoundedTrapezium
import com.velvonix.tictokgame.customDrawable.ToggleViewListener
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.applyStyledBackground
import com.velvonix.tictokgame.utils.buildRoundedBackground
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.databinding.RkLivePlayerItemBinding
import com.cydeno.fantasyLeague.databinding.RkMyTeamsCardLayoutBinding
import com.cydeno.fantasyLeague.databinding.RkUpcomingPlayerItemBinding
import com.cydeno.rankKings.model.RkMatchStatus
import com.cydeno.rankKings.model.Score
import com.cydeno.rankKings.model.TeamPlayerData
import com.cydeno.rankKings.model.TeamsDataObject
import com.cydeno.rankKings.utils.setCountText
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.ui.ButtonType

/**
 * Reusable compound view to display a Fantasy Teams card.
 * Supports click handling through the [MyTeamsCardListener] interface.
 */
class MyTeamsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ToggleViewListener {

    /**
     * Declared above the init block, so the layout is inflated and attached before
     * setUpBackgrounds reads its views.
     */
    val binding: RkMyTeamsCardLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        com.cydeno.fantasyLeague.R.layout.V0,
        this,
        true
    )
    /**
     * Stays null until setListener is called; every callback uses a safe call, so events raised
     * before then are dropped.
     */
    private var listener: MyTeamsCardListener? = null
    /**
     * Assigned by bindData; the click handlers, toggle callbacks and updateEntryControls read it,
     * and reading it before the first bindData throws UninitializedPropertyAccessException.
     */
    private lateinit var dataItem: TeamsDataObject
    /**
     * Upper bound for entries: the stepper is configured with this field, and updateBuyMoreButton
     * validates counts against it.
     */
    private var maxCount = 0
    /**
     * Position captured at bind time; onToggleSelected reports it with onTeamRankChanged.
     */
    private var dataIndex = 0

    init {
        // These backgrounds depend only on resources, never on bound data, so they are built once
        // at construction rather than on each bind.
        setUpBackgrounds()
    }

    private fun setUpBackgrounds() {
        binding.upcomingBottomBg.applyStyledBackground(
            colors = listOf(getColorCompat(R.color.m2), getColorCompat(R.color.za)),
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0),
        )

        binding.root.applyStyledBackground(
            colors = listOf(getColorCompat(R.color.Dc)),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
            strokeColor = getColorCompat(R.color.ec),
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0)
        )

        // Corner radii are given per corner, with the first two at zero and the last two at L0, so
        // only one side of this strip is rounded.
        binding.liveBottomLayout.root.applyStyledBackground(
            colors = listOf(getColorCompat(R.color.ec), getColorCompat(R.color.D6)),
            radii = DrawableCornerRadii(
                0f,
                0f,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0)
            )
        )

        // Gradient trapezium with no explicit colour offsets, rotated 180 degrees; it is created
        // once and kept as the logo background.
        val background = HalfRoundedTrapezium(
            solidColors = intArrayOf(getColorCompat(R.color.u8), getColorCompat(R.color.Nc)),
            solidColorOffsets = intArrayOf(),
            topHeightPercentage = 31f,
            radiusBottom = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0),
            radiusTopLeft = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
            radiusTopRight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
            rotation = 180F
        )
        binding.logoImage.background = background
    }

    /**
     * Fields are assigned before anything else because the click lambdas, updateEntryControls and
     * the status branches all read dataItem and maxCount. Handlers are registered again on each
     * bind so that the captured position matches the current item.
     */
    fun bindData(dataItem: TeamsDataObject, position: Int, status: RkMatchStatus, maxCount: Int) {
        this.dataItem = dataItem
        this.maxCount = maxCount
        this.dataIndex = position
        setUpListeners(position)
        binding.nameText.text = dataItem.teamName
        // The entries value is prefixed with "x", so 3 entries are passed as "x3".
        binding.titleText.text = getStringFromHelper(
            com.cydeno.fantasyLeague.R.string.b2,
            "x${dataItem.entries}"
        )
        // Upcoming gets the stepper layout; Live and Completed share one layout and differ only in
        // their status text.
        when (status) {
            RkMatchStatus.Upcoming -> setUpUpcomingCardView(maxCount)

            RkMatchStatus.Live, RkMatchStatus.Completed -> setUpLiveOrCompletedCardView(status)
        }
    }

    /**
     * Fills the live bottom strip. A null totalScore passes null for the title and icon and shows
     * 0 gems.
     */
    fun bindTeamSummary(teamData: TeamsDataObject, statusText: String) {
        binding.liveBottomLayout.apply {
            entryCount.text = "x${teamData.entries}"
            this.statusText.text = statusText
            // setMaxWinnings also recolours the status and gem texts, so this call restyles the
            // whole strip and not only the amount.
            setMaxWinnings(teamData.maxWinnings)
            val totalScore = teamData.totalScore
            this.totalScoreText.text = totalScore?.title
            loadImageWithListener(this.diamondImage, totalScore?.icon)
            setTotalGems(totalScore?.value)
        }
    }

    /**
     * All three icons get a TouchAreaConfig with 20dp for each of its four values. Each lambda
     * captures the position given to this bind.
     */
    private fun setUpListeners(position: Int) {
        binding.upcomingBottomLayout.buyMoreButton.setCydenoOnClickListener(
            TouchAreaConfig(
                20f.dpToPx().toInt(),
                20f.dpToPx().toInt(),
                20f.dpToPx().toInt(),
                20f.dpToPx().toInt()
            )
        ) {
            // The buy-more action is forwarded only when the button is enabled and at least one
            // entry is chosen. For example, when enteredEntries is 0, a long toast is shown
            // instead.
            if (binding.upcomingBottomLayout.buyMoreButton.buttonState == ButtonState.ENABLED && dataItem.enteredEntries > 0) {
                listener?.onPlayerSelected(position)
            } else {
                CydenoToast.makeToast(
                    context,
                    getStringFromHelper(com.cydeno.fantasyLeague.R.string.X1),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        binding.copyIcon.setCydenoOnClickListener(
            TouchAreaConfig(
                20f.dpToPx().toInt(),
                20f.dpToPx().toInt(),
                20f.dpToPx().toInt(),
                20f.dpToPx().toInt()
            )
        ) {
            listener?.onMatchSelected(position)
        }
        binding.editIcon.setCydenoOnClickListener(
            TouchAreaConfig(
                20f.dpToPx().toInt(),
                20f.dpToPx().toInt(),
                20f.dpToPx().toInt(),
                20f.dpToPx().toInt()
            )
        ) {
            listener?.onTeamSelected(position)
        }
    }

    /**
     * The live players group is shown, and the entry and upcoming groups are hidden.
     */
    fun showLiveOrCompletedGroups() {
        binding.livePlayersGroup.setVisible()
        binding.entriesGroup.setGone()
        binding.upcomingPlayersGroup.setGone()
    }

    /**
     * The exact reverse of showLiveOrCompletedGroups.
     */
    fun showUpcomingGroups() {
        binding.livePlayersGroup.setGone()
        binding.entriesGroup.setVisible()
        binding.upcomingPlayersGroup.setVisible()
    }

    /**
     * A null amount is shown as 0.0, but only an exact 0.0 selects the zero styling, so null falls
     * to the else branch.
     */
    fun setMaxWinnings(maxWinnings: Double?) {
        binding.liveBottomLayout.winningsText.text = formatAmount(maxWinnings ?: 0.0, true)
        // The zero branch swaps the drawable, the text gradient arrays and three text colours
        // together, so the strip looks consistent in either state.
        if (maxWinnings == 0.0) {
            binding.liveBottomLayout.winningsBackground.background = createGradientDrawable(false)
            binding.liveBottomLayout.winningsText.setGradientFromResources(
                com.cydeno.fantasyLeague.R.array.A,
                com.cydeno.fantasyLeague.R.array.z
            )
            binding.liveBottomLayout.statusText.setTextColor(getColorCompat(R.color.e4))
            binding.liveBottomLayout.gemsLabel.setTextColor(getColorCompat(R.color.e4))
            binding.liveBottomLayout.totalGemsText.setTextColor(getColorCompat(R.color.d4))
        } else {
            binding.liveBottomLayout.winningsBackground.background = createGradientDrawable(true)
            binding.liveBottomLayout.winningsText.setGradientFromResources(
                com.cydeno.fantasyLeague.R.array.x,
                com.cydeno.fantasyLeague.R.array.w
            )
            binding.liveBottomLayout.statusText.setTextColor(getColorCompat(R.color.E1))
            binding.liveBottomLayout.gemsLabel.setTextColor(getColorCompat(R.color.E1))
            binding.liveBottomLayout.totalGemsText.setTextColor(getColorCompat(R.color.S3))
        }
    }

    /**
     * Null is shown as "0".
     */
    fun setTotalGems(totalGems: Int?) {
        binding.liveBottomLayout.totalGemsText.text = (totalGems ?: 0).toString()
    }

    /**
     * cleanUp runs only for newly inflated rows, so the rounded row background is applied when
     * children are recreated, while bind refreshes score, name, images and rank on every call.
     */
    fun setPlayerData(playersList: ArrayList<TeamPlayerData>) {
        binding.livePlayersLayout.populatePlayers(
            playersList = playersList,
            inflate = { inflater, parent, attach ->
                RkLivePlayerItemBinding.inflate(inflater, parent, attach)
            },
            bind = { liveItemBinding, playerData, _ ->
                bindScore(liveItemBinding, playerData.score)
                liveItemBinding.scoreText.text = playerData.name
                loadImageWithListener(liveItemBinding.playerImage, playerData.playerImageUrl)
                loadImageWithListener(liveItemBinding.diamondImage, playerData.score?.icon)
                liveItemBinding.diamondCount.setCountText(playerData.score?.value)
                liveItemBinding.playerRank.setCountText(playerData.rank)
            },
            cleanUp = { liveItemBinding ->
                liveItemBinding.root.applyStyledBackground(
                    radii = DrawableCornerRadii(
                        0f,
                        0f,
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0),
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0)
                    )
                )
            }
        )
    }

    /**
     * Inflates one child per item when the child count differs from the list size, then binds every child to the item at its index.
     */
    fun <T : ViewBinding, V> LinearLayout.populatePlayers(
        playersList: List<V>,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> T,
        bind: (T, V, Int) -> Unit,
        cleanUp: (T) -> Unit
    ) {
        // Children made on an earlier bind are reused only when their count matches the list;
        // otherwise they are removed and inflated again.
        if (childCount != playersList.size) {
            removeAllViews()
            repeat(playersList.size) {
                // attachToParent is false because addView below adds the root itself.
                val childBinding = inflate(LayoutInflater.from(context), this, false)
                cleanUp(childBinding)
                addView(childBinding.root)
            }
        }
        // After the branch above, childCount equals the list size, so each index is valid.
        // Children without a data binding are skipped.
        children.forEachIndexed { index, view ->
            @Suppress("UNCHECKED_CAST")
            view.getBinding()?.let { bind(it as T, playersList[index], index) }
        }
    }

    /**
     * The else branch yields an empty string, but it is not reached from bindData, which routes
     * only Live and Completed here.
     */
    private fun setUpLiveOrCompletedCardView(status: RkMatchStatus) {
        showLiveOrCompletedGroups()
        bindTeamSummary(
            teamData = dataItem,
            statusText = when (status) {
                RkMatchStatus.Live ->
                    getStringFromHelper(com.cydeno.fantasyLeague.R.string.l1)
                RkMatchStatus.Completed ->
                    getStringFromHelper(com.velvonix.tictokgame.core.R.string.R4)
                else -> ""
            }
        )
        // Converted because setPlayerData takes an ArrayList.
        setPlayerData(dataItem.playersData.toArrayList())
    }

    /**
     * Upcoming rows show rank, image and name only; no score styling is applied to them.
     */
    private fun setUpUpcomingCardView(maxCount: Int) {
        showUpcomingGroups()
        updateEntryControls(maxCount)

        binding.upcomingPlayersList.populatePlayers(
            playersList = dataItem.playersData,
            inflate = { inflater, parent, attach ->
                RkUpcomingPlayerItemBinding.inflate(inflater, parent, attach)
            },
            bind = { upcomingItemBinding, playerData, _ ->
                upcomingItemBinding.playerRank.setCountText(playerData.rank)
                loadImageWithListener(upcomingItemBinding.playerImage, playerData.playerImageUrl)
                upcomingItemBinding.playerText.text = playerData.name
            },
            cleanUp = { upcomingItemBinding ->
                upcomingItemBinding.playerText.applyStyledBackground(
                    colors = listOf(getColorCompat(com.velvonix.tictokgame.core.R.color.G)),
                    cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
                )
            }
        )
    }

    /**
     * Starting a toggle is forwarded as a view-all click.
     */
    override fun onToggleStart(id: Int) {
        listener?.onViewAllClick()
    }

    /**
     * Returns Unit when no listener is set, so the override always has a value.
     */
    override fun onToggleStop(id: Int) = listener?.onCardClick() ?: Unit

    /**
     * Returns null for views that were not inflated through data binding, which populatePlayers
     * treats as "skip".
     */
    private fun View.getBinding(): ViewDataBinding? = DataBindingUtil.getBinding(this)

    fun setListener(listener: MyTeamsCardListener) {
        this.listener = listener
    }

    /**
     * When a score exists, the separator takes a rounded background built from its gradient, and
     * the four views drop to 0.4 alpha when fadeOut is set.
     */
    fun bindScore(binding: RkLivePlayerItemBinding, score: Score?) {
        // A null score clears the separator and restores full opacity, so reused children keep
        // nothing from the previous bind.
        score?.run {
            binding.separator.background = buildRoundedBackground(bgGradient, 0f, 0f, 6f, 6f)
            listOf(
                binding.playerImage,
                binding.scoreText,
                binding.diamondImage,
                binding.diamondCount
            ).forEach {
                it.alpha = if (this.fadeOut) 0.4f else 1f
            }
        } ?: run {
            binding.separator.background = null
            listOf(
                binding.playerImage,
                binding.scoreText,
                binding.diamondImage,
                binding.diamondCount
            ).forEach { it.alpha = 1f }
        }
    }

    fun createGradientDrawable(arePositiveValues: Boolean): Drawable {
        // The positive branch uses four colours with Vc at both ends; the zero branch repeats S
        // twice, which gives a flat fill. Both branches pass empty offsets.
        val (bgColor, gradientColor) = if (arePositiveValues) {
            intArrayOf(
                getColorCompat(R.color.Vc),
                getColorCompat(R.color.d2),
                getColorCompat(R.color.Y0),
                getColorCompat(R.color.Vc)
            ) to intArrayOf()
        } else {
            intArrayOf(
                getColorCompat(R.color.S),
                getColorCompat(R.color.S)
            ) to intArrayOf()
        }
        return HalfRoundedTrapezium(
            solidColors = bgColor,
            solidColorOffsets = gradientColor,
            topHeightPercentage = 25f,
            radiusBottom = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
            radiusTopLeft = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
            radiusTopRight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0),
            hasBorders = true,
        )
    }

    /**
     * With maxCount 1 there is nothing to choose, so the whole bottom entry layout is hidden.
     * Otherwise the stepper starts at the current enteredEntries, within a range of 0 to the
     * stored maxCount, and this card receives its toggle callbacks.
     */
    fun updateEntryControls(maxCount: Int) {
        if (maxCount == 1) {
            binding.upcomingBottomLayout.root.setGone()
        } else {
            binding.upcomingBottomLayout.root.setVisible()
            with(binding.upcomingBottomLayout.plusMinusInputView) {
                configure(
                    dataItem.enteredEntries,
                    0,
                    this@MyTeamsCardView.maxCount,
                    this@MyTeamsCardView,
                    bundleOf("source" to "myTeamsListing")
                )
                // Keeps the button state in line with the count restored into the stepper, so that
                // a re-bound card does not show a stale state.
                updateBuyMoreButton(dataItem.enteredEntries)
            }
        }
    }

    /**
     * Here id carries the selected count. The button is refreshed first, then dataItem is updated
     * so the buy-more click check sees the new value, and then the listener is notified with the
     * stored position.
     */
    override fun onToggleSelected(id: Int) {
        updateBuyMoreButton(id)
        dataItem.enteredEntries = id
        listener?.onTeamRankChanged(dataIndex, id)
    }

    /**
     * With maxCount 5: a count of 0 gives a disabled secondary button, 3 gives an enabled primary
     * button, and 6 gives a disabled secondary button again.
     */
    fun updateBuyMoreButton(selectedCount: Int) {
        if (isInvalidCount(selectedCount, maxCount)) {
            binding.upcomingBottomLayout.buyMoreButton.buttonType = ButtonType.BUTTON_TYPE_SECONDARY_MEDIUM
            binding.upcomingBottomLayout.buyMoreButton.buttonState = ButtonState.DISABLED
        } else {
            binding.upcomingBottomLayout.buyMoreButton.buttonType = ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM
            binding.upcomingBottomLayout.buyMoreButton.buttonState = ButtonState.ENABLED
        }
    }

    /**
     * Only counts from 1 up to maxCount inclusive are valid.
     */
    private fun isInvalidCount(count: Int, maxCount: Int): Boolean = count <= 0 || count > maxCount
}
