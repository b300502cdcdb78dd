/*
 * Renders a product purchase card in one of two layouts picked by the item's type. setData paints
 * the root's stroked background, maps the type through ProductPurchaseInfoType.fromValue, and
 * hands the same ProductPurchaseInfo to showSimpleView or showDetailedView. Each show method makes
 * its own view group visible and hides the other, so only one layout shows at a time. The detailed
 * path fills the title, amount, icon, an optional description strip and up to two extra key/value
 * rows. Both show methods are public; calling one directly skips the root background that setData
 * applies.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setStrokedBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.bridaVik.databinding.ProductPurchaseInfoLayoutBinding
import com.cydeno.bridaVik.payins.models.ProductPurchaseInfo
import com.cydeno.bridaVik.payins.models.ProductPurchaseInfoType

class ProductPurchaseInfoView @JvmOverloads constructor(
    context : Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children sit directly inside this
     * ConstraintLayout.
     */
    private val binding: ProductPurchaseInfoLayoutBinding

    init {
        binding = ProductPurchaseInfoLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true);
    }

    fun showDetailedView(data : ProductPurchaseInfo){
        binding.simpleViewGroup.setGone()
        binding.detailedViewGroup.setVisible()
        // The container background is rebuilt on every call; a null bgColor reaches
        // Constants.toGradientColors as null rather than as an empty list.
        binding.container.background = createGradientDrawable(
            cornerRadius = 10f,
            strokeWidth = 1f,
            strokeColor = R.color.u,
            gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
        ).apply {
            setColors(Constants.toGradientColors(data.bgColor?.toArrayList()))
        }
        with(binding){
            statusLabel.text = data.title
            // The single textColor is reused for the title, amount and description texts so they
            // always match.
            statusLabel.setTextColor(parseColorOrDefault(data.textColor))

            valueLabel.text = data.displayAmount
            valueLabel.setTextColor(parseColorOrDefault(data.textColor))

            loadImageWithListener(cardIcon, data.icon)

            // With a description, all three description views are shown and filled; without one
            // they are hidden, so a reused view does not keep an earlier description.
            data.desc?.let {
                cardDescBg.setVisible()
                cardDescTitle.setVisible()
                cardDescValue.setVisible()
                cardDescTitle.text = it.key
                cardDescValue.text = it.value
                cardDescTitle.setTextColor(parseColorOrDefault(data.textColor))
                cardDescValue.setTextColor(parseColorOrDefault(data.textColor))
                cardDescBg.background = createGradientDrawable(
                    cornerRadius = 8f,
                    gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
                ).apply {
                    // Unlike bgColor above, descBgColor is converted without a null-safe call.
                    setColors(Constants.toGradientColors(data.descBgColor.toArrayList()))
                }
            } ?: run {
                cardDescBg.setGone()
                cardDescTitle.setGone()
                cardDescValue.setGone()
            }

            // At most two entries are shown: a list of three pairs fills rows from indexes 0 and 1
            // and ignores the third; one pair shows only the first row.
            data.additionalInfo?.let {
                if(it.isEmpty()){
                    firstItemBinding.root.setGone()
                    secondItemBinding.root.setGone()
                } else if(it.size==1){
                    firstItemBinding.root.setVisible()
                    secondItemBinding.root.setGone()
                    firstItemBinding.label.text = it[0].key
                    firstItemBinding.value.text = it[0].value
                } else {
                    firstItemBinding.root.setVisible()
                    secondItemBinding.root.setVisible()
                    firstItemBinding.label.text = it[0].key
                    firstItemBinding.value.text = it[0].value
                    secondItemBinding.label.text = it[1].key
                    secondItemBinding.value.text = it[1].value
                }
            } ?: run {
                // A null list is treated the same as an empty one, with both rows hidden.
                firstItemBinding.root.setGone()
                secondItemBinding.root.setGone()
            }
        }
    }

    /**
     * Only the title and amount are set here; the detailed views keep whatever they held and are
     * just hidden.
     */
    fun showSimpleView(data : ProductPurchaseInfo){
        binding.simpleViewGroup.setVisible()
        binding.detailedViewGroup.setGone()
        binding.subtitleLabel.text = data.title
        binding.primaryLabel.text = data.displayAmount
    }

    fun setData(productPurchaseInfo: ProductPurchaseInfo){
        // Applied before the type branch, so both layouts share the same outer background.
        binding.root.setStrokedBackground(
            color = listOf(getColorCompat(R.color.T2)),
            cornerRadius = getDimensionPx(R.dimen.g),
            strokeColor = getColorCompat(R.color.O2),
            strokeWidth = getDimensionPx(R.dimen.r)
        )
        when(ProductPurchaseInfoType.fromValue(productPurchaseInfo.type)){
            ProductPurchaseInfoType.SIMPLE -> {
                showSimpleView(productPurchaseInfo)
            }
            ProductPurchaseInfoType.DETAILED -> {
                showDetailedView(productPurchaseInfo)
            }
        }
    }

}
