/*
 * Shows carousel items as images in a RecyclerView and forwards taps to a listener. Each image is
 * sized from dimension resources by the carousel's size type and loaded from its URL with Glide.
 * Glide applies the rounded-corner options, a placeholder and full disk caching. A single-item
 * carousel is centred horizontally.
 */
package com.cydeno.disaster

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.disaster.R
import com.cydeno.disaster.models.ActionType
import com.cydeno.disaster.models.CarouselItem
import com.cydeno.disaster.models.CarouselType

class DisastersCarouselAdapter(
    private val promoList: List<CarouselItem>,
    private val context: Context,
    private val sizeType: CarouselType,
    private val listener: DisasterActionClickInterface
) : RecyclerView.Adapter<DisastersCarouselAdapter.CarouselViewHolder>() {
    /**
     * Built once per adapter and reused for every item. The corner radius comes from R.dimen.d.
     */
    private val requestOptions = RequestOptions().transform(
        RoundedCorners(
            context.resources
                .getDimensionPixelOffset(R.dimen.d)
        )
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.h, parent, false)
        return CarouselViewHolder(view)
    }

    /**
     * SMALL uses height a and width b, while LARGE is a b-by-b square. Both get margin c on each
     * side.
     */
    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        val imageView = holder.imageView
        val mlp = imageView.layoutParams as ViewGroup.MarginLayoutParams
        when (sizeType) {
            CarouselType.SMALL -> {
                mlp.height = DisasterConstant.getDimension2(R.dimen.a).toInt()
                mlp.width = DisasterConstant.getDimension2(R.dimen.b).toInt()
            }
            CarouselType.LARGE -> {
                mlp.height = DisasterConstant.getDimension2(R.dimen.b).toInt()
                mlp.width = DisasterConstant.getDimension2(R.dimen.b).toInt()
            }
        }
        mlp.leftMargin = DisasterConstant.getDimension2(R.dimen.c).toInt()
        mlp.rightMargin = DisasterConstant.getDimension2(R.dimen.c).toInt()

        // One item is centred by splitting the spare screen width: with a 1080 px screen and a 600
        // px image, each margin is (1080 − 600) / 2 = 240.
        if (promoList.size == 1) {
            mlp.leftMargin =
                (DisasterConstant.getDisplayMetrics3().widthPixels - DisasterConstant.getDimension2(R.dimen.b).toInt()) / 2
            mlp.rightMargin =
                (DisasterConstant.getDisplayMetrics3().widthPixels - DisasterConstant.getDimension2(R.dimen.b).toInt()) / 2
        }
        imageView.layoutParams = mlp
        Glide.with(context)
            .load(promoList[position].imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptions)
            .placeholder(R.drawable.c)
            .dontAnimate()
            .into(holder.imageView)
        // Reads the position captured at bind time. An item with no action type falls back to
        // WEB_URL.
        holder.imageView.setOnClickListener {
            val carouselItem = promoList[position]
            val actionType = carouselItem.actionType
            listener.onActionClick(actionType ?: ActionType.WEB_URL, carouselItem.actionUrl)
        }
    }


    override fun getItemCount(): Int {
        return promoList.size
    }

    class CarouselViewHolder(carouselCardView: View) : RecyclerView.ViewHolder(carouselCardView) {
        /**
         * requireViewById throws when the layout lacks this id.
         */
        val imageView: ImageView = carouselCardView.requireViewById<ImageView>(R.id.h)
    }

}
