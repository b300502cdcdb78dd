/*
 * Shows the games handled by the asset manager as cards in a RecyclerView, backed by a mutable
 * list that the adapter reads by position. Each card shows a name, a last-played date, a download
 * size for games whose engine is not third-party, and an icon loaded through Glide. A tap on the
 * delete icon only reports the item and its position to the listener. The list changes only when
 * removeItem is called, which removes the entry and notifies the RecyclerView so that positions
 * stay aligned.
 */
package com.velvonix.tictokgame.assetsManager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.LayoutItemAssetManagerBinding
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createCustomDrawable
import com.velvonix.tictokgame.utils.formatByteSize
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setCustomBackground
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.util.GameEngine
import com.zoplay.entertainment.R
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The list is public and mutable; any change made to it outside removeItem needs a matching notify
 * call, or the positions used by onBindViewHolder and onDeleteClick no longer match the data.
 */
class AssetManagerItemsAdapter(
    var assetsManagerGameList: ArrayList<AssetsManagerListItem>,
    val mClickListener: AssetManagerItemClickListener
) : RecyclerView.Adapter<AssetManagerItemsAdapter.AssetManagerItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetManagerItemViewHolder {
        val binding = DataBindingUtil.inflate<LayoutItemAssetManagerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_asset_manager, parent, false
        ).apply {
            // The root card gets a white fill with a gray stroke, and the inner container gets its
            // own rounded drawable below, so both layers are styled once per created holder rather
            // than on each bind.
            root.setCustomBackground(
                listOf(getColorCompat(R.color.white)),
                getDimensionPx(R.dimen.dimen_1),
                getColorCompat(R.color.kit_disabled_gray),
                getDimensionPx(R.dimen.dimen_10)
            )
        }
        return AssetManagerItemViewHolder(binding).apply {
            this.itemAssetManagerBinding.clContainer.background = createCustomDrawable(
                backgroundColor = R.color.white,
                cornerRadius = 10f,
                strokeWidth = 1f,
                strokeColor = R.color.kit_white_0_6
            )
        }
    }

    override fun onBindViewHolder(holder: AssetManagerItemViewHolder, position: Int) {
        holder.bind(assetsManagerGameList[position])
    }

    /**
     * Callers pass the position reported to onItemClick; removeAt shifts later items down by one,
     * e.g. removing index 1 of 3 moves the old index 2 to 1, and notifyItemRemoved keeps the view
     * animation in step with that shift.
     */
    fun removeItem(position: Int) {
        assetsManagerGameList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = assetsManagerGameList.size

    inner class AssetManagerItemViewHolder(val itemAssetManagerBinding: LayoutItemAssetManagerBinding) :
        RecyclerView.ViewHolder(itemAssetManagerBinding.root) {

        /**
         * The listener is set once per holder and reads the current position at click time, so a
         * recycled holder reports the item it currently shows.
         */
        init {
            itemAssetManagerBinding.ivDelete.setCydenoClickListener {
                onDeleteClick()
            }
        }

        private fun onDeleteClick() {
            // adapterPosition is NO_POSITION while the holder is detached or its removal is
            // pending, and indexing the list with it would throw.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                mClickListener.onItemClick(assetsManagerGameList[adapterPosition], adapterPosition)
            }
        }

        fun bind(gameItem: AssetsManagerListItem) {
            itemAssetManagerBinding.tvGameName.text = gameItem.gameName
            // A stored value of 0 means no play time is recorded, so the label shows the
            // not-available text instead of a date.
            if (gameItem.lastPlayedOn == 0L) {
                itemAssetManagerBinding.tvLastPlayedOn.text = getStringFromHelper(
                    R.string.last_played_on,
                    getStringFromHelper(R.string.label_na_caps)
                )
            } else {
                // lastPlayedOn is held in milliseconds and is converted to seconds before
                // formatting, e.g. 1,000,000 ms becomes 1,000 s.
                itemAssetManagerBinding.tvLastPlayedOn.text = getStringFromHelper(
                    R.string.last_played_on,
                    TimeUtils.formatDateDayMonthYear(
                        TimeUnit.MILLISECONDS.toSeconds(
                            gameItem.lastPlayedOn
                        )
                    )
                )
            }
            // Third-party games have no downloaded size to show, so the size line is hidden; the
            // else branch makes it visible again because a recycled holder may have been hidden by
            // an earlier bind.
            if (gameItem.gameEngineType == GameEngine.THIRD_PARTY.code) {
                itemAssetManagerBinding.tvGameSize.setGone()
            } else {
                itemAssetManagerBinding.tvGameSize.setVisible()
                itemAssetManagerBinding.tvGameSize.text =
                    getStringFromHelper(R.string.size, formatByteSize(gameItem.gameSize).orEmpty())
            }

            // The placeholder stays in place until Glide finishes loading the icon into this
            // recycled view.
            GlideApp.with(itemView.context)
                .load(gameItem.gameIcon)
                .placeholder(R.drawable.ic_loading_placeholder)
                .into(itemAssetManagerBinding.ivGameIcon)
        }
    }

    interface AssetManagerItemClickListener {
        fun onItemClick(item: AssetsManagerListItem, position: Int)
    }
}
