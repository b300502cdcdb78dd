/*
 * Backs a reorderable player list. The adapter owns one mutable list whose order is the ranking,
 * and it styles each row from that player's colour. A press held on a row for 150 ms passes the
 * row's view holder to longPressCallback. Callers fill the list with setPlayers, reorder it with
 * movePlayer, and read the order back through getPlayers or getUserPlayers, which turns positions
 * into 1-based ranks. dragEnabled and rankGroupVisible only toggle views, once for each created
 * row.
 */
package com.cydeno.rankKings.rankPlayer

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.customDrawable.OpponentInfoCard
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createCustomDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.fantasyLeague.databinding.ItemRankPlayerBinding
import com.cydeno.rankKings.createTeam.Player
import com.cydeno.rankKings.createTeam.UserTeamPlayer
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.fantasyLeague.R as FantasyR

@SuppressLint("SetBackgroundDetector")
class RKRankPlayerAdapter(
    private val dragEnabled: Boolean,
    private val rankGroupVisible: Boolean,
    val longPressCallback : ((RecyclerView.ViewHolder) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The single source of truth for row order; movePlayer mutates it in place and getPlayers
     * exposes this same instance.
     */
    private val players = ArrayList<Player>()

    /**
     * Built once for each adapter, and the same instance is assigned to both separators of every
     * row.
     */
    private val itemBackground: Drawable = createCustomDrawable(
        0,
        R.color.y3,
        cornerTop = 10f,
        cornerBottom = 10f,
        cornerTL = 10f,
        cornerTR = 10f
    )

    /**
     * Built once and assigned to topDivider in every bind, so all rows share this drawable.
     */
    private val opponentCardBackground: Drawable = OpponentInfoCard(
        backgroundGradient = Constants.toGradientColors(
            arrayListOf(
                R.color.ec.getFormattedText(),
                R.color.ec.getFormattedText()
            )
        ),
        borderGradient = intArrayOf(
            R.color.X0.getColorCompat(),
            R.color.T0.getColorCompat()
        ),
        borderGradientDir = GradientDrawable.Orientation.LEFT_RIGHT,
        borderWidth = CoreR.dimen.g.getDimensionPx(),
        cornerRadius = CoreR.dimen.A0.getDimensionPx()
    )

    /**
     * Settings that never change from row to row are applied here, once when the row is created,
     * rather than on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RKRankPlayerViewHolder(ItemRankPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also {
            with(it.binding) {
                drag.isVisible = dragEnabled
                rankGroup.isVisible = rankGroupVisible
                separatorFirst.background = itemBackground
                separatorSecond.background = itemBackground
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RKRankPlayerViewHolder)?.bind(players[position])
    }

    fun getPlayers(): List<Player> = players

    /**
     * Removing first and then inserting matches notifyItemMoved; for example, with [A,B,C,D],
     * movePlayer(0,2) removes A to give [B,C,D], then inserts it at 2 to give [B,C,A,D]. Both
     * indexes must be valid for the list at that moment.
     */
    fun movePlayer(from: Int, to: Int) {
        players.add(to, players.removeAt(from))
        notifyItemMoved(from, to)
    }

    /**
     * The incoming list is copied, so later changes to the caller's list do not reach the adapter.
     */
    fun setPlayers(players: List<Player>) {
        this.players.clear()
        this.players.addAll(players)
        notifyDataSetChanged()
    }

    /**
     * The rank is the current position plus one, so [A,B] becomes (A.id,1),(B.id,2), reflecting
     * any drags made so far.
     */
    fun getUserPlayers(): List<UserTeamPlayer> {
        return players.mapIndexed { index, player ->
            UserTeamPlayer(player.id, index + 1)
        }
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = players.size

    @SuppressLint("ClickableViewAccessibility")
    inner class RKRankPlayerViewHolder(val binding: ItemRankPlayerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Posts to the main looper, so the long-press callback runs on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val longPressRunnable = Runnable {  longPressCallback?.invoke(this) }

        init {
            // Holding the item for 150 ms fires the long-press callback; lifting or cancelling earlier drops it.
            binding.root.setOnTouchListener { _, event ->
                when (event.action) {
                    // A second ACTION_DOWN before the delay ends posts another copy, and
                    // removeCallbacks drops every pending copy at once.
                    MotionEvent.ACTION_DOWN -> handler.postDelayed(longPressRunnable, 150)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.removeCallbacks(longPressRunnable)
                }
                // Returning true consumes the whole gesture, so the root receives the later UP and
                // CANCEL events. Only those two remove the pending runnable; movement alone does
                // not.
                true
            }
        }

        fun bind(player: Player) {
            with(binding) {
                topDivider.background = opponentCardBackground
                label.text = player.name
                label.setTextColor(player.color.parseColorOrDefault())
                // The footer and spacer gradients are created fresh on each bind because they
                // depend on player.color; the two run in opposite colour order.
                footerView.background = createGradientDrawable(
                    listOf(R.color.ec.getFormattedText(), player.color),
                    0f, 0f, 4f, 4f,
                    GradientDrawable.Orientation.LEFT_RIGHT
                )
                spacerView.background = createGradientDrawable(
                    listOf(player.color, R.color.ec.getFormattedText()),
                    4f, 0f, 4f, 0f,
                    GradientDrawable.Orientation.LEFT_RIGHT
                )
                bottomDivider.background = ChamferDrawable(
                    CoreR.dimen.L0.getDimensionPx(),
                    CoreR.dimen.g.getDimensionPx(),
                    Constants.toGradientColors(arrayListOf(player.color, player.color)),
                    intArrayOf(CoreR.color.A2.getColorCompat()),
                    intArrayOf(CoreR.color.A2.getColorCompat()),
                    CoreR.dimen.E0.getDimensionPx(),
                    CoreR.dimen.I0.getDimensionPx(),
                    0f,
                    75f,
                    ChamferDrawable.GradientDirection.LeftToRight
                )

                pic.loadImageWithListener(player.avatarUrl)
                scoreText.text = player.scoreText
                // A positive rank uses the format that shows both points and rank; zero or a
                // negative rank falls back to the points-only format.
                rankText.text = if (player.rank > 0) {
                    getStringFromHelper(FantasyR.string.y1, player.points, player.rank)
                } else {
                    getStringFromHelper(FantasyR.string.x1, player.points)
                }
                // Sets a base size first, then enables uniform auto-sizing between the R and P1
                // dimensions.
                gradientText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CoreR.dimen.C0.getDimensionPx())
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    gradientText,
                    CoreR.dimen.R.getDimensionPx().toInt(),
                    CoreR.dimen.P1.getDimensionPx().toInt(),
                    CoreR.dimen.g.getDimensionPx().toInt().coerceAtLeast(1),
                    TypedValue.COMPLEX_UNIT_PX
                )

                // Shows the position, not player.rank; for example, the row at adapter position 0
                // reads "1".
                gradientText.text = (this@RKRankPlayerViewHolder.adapterPosition + 1).toString()
            }
        }
    }
}
