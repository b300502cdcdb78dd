/*
 * Feeds a RecyclerView with past tournament cards, optionally followed by one loading row at the
 * end. Pages arrive through appendPastArenas, and the loading flag adds a trailing position that
 * getItemViewType maps to the loading layout because its index lies past the list. Each card
 * holder styles its label once when created, then rebinds texts, images and win or loss colors for
 * every item. Its result button hands the tournament id to ClickListener.
 */
package com.cydeno.arena.ui.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.cydeno.arena.R
import com.cydeno.arena.data.PastTournament
import com.cydeno.arena.databinding.LayoutItemPastArenaBinding
import com.cydeno.arena.ui.customShapes.CardLeftTrapeziumDrawable

private const val VIEW_TYPE_LOADING = 1
private const val VIEW_TYPE_ITEM = 2

class PastArenaAdapter(
    val context: Context,
    val clickListener: ClickListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var pastArenas = ArrayList<PastTournament>()
    private var isLoadingFooter = false
    /**
     * Notifies only the new range: with 5 cards held and 3 appended, positions 5 to 7 are
     * inserted, and a visible footer simply shifts down behind them.
     */
    fun appendPastArenas(pastArenaList: List<PastTournament>) {
        val newStart = pastArenas.size
        pastArenas.addAll(pastArenaList)
        notifyItemRangeInserted(newStart,pastArenaList.size)
    }

    fun showLoadingFooter() {
        isLoadingFooter = true
        notifyItemInserted(pastArenas.size)
    }

    /**
     * The flag is cleared first so itemCount already equals the card count, which is the index the
     * footer occupied: with 10 cards the footer at 10 is removed.
     */
    fun hideLoadingFooter() {
        isLoadingFooter = false
        notifyItemRemoved(itemCount)
    }

    inner class PastArenaViewHolder(val binding: LayoutItemPastArenaBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept from the inflated layout so a win bind can restore it after a loss bind on this
         * recycled holder replaced it.
         */
        private val defaultTopSeparatorBackground = binding.topSeparator.background

        init {
            // Done once per holder because the label gradient does not depend on the bound item.
            binding.labelText.background = createGradientDrawable(
                startColor = R.color.u,
                centerColor = R.color.u,
                endColor = com.velvonix.tictokgame.core.R.color.B0,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 10f,
                strokeWidth = 0f
            )

            binding.resultBtn.setCydenoClickListener{
                // The position is NO_POSITION while the row is being removed or not yet laid out,
                // and the size check keeps a tap from indexing past the card list.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION && position < pastArenas.size)
                    clickListener.onResultClick(pastArenas[position].tournamentId)
            }

        }

        fun bind(data: PastTournament) {

            binding.contentLayout.apply {

                clipToOutline = true

                outlineProvider = CurvedOutlineProvider(
                    radius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.x1)
                )
            }

            binding.dottedBg.loadImageWithPlaceholder(data.assets.background.imageUrl, true)
            binding.priceText.text = data.winInfo.displayValue
            binding.statusText.text = data.winInfo.title
            binding.detailText.text = data.rankInfo.title
            binding.footerText.text = data.rankInfo.slots.toString()
            binding.valueText.text = getStringFromHelper(R.string.a0, data.rankInfo.rank)
            binding.titleText.text = data.startTimerInfo.title
            binding.subtitleText.text = TimeUtils.formatDateWithPattern(
                data.startTimerInfo.value,
                "dd MMM | hh:mm a"
            )
            binding.gameIcon.loadImageWithPlaceholder(data.assets.gameCard.url)
            // A missing bottom tag gives null text, which leaves the label empty.
            binding.labelText.text = data.assets.gameCard.bottomTag?.tagText

            // Rebuilt on each bind because the gradient colors come from the item's game card.
            binding.bottomSeparator.background = CardLeftTrapeziumDrawable(
                backgroundGradientColors = data.assets.gameCard.gradient,
                cornerRadius = getDimensionPx(com.cydeno.baazi.R.dimen.d)
                )


            // Any amount above zero gets the win styling, and zero or less gets the other. Both
            // branches set the trap tint, the separator and the status color, so nothing from a
            // previously bound item survives recycling.
            if(data.winInfo.amount > 0){
                applyBackgroundTint(binding.trap, R.color.u)
                binding.topSeparator.background = defaultTopSeparatorBackground
                binding.statusText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
            }
            else{
                binding.statusText.setTextColor(getColorCompat(R.color.F))
                applyBackgroundTint(binding.trap, R.color.F)
                binding.topSeparator.background = getDrawableCompat(com.velvonix.tictokgame.core.R.color.A2)
            }
        }
    }

    private fun applyBackgroundTint(view: View, colorRes: Int) {
        val color = getColorCompat(colorRes)
        // SRC_IN keeps the background's shape and alpha but replaces its colors with the single
        // tint.
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

        view.background.colorFilter = colorFilter
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns only these two types, so anything but VIEW_TYPE_ITEM is the
        // footer and gets the loading holder.
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = LayoutItemPastArenaBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            PastArenaViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.J, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading holder has nothing to bind.
        if (holder is PastArenaViewHolder)
            holder.bind(pastArenas[position])
    }

    // One extra trailing item is shown as a loading footer
    override fun getItemCount(): Int {
        return if (isLoadingFooter) pastArenas.size + 1
        else pastArenas.size
    }

    override fun getItemViewType(position: Int): Int {
        // Positions at or past the card count can only be the footer, since itemCount adds at most
        // one.
        return if (position >= pastArenas.size) VIEW_TYPE_LOADING
        else VIEW_TYPE_ITEM
    }

    interface ClickListener {
        fun onResultClick(tournamentId: String)
    }
}
