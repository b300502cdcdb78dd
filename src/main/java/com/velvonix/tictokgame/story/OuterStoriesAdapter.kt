/*
 * Renders story tiles in one of two layouts, chosen per item, and opens the story viewer when a
 * tile is tapped. getItemViewType returns a layout resource id. onCreateViewHolder takes a binding
 * for that layout from the prefetch pool and wraps it in the matching holder. onBindViewHolder
 * then passes the item at that position to the holder's bind. The stories list is state shared by
 * binding and by the click handler, and setList replaces it and rebinds every row.
 */
package com.velvonix.tictokgame.story

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutItemOuterStoriesBinding
import com.velvonix.tictokgame.core.databinding.LayoutItemOuterStoriesRectangleBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.StoriesTabData
import com.velvonix.tictokgame.data.model.StoriesViewType
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.cydeno.uitoolkit.utils.setSairaFont

class OuterStoriesAdapter(
    prefetchViewPool: PrefetchViewPool = PrefetchViewPool(),
) : BaseRecyclerViewAdapter<StoriesTabData>(prefetchViewPool = prefetchViewPool) {

    /**
     * Read by position in onBindViewHolder, getItemViewType and onStoryClick, so it must match
     * what the adapter last reported; replace it through setList so RecyclerView is told of the
     * change.
     */
    var stories: List<StoriesTabData> = mutableListOf()

    override fun getVariableId(): Int = BR.h

    // The view type already is the layout resource id.
    override fun getLayoutIdAt(position: Int): Int = position

    /**
     * Holders that are neither story type, from the base fallback in onCreateViewHolder, are left
     * unbound here.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        when (holder) {
            is OuterStoriesViewHolder -> holder.bind(stories[position])
            is OuterStoriesRectangleViewHolder -> holder.bind(stories[position])
        }
    }

    override fun getItemCount(): Int = stories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // viewType already is a layout id, so getLayoutIdAt passes it through unchanged; the
        // binding class the pool returns decides which holder wraps it.
        val binding = prefetchViewPool.acquireBinding(parent, getLayoutIdAt(viewType))
        val holder = when (binding) {
            is LayoutItemOuterStoriesRectangleBinding -> OuterStoriesRectangleViewHolder(
                binding
            )

            is LayoutItemOuterStoriesBinding -> OuterStoriesViewHolder(
                binding
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
        // The listener is set once per created holder, not on each bind, so it looks up the
        // position at tap time instead of holding an item.
        holder.itemView.setCydenoClickListener { onStoryClick(holder, this) }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // RECTANGLE items get layout y1; every other view type, including unknown ones, falls back
        // to x1.
        return if (stories[position].viewType == StoriesViewType.RECTANGLE.type) {
            R.layout.y1
        } else {
            R.layout.x1
        }
    }

    inner class OuterStoriesViewHolder(val binding: LayoutItemOuterStoriesBinding) :
        BaseRecyclerViewAdapter.ViewHolder<StoriesTabData>(
            binding, getVariableId()
        ) {

        @SuppressLint("SetBackgroundDetector")
        fun bind(itemData: StoriesTabData) {
            // Runs on every bind, with a 0.95 press scale, 80 ms press and 160 ms release.
            enableRippleAndPop(
                itemView,
                scaleX = 0.95f,
                scaleY = 0.95f,
                downDuration = 80L,
                upDuration = 160L
            )
            binding.ivStory.loadImage(itemData.imageUrl)
            // Seen stories get regular weight, colour vc and drawable G; unseen ones get medium
            // weight, colour Cc and drawable H.
            val (textWeight, textColor, backgroundDrawable) = when {
                itemData.allStoryItemsSeen -> {
                    Triple(
                        TextWeight.REGULAR,
                        com.cydeno.uitoolkit.R.color.vc.getColorCompat(),
                        R.drawable.G.getDrawableCompat()
                    )
                }

                else -> {
                    Triple(
                        TextWeight.MEDIUM,
                        com.cydeno.uitoolkit.R.color.Cc.getColorCompat(),
                        R.drawable.H.getDrawableCompat()
                    )
                }
            }
            binding.titleText.apply {
                setSairaFont(textWeight)
                setTextColor(textColor)
                text = itemData.name
            }
            binding.storyBackground.background = backgroundDrawable
            // Both branches set both alphas because a recycled holder keeps the values of the item
            // it showed before: seen gives 0.1 and 0.5, unseen gives 0.2 and full opacity.
            if (itemData.allStoryItemsSeen) {
                binding.whiteBackground.alpha = 0.1f
                binding.ivStory.alpha = 0.5f
            } else {
                binding.whiteBackground.alpha = 0.2f
                binding.ivStory.alpha = 1f
            }
        }
    }

    inner class OuterStoriesRectangleViewHolder(val binding: LayoutItemOuterStoriesRectangleBinding) :
        BaseRecyclerViewAdapter.ViewHolder<StoriesTabData>(
            binding, getVariableId()
        ) {

        fun bind(itemData: StoriesTabData) {
            enableRippleAndPop(
                itemView,
                scaleX = 0.95f,
                scaleY = 0.95f,
                downDuration = 80L,
                upDuration = 160L
            )
            binding.ivIcon.loadImage(itemData.imageUrl)
            // Clipping to the outline makes the children follow the rounded shape, whose radius
            // comes from dimension h.
            binding.root.clipToOutline = true
            binding.root.outlineProvider = CurvedOutlineProvider(R.dimen.h.getDimensionPx())
            binding.ivIcon.loadImageWithListener(itemData.imageUrl)
            binding.title.text = itemData.name
        }
    }

    companion object {
        /**
         * Opens the viewer on the full list of story ids at the tapped tile's index, then posts
         * Story_Clicked with that story's id and seen or unseen state.
         */
        fun onStoryClick(holder: BaseRecyclerViewAdapter.ViewHolder<*>, adapter: OuterStoriesAdapter) {
            val position = holder.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION (-1) while the holder has no bound position,
            // such as during a removal, so the tap is dropped.
            if (position < 0) return
            val context = holder.itemView.context
            StoryActivity.launch(
                context = context,
                storyIdList = adapter.stories.map { it.storyId },
                index = position
            )
            val data = adapter.stories[position]
            val bundle = bundleOf(
                "storyId" to data.storyId,
                "storyStatus" to "${if (data.allStoryItemsSeen) "seen" else "unseen"}",
            )
            EventX.post(AnalyticsEvent("Story_Clicked", bundle))
        }
    }

    fun setList(dataList: List<StoriesTabData>) {
        // Lists compare by contents, so passing an equal list skips the refresh; otherwise every
        // row is rebound, since notifyDataSetChanged carries no per-item change.
        if (dataList == stories) return
        stories = dataList
        notifyDataSetChanged()
    }
}
