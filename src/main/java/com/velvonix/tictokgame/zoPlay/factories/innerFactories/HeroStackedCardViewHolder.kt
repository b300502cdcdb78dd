/*
 * Binds a hero card with stacked content: a main image, a title image, HTML-formatted description
 * text and an optional play button. Fixed work runs once in init: the button's gradient-border
 * background and a card width tied to the screen width. bind stores the item before filling the
 * views, and the VideoCardViewHolder getters read from it. When the display model's uiObject is
 * not a HeroStackedCardObject, the description is empty and the button is hidden.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.PromoLink
import com.velvonix.tictokgame.VideoCardViewHolder
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemHeroStackedCardBinding
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.network.HeroStackedCardObject
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

class HeroStackedCardViewHolder(
    private val itemBinding: ItemHeroStackedCardBinding,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router), VideoCardViewHolder {
    /**
     * Holds the last item passed to bind and is null until the first bind; getBadgeCount and
     * getPromoLink read it.
     */
    private var currentItem: ListCardModel? = null

    init {
        // Built once per holder, with a single-color fill array and a start-to-end color array,
        // both top-to-bottom. Border width and corner radius come from dimension resources.
        val gradientBorderDrawable = GradientBorderDrawable(
            intArrayOf(getColorCompat(R.color.play_button_base)),
            GradientDrawable.Orientation.TOP_BOTTOM, // Gradient direction
            intArrayOf(
                getColorCompat(R.color.play_button_gradient_start),
                getColorCompat(R.color.play_button_gradient_end)
            ),
            GradientDrawable.Orientation.TOP_BOTTOM,     // Gradient direction
            borderWidth = getDimensionPx(R.dimen.play_button_border_width),  // Border thickness
            cornerRadius = getDimensionPx(R.dimen.play_button_corner_radius)     // Corner radius
        )

        itemBinding.playButton.background = gradientBorderDrawable
        // The root's width is set to the screen width minus dpToPx(50f). If that returns 150, a
        // 1080 px-wide display gives 930 px. Assigning layoutParams back makes the view request a
        // new layout.
        val layoutParams = itemBinding.clRoot.layoutParams
        layoutParams.width = itemBinding.root.context.resources.displayMetrics.widthPixels - dpToPx(50f).toInt()
        itemBinding.clRoot.layoutParams = layoutParams
    }
    /**
     * Returns 0 via Kotlin's nullable hashCode when there is no current item or id.
     */
    override fun getBadgeCount() = currentItem?.displayModel?.id.hashCode()

    fun getItemPosition() = bindingAdapterPosition

    override fun getTitle(): String? = null

    override fun getActionViews(): List<View> {
        return listOf(itemBinding.cardImage)
    }

    override fun getTagViews(): List<View> {
        return listOf(itemBinding.videoContainer)
    }

    override fun getRootView(): View = itemBinding.cardImage

    override fun getThumbnail(): ImageView? = null

    override fun getOverlayView(): View? = null

    override fun getContainer(): FrameLayout = itemBinding.videoContainer

    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        currentItem = item
        itemBinding.cardImage.loadImageWithPlaceholder(item.displayModel.description)
        itemBinding.titleImage.loadImageWithPlaceholder(item.displayModel.subtitle)
        // A failed safe cast leaves stackedObject null rather than throwing, and both branches
        // below handle that case.
        val stackedObject = item.displayModel.uiObject as? HeroStackedCardObject
        // A missing description is replaced by an empty string, so stale text from a recycled card
        // is cleared. FROM_HTML_MODE_LEGACY parses the text as HTML.
        itemBinding.descriptionText.text = HtmlCompat.fromHtml(stackedObject?.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // When there is no button text, the play button is made invisible while the label is made
        // gone, so the two views are hidden in different ways.
        if(stackedObject?.buttonText!=null) {
            itemBinding.playButton.setVisible()
            itemBinding.buttonText.text = stackedObject.buttonText
            itemBinding.buttonText.setVisible()
        } else {
            itemBinding.playButton.setInvisible()
            itemBinding.buttonText.setGone()
        }

    }

    override fun getPromoLink(): PromoLink? {
        return currentItem?.displayModel?.uiObject?.promoLink
    }
}
