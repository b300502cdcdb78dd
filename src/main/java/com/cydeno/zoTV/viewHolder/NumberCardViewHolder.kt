/*
 * Binds a numbered series card from a ThreeDSeriesCardUIModel. The rank number is rewritten on
 * every call, and the other views only when the update's fields name them. Each private helper
 * writes exactly one view of the binding.
 */
package com.cydeno.zoTV.viewHolder

import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.zoTV.databinding.ItemZotvCardWithNumberBinding
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.ThreeDCardUpdate
import com.cydeno.zoTV.models.ThreeDSeriesCardUIModel

class NumberCardViewHolder(
    itemBinding: ItemZotvCardWithNumberBinding,
    private val position: Int,
) :
    BaseRecyclerViewAdapter.ViewHolder<ThreeDSeriesCardUIModel>(itemBinding, position) {

    private val binding = itemBinding

    fun bindUpdate(
        data: ThreeDSeriesCardUIModel,
        update: ThreeDCardUpdate,
        number: Int
    ) = with(binding) {
        val fields = update.fields
        // The number is not tied to any field, so it is refreshed even when the update lists no
        // fields.
        bindNumber(number)
        if (com.cydeno.zoTV.models.ThreeDCardUpdate.Field.THUMBNAIL in fields) {
            // The model's label is what gets loaded as the poster image.
            bindPoster(data.label)
        }
        if (com.cydeno.zoTV.models.ThreeDCardUpdate.Field.TITLE_IMAGE in fields) {
            bindTitleImage(data.summary)
        }
        if (com.cydeno.zoTV.models.ThreeDCardUpdate.Field.SERIES_TITLE in fields) {
            bindSeriesTitle(data.titleText)
        }
        if (com.cydeno.zoTV.models.ThreeDCardUpdate.Field.VIEWS in fields) {
            bindViewCount(data.views)
        }
        if (com.cydeno.zoTV.models.ThreeDCardUpdate.Field.GENRES in fields) {
            bindGenre(data.genres)
        }

    }

    private fun bindSeriesTitle(title: String) = with(binding) {
        tvTitle.text = title
    }

    private fun bindViewCount(number: String) = with(binding) {
        viewCountView.setViewCount(number)
    }

    private fun bindNumber(number: Int) = with(binding) {
        // The number is padded with one space on each side, so 3 becomes " 3 ".
        tvNumber.text = " $number "
    }

    private fun bindGenre(genres: List<GenreUIModel>) = with(binding) {
        // Only the first genre is shown, so ["Drama", "Action"] displays "Drama". An empty list
        // sets empty text, which clears any earlier genre.
        var genresString = ""

        if (genres.isNotEmpty()) {
            genresString += genres[0].tagName
        }
        tvGenre.text = genresString
    }

    private fun bindTitleImage(titleImage: String) = with(binding) {
        this.titleImage.loadImageWithListener(titleImage, isRotate = true)
    }

    private fun bindPoster(poster: String) = with(binding) {
        moviePoster.loadImageWithListener(poster)
    }

}
