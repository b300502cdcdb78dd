/*
 * Turns Carousel promos into image cards whose size and margins follow one fixed CarouselSizeType.
 * A holder is built from a prebuilt ItemPromoCarouselBinding taken from the shared
 * PrefetchViewPool when one is available, and otherwise by the base adapter. Each new holder gets
 * a click handler that looks up its current item, tells clickListener, opens the deep link and
 * posts an analytics event named by sourceEventName. Binding runs the base bind first. For
 * CarouselViewHolder it then sets the image's size and margins and loads the image with Glide.
 */
package com.velvonix.tictokgame.view.carousel

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.core.databinding.ItemPromoCarouselBinding
import com.velvonix.tictokgame.data.model.Carousel
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.exhaustive
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2

class CarouselAdapter(
    val context: Context,
    private val sizeType: CarouselSizeType,
    private var sourceEventName: String,
    parentPrefetchViewPool: PrefetchViewPool,
    private val clickListener: CarouselClickListener?
) :
    BaseRecyclerViewAdapter<Carousel>(prefetchViewPool = parentPrefetchViewPool) {

    /**
     * Built once per adapter and shared by every bind; the corner radius is dimension c2 in
     * pixels.
     */
    private val requestOptions: RequestOptions = RequestOptions().transform(
        RoundedCorners(context.resources.getDimensionPixelOffset(R.dimen.c2))
    )

    /**
     * Every position returns the same layout, so the adapter has a single view type.
     */
    fun getLayoutId(position: Int): Int = R.layout.item_promo_carousel

    /** The row's layout is its view type, so onCreateViewHolder gets the layout to inflate. */
    override fun getItemViewType(position: Int): Int = getLayoutId(position)

    override fun getVariableId() = BR.h

    override fun getLayoutIdAt(position: Int) = position

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> {
        // A null result, or a binding of another type, falls back to the base adapter. The apply
        // block runs on whichever holder results.
        return (prefetchViewPool.acquireBinding(parent, viewType)?.let { binding ->
            when (binding) {
                is ItemPromoCarouselBinding -> CarouselViewHolder(binding)
                else -> super.onCreateViewHolder(parent, viewType)
            }
        } ?: super.onCreateViewHolder(parent, viewType)).apply {
            itemView.setBaseClickListener {
                // bindingAdapterPosition is read at click time, so a reused holder reports its
                // current item. If getItem returns null, the whole click is skipped.
                getItem(this.bindingAdapterPosition)?.let { promo ->
                    clickListener?.onItemClicked(this@apply.bindingAdapterPosition)
                    AppLinksUtils.handleDeepLink(context, promo.deepLink)
                    // The event carries the clicked promo's image URL and deep link under the keys
                    // image_url and deep_link.
                    val bundle = Bundle()
                    bundle.putString("image_url", promo.imgUrl)
                    bundle.putString("deep_link", promo.deepLink)
                    EventX.post(AnalyticsEvent(sourceEventName, bundle))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Holders built by the base adapter get only the base bind, without the custom sizing or
        // the Glide load.
        if (holder is CarouselViewHolder) {
            getItem(position)?.let { promo ->
                holder.bind(promo, position)
            }
        }
    }

    inner class CarouselViewHolder(private val holder: ItemPromoCarouselBinding) :
        ViewHolder<Carousel>(holder, getVariableId()) {
        fun bind(item: Carousel, position: Int) {
            (holder.image.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Every size type sets a fixed height. All of them except EXTRA_LARGE also set a
                // fixed width; EXTRA_LARGE fills the parent's width.
                when (sizeType) {
                    CarouselSizeType.CAROUSEL_TYPE_LARGE -> {
                        height = R.dimen.q.getDimensionPx().toInt()
                        width = R.dimen.q0.getDimensionPx().toInt()
                    }

                    CarouselSizeType.CAROUSEL_TYPE_SMALL -> {
                        height = R.dimen.N0.getDimensionPx().toInt()
                        width = R.dimen.q0.getDimensionPx().toInt()
                    }

                    CarouselSizeType.CAROUSEL_TYPE_MEDIUM -> {
                        height = R.dimen.b.getDimensionPx().toInt()
                        width = R.dimen.c.getDimensionPx().toInt()
                    }

                    CarouselSizeType.CAROUSEL_TYPE_EXTRA_LARGE -> {
                        height = R.dimen.a.getDimensionPx().toInt()
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }

                    CarouselSizeType.CAROUSEL_TYPE_EXTRA_SMALL -> {
                        height = R.dimen.I0.getDimensionPx().toInt()
                        width = R.dimen.n0.getDimensionPx().toInt()
                    }
                }.exhaustive
                when (sizeType) {
                    CarouselSizeType.CAROUSEL_TYPE_LARGE,
                    CarouselSizeType.CAROUSEL_TYPE_SMALL -> {
                        // The outer edges get C1 and the inner edges get K1. For example, with
                        // three items: position 0 gets C1 and K1, position 1 gets K1 and K1, and
                        // position 2 gets K1 and C1.
                        leftMargin =
                            (if (position == 0) R.dimen.C1 else R.dimen.K1).getDimensionPx()
                                .toInt()
                        rightMargin =
                            (if (position == getItems().size - 1) R.dimen.C1 else R.dimen.K1).getDimensionPx()
                                .toInt()
                        // A lone item is centered horizontally
                        if (getItems().size == 1) {
                            // Example: on a screen 1080 px wide with q0 at 900 px, (1080 - 900) /
                            // 2 gives 90 px on each side. This overrides the edge margins set
                            // above.
                            leftMargin = (getDisplayMetrics2().widthPixels - R.dimen.q0.getDimensionPx().toInt()) / 2
                            rightMargin = (getDisplayMetrics2().widthPixels - R.dimen.q0.getDimensionPx().toInt()) / 2
                        }
                    }

                    // Every item is centered alike, whatever its position or the item count, using
                    // half of the screen width minus n0.
                    CarouselSizeType.CAROUSEL_TYPE_EXTRA_SMALL -> {
                        leftMargin =
                            (getDisplayMetrics2().widthPixels - R.dimen.n0.getDimensionPx().toInt()) / 2
                        rightMargin =
                            (getDisplayMetrics2().widthPixels - R.dimen.n0.getDimensionPx().toInt()) / 2
                    }

                    // MEDIUM uses separate dimensions for each side: H1 or v1 on the left, and N1
                    // or y1 on the right.
                    CarouselSizeType.CAROUSEL_TYPE_MEDIUM -> {
                        leftMargin =
                            (if (position == 0) R.dimen.H1 else R.dimen.v1).getDimensionPx()
                                .toInt()
                        rightMargin =
                            (if (position == getItems().size - 1) R.dimen.N1 else R.dimen.y1).getDimensionPx()
                                .toInt()
                        // A lone MEDIUM item is centered using its own width c instead of q0.
                        if (getItems().size == 1) {
                            leftMargin =
                                (getDisplayMetrics2().widthPixels - R.dimen.c.getDimensionPx().toInt()) / 2
                            rightMargin =
                                (getDisplayMetrics2().widthPixels - R.dimen.c.getDimensionPx().toInt()) / 2
                        }
                    }

                    // Margins from the layout are kept as they are.
                    CarouselSizeType.CAROUSEL_TYPE_EXTRA_LARGE -> {}
                }
                // Assigning the params back makes the view request a new layout with the changed
                // size and margins.
                holder.image.layoutParams = this
            }
            // Glide caches every variant on disk. dontAnimate swaps the s0 placeholder for the
            // image without a crossfade.
            GlideApp.with(context).load(item.imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions).placeholder(R.drawable.s0)
                .dontAnimate()
                .into(holder.image)
        }
    }
}
