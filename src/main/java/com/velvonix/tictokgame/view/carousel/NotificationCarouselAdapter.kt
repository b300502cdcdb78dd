/*
 * Supplies a RecyclerView or ViewPager2 with one image page per Carousel entry. Each page loads
 * the entry's image URL through Glide with rounded corners and a placeholder, and a click on the
 * image hands the entry's deep link to the onClick callback. The list is stored as given and read
 * by index and size, so changes its owner makes show up once the adapter is notified.
 */
package com.velvonix.tictokgame.view.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemPromoCarouselBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.data.model.Carousel

class NotificationCarouselAdapter(
    private val promoList: List<Carousel>,
    val onClick: (String) -> Unit
) : RecyclerView.Adapter<NotificationCarouselAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        return ViewHolder(
            ItemPromoCarouselBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindCarousel(promoList[position])
    }

    override fun getItemCount(): Int {
        return promoList.size
    }


    /**
     * Inner so that each holder can reach the adapter's onClick.
     */
    inner class ViewHolder(
        private val binding: ItemPromoCarouselBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindCarousel(carousel: Carousel) {
            // The corner radius is the dimension resource converted to whole pixels.
            GlideApp.with(itemView)
                .load(carousel.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions().transform(RoundedCorners(itemView.resources.getDimensionPixelOffset(R.dimen.c2))))
                .placeholder(R.drawable.s0)
                .centerCrop()
                .into(binding.imageView)

            binding.imageView.setBaseClickListener {
                // A null deep link is passed as an empty string, so the callback always gets a
                // non-null value.
                onClick(carousel.deepLink.orEmpty())
            }
        }
    }
}
