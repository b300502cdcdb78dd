/*
 * Shows each prize bucket as one card in a list and styles the card by whether the bucket is a
 * winner. The adapter inflates a card binding for every view holder and passes the item at the
 * bound position to the holder. The holder formats the winnings text according to its type, sets
 * the label, and then applies one of two looks. Winner cards also fetch a remote background inside
 * the lifecycle scope of the view's owner. The holder keeps the last item it was bound to, so a
 * result that arrives after the holder has been rebound is dropped.
 */
package com.cydeno.fantasyleague.prizes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.FantasyPrizesCardBinding
import com.cydeno.rankKings.customDrawables.RankKingsPrizesCardBackgroundDrawable as PrizesCardBackgroundDrawable
import com.cydeno.fantasyleague.model.BucketData
import com.cydeno.fantasyleague.model.WinningsType
import com.cydeno.fantasyleague.utils.Constants
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.fantasyLeague.R as FantasyR
import com.cydeno.uitoolkit.R as ToolkitR

class FantasyPrizesAdapter : BaseRecyclerViewAdapter<BucketData>() {

    override fun getLayoutIdAt(position: Int): Int = position

    override fun getVariableId(): Int = BR.h

    /**
     * Only holders of the prizes type receive data. Any other holder is left unbound.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        if (holder is FantasyPrizesViewHolder) {
            holder.bindData(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = FantasyPrizesCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FantasyPrizesViewHolder(binding, getVariableId())
    }

    class FantasyPrizesViewHolder(
        val itemBinding: FantasyPrizesCardBinding,
        val viewType: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<BucketData>(itemBinding, viewType) {

        /**
         * Holds the item most recently passed to bindData. The coroutine below compares it by
         * identity to detect that the holder was reused while the fetch was running.
         */
        private var boundData: BucketData? = null

        fun bindData(data: BucketData) = with(itemBinding) {
            boundData = data
            // MONEY amounts go through Constants.formatAmount and VIP amounts are formatted
            // without a currency symbol. A null value in either case yields null text. GADGET and
            // NOTHING show the text supplied with the item. A type that findByType does not
            // recognise clears the text to an empty string.
            gradientText.text = when (WinningsType.findByType(data.winnings.type)) {
                WinningsType.MONEY -> data.winnings.value?.let { Constants.formatAmount(it.toDouble()) }
                WinningsType.VIP ->   data.winnings.value?.let { formatAmountNoSymbol(it.toDouble()) }
                WinningsType.GADGET-> data.winnings.text
                WinningsType.NOTHING->data.winnings.text
                null -> ""
            }
            titleText.text = data.label

            // Both branches set the same views: winnings image, gradient text, trailing image,
            // leading image and root background. A recycled holder therefore takes on the current
            // item's look.
            if (data.isWinner) {
                winningsImage.apply {
                    loadImageWithListener(imageUrl = data.winnings.imageUrl)
                    setVisible()
                }
                gradientText.update(
                    0,
                    textGradient = intArrayOf(
                        getColorCompat(ToolkitR.color.Qa),
                        getColorCompat(ToolkitR.color.U2)
                    )
                )
                val lifecycleOwner = trailingImage.context.findLifecycleOwner()
                // If the context yields no lifecycle owner, no fetch runs and the trailing image
                // keeps the background it already had. The launched work ends together with that
                // owner's lifecycle.
                lifecycleOwner?.lifecycleScope?.launch {
                    val image = createImageDataFromUrl(buildAppDrawableUrl("no_land_support/winner_amount_bg_new.webp"))
                    val drawable = getDrawableFromURL(imageData = image)
                    // Identity check: suppose this holder was rebound from item A to item B while
                    // A's image was loading. Then boundData is B, so A's drawable is discarded and
                    // does not overwrite B's row.
                    if (boundData === data) {
                        trailingImage.background = drawable
                    }
                }
                leadingImage.background = getDrawableCompat(FantasyR.drawable.V)

                // The corner radius and the second value are both 6dp converted to pixels. The
                // third value stays a fixed 1f and is not converted.
                val radius = dpToPx(6f).toFloat()
                val strokeWidth = dpToPx(6f).toFloat()
                val stroke = 1f
                // The winner card uses a three-colour background gradient, while the regular card
                // below uses two.
                val background = intArrayOf(
                    getColorCompat(ToolkitR.color.Da),
                    getColorCompat(ToolkitR.color.A1),
                    getColorCompat(ToolkitR.color.O1)
                )
                val strokeColors = intArrayOf(
                    getColorCompat(ToolkitR.color.x3),
                    getColorCompat(ToolkitR.color.K1),

                )
                rootLayout.background = PrizesCardBackgroundDrawable(
                    radius,
                    strokeWidth,
                    stroke,
                    background,
                    strokeColors
                )
            } else {
                winningsImage.setInvisible()
                gradientText.update(
                    textGradient = intArrayOf(
                        getColorCompat(ToolkitR.color.Ua),
                        getColorCompat(ToolkitR.color.Ua)
                    )
                )
                trailingImage.background = getDrawableCompat(FantasyR.drawable.w)
                leadingImage.background = getDrawableCompat(FantasyR.drawable.x)

                val radius = dpToPx(6f).toFloat()
                val strokeWidth = dpToPx(6f).toFloat()
                val stroke = 1f
                val background = intArrayOf(
                    getColorCompat(ToolkitR.color.A1),
                    getColorCompat(ToolkitR.color.O1)
                )
                val strokeColors = intArrayOf(
                    getColorCompat(CoreR.color.Z2),
                    getColorCompat(CoreR.color.Z2)
                )
                rootLayout.background = PrizesCardBackgroundDrawable(
                    radius,
                    strokeWidth,
                    stroke,
                    background,
                    strokeColors
                )
            }
            // Forces the data-binding layer to apply pending changes now, so the row is complete
            // before RecyclerView measures and draws it.
            executePendingBindings()
        }
    }
}
