/*
 * Shows leaderboard banners as images sized to the screen width and reports taps on them. setItems
 * filters incoming banners and replaces the list. onCreateViewHolder fixes each banner's size once
 * per holder and wires its click, which looks up the banner at the holder's current adapter
 * position and hands it to the listener. bind only loads the image URL.
 */
package com.cydeno.leaderboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.leaderboard.databinding.ItemLeaderboardBinding
import com.cydeno.leaderboard.ui.models.LeaderboardTabBannerItem

class LeaderboardItemAdapter(private val listener: LeaderboardItemClickListener) :
    RecyclerView.Adapter<LeaderboardItemAdapter.LeaderboardItemViewHolder>() {

    private var items = arrayListOf<LeaderboardTabBannerItem>()
    /**
     * Height-to-width ratio applied to every banner.
     */
    private val imageAspectRatio = 0.35f

    override fun getItemCount(): Int = items.size

    class LeaderboardItemViewHolder(val binding: ItemLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(leaderboardItemData: LeaderboardTabBannerItem) {
            binding.ivImage.loadImageWithListener(leaderboardItemData.imageUrl)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LeaderboardItemViewHolder {
        val binding: ItemLeaderboardBinding =
            ItemLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Banner spans the screen width minus side margins; height follows the aspect ratio
        val width = getDisplayMetrics2().widthPixels - 2 * getDimensionPx(R.dimen.t1)
        // For example, a 1080 px wide screen with a 48 px margin gives a width of 1080 - 96 = 984
        // and a height of 984 * 0.35 = 344.4, which is truncated to 344.
        val height = width * imageAspectRatio
        val params = binding.root.layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        binding.root.layoutParams = params

        val holder = LeaderboardItemViewHolder(binding)
        binding.root.setCydenoClickListener {
            // The position is read at click time, not captured at creation, because a holder is
            // reused for different rows; NO_POSITION means the holder is no longer tied to an
            // item, so the tap is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onBannerItemClick(items[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: LeaderboardItemViewHolder, position: Int) =
        holder.bind(items[position])

    /**
     * Drops banners whose image URL or deep link is blank; for example, three banners where one
     * has a blank deep link give two rows.
     */
    public fun setItems(dataList: List<LeaderboardTabBannerItem>) {
        val temp = arrayListOf<LeaderboardTabBannerItem>()
        for (i in dataList) {
            if (i.imageUrl.isNotBlank() && i.deepLink.isNotBlank()) {
                temp.add(i)
            }
        }
        this.items = temp.toArrayList()
        notifyDataSetChanged()
    }


    fun interface LeaderboardItemClickListener {
        fun onBannerItemClick(item: LeaderboardTabBannerItem)
    }

}
