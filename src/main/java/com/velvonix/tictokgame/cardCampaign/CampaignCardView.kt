/*
 * A card view that inflates item_card_campaign into itself, styles its backgrounds once when it is
 * built, and then draws a CardData each time setupData is called. bindData shows or hides the
 * picker, multi-card and locked groups based on count and showQuantityPicket, and loads the image
 * into ivTop when count is above one, otherwise into ivBottom. The picker keeps a local quantity,
 * and refreshQuantity dims and disables minus and plus at the bounds 0 and count before passing
 * each value to the listener. The first refreshQuantity runs inside setupData, so setupListener
 * must be called before it for the host to get the starting quantity.
 */
package com.velvonix.tictokgame.cardCampaign

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemCardCampaignBinding
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.zoplay.entertainment.R

class CampaignCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    var binding: ItemCardCampaignBinding

    /**
     * Assigned only by setupData; every read of it happens inside bindData or the click handlers
     * it registers, so none can run before it is set.
     */
    private lateinit var data: CardData
    private var listener: QuantitySelectListener? = null

    /**
     * Not reset by setupData, so binding new data to the same view keeps the previous selected
     * quantity.
     */
    private var quantity = 0

    init {
        // With clipping off, children may draw into the bottom padding set just below.
        clipToPadding = false
        val bottomPadding = getDimensionPx(R.dimen.dimen_4).toInt()
        setPadding(0, 0, 0, bottomPadding)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_card_campaign,
            this, // parent
            true          // attach to this view immediately
        )

        // These backgrounds depend only on resources, so they are set once here rather than on
        // every bind; binding must already be assigned.
        applyBackgrounds()
    }

    private fun bindData() {
        binding.quantityPickerGroup.isVisible = data.showQuantityPicket

        // Example: count 3 shows the multi-card group and loads ivTop, while count 1 or 0 hides it
        // and loads ivBottom.
        val isMultiCard = data.count > 1
        binding.multiCardGroup.isVisible = isMultiCard

        binding.tvCount.text = data.count.toString()

        if (isMultiCard) {
            binding.ivTop.loadImageWithListener(data.imageUrl)
        } else {
            binding.ivBottom.loadImageWithListener(data.imageUrl)
        }
        if (data.showQuantityPicket) {
            bindQuantityButtons()
        }

        // A count of 0 shows the locked overlay, and taps on it are forwarded to onLockedTapped.
        binding.lockedGroup.isVisible = data.count == 0
        binding.lockedBg.setCydenoClickListener {
            listener?.onLockedTapped()
        }
    }

    /**
     * The click lambdas do not check limits; they depend on refreshQuantity turning off
     * clickability at each bound.
     */
    private fun bindQuantityButtons() {
        binding.ibMinus.setCydenoClickListener {
            quantity--
            refreshQuantity()
        }

        binding.ibPlus.setCydenoClickListener {
            quantity++
            refreshQuantity()
        }

        refreshQuantity()
    }

    private fun refreshQuantity() {
        // Example with count 2: quantity 0 makes minus unclickable at alpha 0.3, quantity 2 does
        // the same to plus, and quantity 1 leaves both fully enabled.
        binding.ibMinus.isClickable = quantity >= 1
        binding.ibPlus.isClickable = quantity != data.count

        if (quantity < 1) {
            binding.ibMinus.alpha = 0.3f
        } else {
            binding.ibMinus.alpha = 1f
        }

        if (quantity == data.count) {
            binding.ibPlus.alpha = 0.3f
        } else {
            binding.ibPlus.alpha = 1f
        }

        binding.tvQuantity.text = quantity.toString()
        // Runs on every refresh, including the first one from bindData, so the host receives a
        // quantity before any tap.
        listener?.onQuantitySelected(data.cardId, quantity)
    }

    private fun applyBackgrounds() {
        val colors1 = intArrayOf(
            getColorCompat(R.color.kit_pigment_blue),
            getColorCompat(R.color.kit_jordy_blue_2)
        )
        val colors2 = intArrayOf(
            getColorCompat(R.color.kit_violet_blue_3),
            getColorCompat(R.color.kit_jordy_blue)
        )
        val borderWidth = getDimensionPx(R.dimen.dimen_1)
        val radiusPx = getDimensionPx(R.dimen.dimen_4)

        // Both gradients run top to bottom, and the border width and corner radius are pixel
        // values taken from dimension resources.
        binding.vBgBlue.background = GradientBorderDrawable(
            colors1, GradientDrawable.Orientation.TOP_BOTTOM,
            colors2, GradientDrawable.Orientation.TOP_BOTTOM,
            borderWidth,
            radiusPx
        )

        binding.countBackground.background = createGradientDrawable(
            solidColorRes = R.color.kit_bright_blue,
            radius = 20f,
            strokeWidthDp = 1f,
            strokeColorRes = R.color.kit_pale_sky_blue
        )

        binding.tvQuantity.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColorRes = R.color.kit_black_25,
            radius = 4f
        )

        binding.lockedBg.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColorRes = R.color.kit_black_40,
            radius = 5f
        )
    }

    /**
     * Rebinds all content views from cardData each time it is called.
     */
    fun setupData(cardData: CardData) {
        this.data = cardData
        bindData()
    }

    fun setupListener(listener: QuantitySelectListener) {
        this.listener = listener
    }

    /**
     * Callback for quantity changes, keyed by cardId, and for taps on the locked overlay.
     */
    interface QuantitySelectListener {
        fun onQuantitySelected(cardId: String, quantity: Int)
        fun onLockedTapped()
    }
}
