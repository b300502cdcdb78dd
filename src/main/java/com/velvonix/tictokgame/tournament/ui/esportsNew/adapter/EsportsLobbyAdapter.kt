/*
 * Lists esports lobbies in one of two layouts, chosen by the popular flag given at construction.
 * In one instance, every row is either the popular card or the plain list item. clearItems and
 * addItems work on one internal list and refresh every row, so paged results are added with
 * repeated addItems calls after a clearItems. Both holders fill the same fields: active users,
 * influencer name, a circular influencer image and contests count. Both tint the badge stroke and
 * the subtitle with the lobby's theme colour. A tap calls onLobbyClicked, and only the popular
 * card also posts an analytics event.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.tournament.databinding.ItemLobbyListBinding
import com.velvonix.tictokgame.tournament.databinding.ItemPopularLobbyBinding
import com.velvonix.tictokgame.tournament.model.EsportsLobbyListData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.parseColorOrDefault

class EsportsLobbyAdapter(
    val clickListener: LobbyItemClickListener,
    private val popular: Boolean

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // class variables
    private val lobbyItems = ArrayList<EsportsLobbyListData>()


    /**
     * The holder type decides the binding, because onCreateViewHolder makes only one kind per
     * adapter instance.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PopularLobbyViewHolder -> {
                holder.bind(lobbyItems[position])
            }

            is LobbyListViewHolder -> {
                holder.bind(lobbyItems[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored. The popular flag alone picks the layout for every row.
        return if (popular) {
            val binding = ItemPopularLobbyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PopularLobbyViewHolder(binding)
        } else {
            val binding = ItemLobbyListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LobbyListViewHolder(binding)
        }
    }

    fun clearItems() {
        lobbyItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces, so rows already shown stay in place and the new lobbies follow
     * them.
     */
    fun addItems(lobbyListData: ArrayList<EsportsLobbyListData>) {
        lobbyItems.addAll(lobbyListData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = lobbyItems.size


    inner class PopularLobbyViewHolder(
        private val binding: ItemPopularLobbyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(esportsLobbyListData: EsportsLobbyListData) {
            binding.titleText.text = esportsLobbyListData.activeUsers
            // mutate() gives this badge its own background drawable, so the stroke change does not
            // spread to other views that share the same drawable state. The cast throws if the
            // layout's badge background is not a GradientDrawable.
            val gradientDrawable = binding.badgeImage.background.mutate() as GradientDrawable
            // The stroke is 1 pixel wide, and its colour is the theme colour string parsed by
            // parseColorOrDefault.
            gradientDrawable.setStroke(
                1,
                esportsLobbyListData.themeColor.parseColorOrDefault() // Stroke width and color
            )
            binding.badgeImage.background = gradientDrawable
            binding.valueText.text = esportsLobbyListData.influencerName
            // Glide shows the placeholder while loading, crops the influencer image to a circle
            // and caches both the source and the transformed image on disk.
            GlideApp.with(binding.root.context)
                .load(esportsLobbyListData.influencerImageUrl)
                .placeholder(R.drawable.placeholder_image)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.badgeImage)
            binding.subtitleText.text = esportsLobbyListData.contestsCount
            binding.subtitleText.setTextColor(esportsLobbyListData.themeColor.parseColorOrDefault())


            binding.root.setBaseClickListener {
                clickListener.onLobbyClicked(esportsLobbyListData)
                // The analytics event is posted after the listener has handled the tap.
                EventX.post(AnalyticsEvent("Lobby_Card_Clicked"))
            }

        }


    }


    inner class LobbyListViewHolder(
        private val binding: ItemLobbyListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(esportsLobbyListData: EsportsLobbyListData) {
            binding.nameText.text = esportsLobbyListData.activeUsers
            // Same stroke tinting as the popular card, applied to this layout's own badge
            // background copy.
            val gradientDrawable = binding.badgeImage.background.mutate() as GradientDrawable
            gradientDrawable.setStroke(
                1,
                esportsLobbyListData.themeColor.parseColorOrDefault() // Stroke width and color
            )
            binding.badgeImage.background = gradientDrawable
            binding.valueText.text = esportsLobbyListData.influencerName
            GlideApp.with(binding.root.context)
                .load(esportsLobbyListData.influencerImageUrl)
                .placeholder(R.drawable.placeholder_image)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.badgeImage)
            binding.subtitleText.text = esportsLobbyListData.contestsCount
            binding.subtitleText.setTextColor(esportsLobbyListData.themeColor.parseColorOrDefault())

            // Unlike the popular card, this row posts no analytics event on tap.
            binding.root.setBaseClickListener {
                clickListener.onLobbyClicked(esportsLobbyListData)
            }

        }


    }


    interface LobbyItemClickListener {
        fun onLobbyClicked(data: EsportsLobbyListData)
    }

}
