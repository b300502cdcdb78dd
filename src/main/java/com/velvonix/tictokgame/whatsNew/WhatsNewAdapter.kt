/*
 * Binds a list of update entries into item views showing a title, a description and an optional
 * Lottie icon, and can play a staggered slide-and-fade entry animation on each item. An item
 * animates only when the constructor flag allows it, its entry's selected flag is still false, and
 * its position is not past the cap set through setSelectedPosition. After animating, the adapter
 * sets that entry's selected flag, so the shared list records which items have already played.
 */
package com.velvonix.tictokgame.whatsNew

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.data.remote.retrofit.WhatsNewUpdateData
import com.velvonix.tictokgame.databinding.WhatsNewItemBinding
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

/**
 * The entries in updates are modified during binding, because each animated entry has its selected
 * flag set to true.
 */
class WhatsNewAdapter(
    private val updates: List<WhatsNewUpdateData>,
    private val shouldAnimate: Boolean
) :
    RecyclerView.Adapter<WhatsNewAdapter.WhatsNewVH>() {

    /**
     * With null, every bind may animate. Once set, only binds where bindingAdapterPosition is at most this value
     * animate.
     */
    private var selectedPosition: Int? = null

    override fun onBindViewHolder(holder: WhatsNewVH, position: Int) {
        holder.bind(updates[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewVH {
        val binding = WhatsNewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WhatsNewVH(binding)
    }

    /**
     * Caps which positions may animate from now on. Items that are already bound are not rebound,
     * so the cap applies only to later binds.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getItemCount(): Int {
        return updates.size
    }

    inner class WhatsNewVH(private val binding: WhatsNewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(updateDetail: WhatsNewUpdateData) = with(binding) {
            titleTv.text = updateDetail.title
            descriptionTv.text = updateDetail.description
            // With no icon URL the icon view is hidden. Otherwise it is shown, loaded and played
            // on every bind.
            if (updateDetail.icon.isEmpty()) {
                animIcon.setGone()
            } else {
                val iconAnimView = animIcon
                iconAnimView.setVisible()
                iconAnimView.loadLottieAnimation(updateDetail.icon)
                iconAnimView.playAnimation()
            }
            // With a cap of 2, position 3 gives false and position 2 gives true. With no cap the
            // result is always true.
            val shouldApplyAnimation = selectedPosition?.let {
                bindingAdapterPosition <= it
            } ?: true
            // check if we need to animate the view
            val shouldAnimate =
                bindingAdapterPosition > -1 && !updates[bindingAdapterPosition].selected && shouldAnimate && shouldApplyAnimation
            // initial config
            if (shouldAnimate) {
                // The position check above stops NO_POSITION (-1) from indexing updates. Because
                // the other conditions are combined with &&, an entry that has already been marked
                // is never animated again.
                itemView.apply {
                    alpha = 0f
                    // The item starts 230 px lower and transparent, then slides in over 300 ms.
                    // Its start delay is 300 ms times bindingAdapterPosition, so 3 gives 900 ms.
                    translationY = 230f
                    animate().translationY(0f)
                        .alpha(1f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(300)
                        .setStartDelay(300 * bindingAdapterPosition.toLong())
                        .start()
                }
                // Marking the entry here means that rebinding the item, for example after
                // scrolling back, leaves it fully visible instead of replaying the entry
                // animation.
                updates[bindingAdapterPosition].selected = true
            }
        }
    }
}
