/*
 * Shows one image per Carousel entry in a fixed list, and tapping an image opens that entry's deep
 * link through AppLinksUtils. Rows are inflated from R.layout.f. Each holder looks up its
 * ImageView once, when it is created.
 */
package com.velvonix.tictokgame.view.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.data.model.Carousel
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.loadImageLegacy

class AppUpdateCarouselAdapter(val promoList: List<Carousel>, val context: Context) :
    RecyclerView.Adapter<AppUpdateCarouselAdapter.AppUpdateCarouselViewHolder>() {
    override fun onBindViewHolder(holder: AppUpdateCarouselViewHolder, position: Int) {

        holder.imageView.loadImageLegacy(promoList[position].imgUrl)
        // The lambda reads promoList at the position passed to this bind, so it targets the item
        // bound here.
        holder.imageView.setBaseClickListener {
            AppLinksUtils.handleDeepLink(context, promoList[position].deepLink)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppUpdateCarouselViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.f, parent, false)
        return AppUpdateCarouselViewHolder(view)
    }

    override fun getItemCount(): Int {
        return promoList.size
    }

    /**
     * The !! throws at holder creation if the inflated layout has no R.id.f2 view.
     */
    class AppUpdateCarouselViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView =
            itemView.findViewById<ImageView>(R.id.f2)!!
    }
}
