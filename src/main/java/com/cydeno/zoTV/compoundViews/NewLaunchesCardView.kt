/*
 * A card for a new-launch series. init paints the root, card and episode backgrounds, and setData
 * fills each part from the model. Every field goes through its own public setter, so callers can
 * also update a single part. At most the first two genres are shown as tags. A tag gets its
 * gradient border background only when a genre exists for it.
 */
package com.cydeno.zoTV.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.NewLaunchesCardCompoundViewBinding
import com.cydeno.zoTV.defaultGradientBorderDrawable
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.NewLaunchSeriesCardUIModel
import com.cydeno.zoTV.solidRoundedGbDrawable
import com.cydeno.zoTV.solidRoundedKbDrawable
import com.cydeno.zoTV.strokedGradientRadius4Drawable
import androidx.constraintlayout.widget.ConstraintLayout

class NewLaunchesCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = NewLaunchesCardCompoundViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Calling setData again on a reused card overwrites every field, including clearing genre tags
     * the new model lacks.
     */
    public fun setData(data:NewLaunchSeriesCardUIModel){
        setNewLaunchesThumbnail(data.label)
        setNewLaunchesTitleImage(data.summary)
        setNewLaunchesTitle(data.titleText)
        setNewLaunchesSynopsis(data.synopsis)
        setNewLaunchesGenres(data.genres)
        setNewLaunchesEpisodes(data.count)
    }
    public fun setNewLaunchesThumbnail(thumbnail:String){
        binding.ivIcon.loadImage(thumbnail)
        // Clipping to the outline is what makes the CurvedOutlineProvider's rounded corners show
        // on the image, with the radius taken from a dimension resource.
        binding.ivIcon.clipToOutline = true
        binding.ivIcon.outlineProvider = CurvedOutlineProvider(
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.thumbnail_corner_radius)
        )
    }

    /**
     * The series title is shown in the view named subTitle.
     */
    public fun setNewLaunchesTitle(seriesTitle:String){
        binding.subTitle.text = seriesTitle
    }

    public fun setNewLaunchesTitleImage(titleImageUrl:String){
        binding.ivTitleIcon.loadImage(titleImageUrl,true)
    }

    /**
     * The synopsis is shown in the view named title.
     */
    public fun setNewLaunchesSynopsis(synopsis:String){
        binding.title.text = synopsis
    }

    public fun setNewLaunchesEpisodes(i:Int){
        // The count is passed as text into the episode_count string resource, so 12 is formatted
        // as the string "12".
        binding.tvEpisodeNumber.text = getStringFromHelper(R.string.episode_count, i.toString())
    }

    public fun setNewLaunchesGenres(genres:List<GenreUIModel>){
        val firstGenre = genres.getOrNull(0)
        binding.movieGenre1.text = firstGenre?.tagName
        // With no genre the text and the background are both cleared, so a reused
        // card does not keep the previous background.
        binding.movieGenre1.background = null
        firstGenre?.let {
            binding.movieGenre1.background = defaultGradientBorderDrawable(
                intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.genre_tag_color),
                    getColorCompat(com.cydeno.uitoolkit.R.color.genre_tag_color)
                ),
                null
            )
        }
        // The second tag follows the same rule as the first. A list with fewer than two genres
        // leaves it with no text and no background, and genres after the second are ignored.
        val secondGenre = genres.getOrNull(1)
        binding.movieGenre2.text = secondGenre?.tagName
        binding.movieGenre2.background = null
        secondGenre?.let {
            binding.movieGenre2.background = defaultGradientBorderDrawable(
                intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.genre_tag_color),
                    getColorCompat(com.cydeno.uitoolkit.R.color.genre_tag_color)
                ),
                null
            )
        }
    }

    /**
     * This block must stay below the binding property, because initialisers and init blocks run in
     * declaration order and binding would not yet be set above it.
     */
    init {
        binding.root.background = solidRoundedKbDrawable()
        binding.cardBg.background = strokedGradientRadius4Drawable()
        binding.episodesBgView.background = solidRoundedGbDrawable()
    }

}
