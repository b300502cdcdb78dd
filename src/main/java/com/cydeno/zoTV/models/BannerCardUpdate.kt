package com.cydeno.zoTV.models

/**
 * The banner card fields that BannerSeriesCardUIModel.diffPayload tracks between two versions.
 */
sealed class BannerCardUpdate(override val fields: Set<BannerCardUpdate.Field>) : CardUpdate<BannerCardUpdate.Field> {
    enum class Field { THUMBNAIL, TITLE_IMAGE, VIEWS, GENRES, CTA_TEXT }

    object Full : BannerCardUpdate(Field.entries.toSet())
    data class Partial(override val fields: Set<Field>) : BannerCardUpdate(fields)
}
