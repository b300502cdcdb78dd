package com.cydeno.gallaDor.ui

import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.gallaDor.data.SocialSquareCardData
import com.cydeno.gallador.databinding.SocialSquareCardBinding

class SocialSquareCardViewHolder(itemBinding: SocialSquareCardBinding, router: CardActionRouter?) :
    ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router) {

    private val binding = itemBinding

    // The item currently bound to this holder
    private var currentItem: ListCardModel? = null

    override fun bind(item: ListCardModel, uiState: Any?) {
        super.bind(item, uiState)

        // Store the item
        currentItem = item

        // Get the specific data from the displayModel
        val data = item.displayModel

        // SocialSquareCardData supplies its own title and image fields. Any other display model
        // falls back to its title and description.
        if (data is SocialSquareCardData) {
            bindData(data)
        } else {
            // Fallback for other display models
            bindTitleImage(data.title, data.description)
        }
    }

    // Binds a plain title and image for other display models
    private fun bindTitleImage(title: String, imageUrl: String) {
        binding.textView.text = title
        binding.ivImage.loadImage(imageUrl)

        // Set the click listener
        currentItem?.let { model ->
            binding.root.setCydenoClickListener {
                router?.onCardClicked(
                    model,
                )
            }
        }
    }

    // Binds SocialSquareCardData
    fun bindData(data: SocialSquareCardData) {
        binding.textView.text = data.title
        binding.ivImage.loadImage(data.imageUrl)

        // Set the click listener
        currentItem?.let { model ->
            binding.root.setCydenoClickListener {
                router?.onCardClicked(
                    model,
                )
            }
        }
    }
}
