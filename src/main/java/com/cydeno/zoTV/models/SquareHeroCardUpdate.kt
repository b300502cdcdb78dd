package com.cydeno.zoTV.models

/**
 * Describes the difference between two versions of the same [SquareHeroSeriesCardUIModel].
 *
 * For example, [TITLE_IMAGE] means the title image has changed.
 */
sealed class SquareHeroCardUpdate(override val fields: Set<Field>) : CardUpdate<SquareHeroCardUpdate.Field> {

    /**
     * Full is built from entries, so a new entry joins Full automatically. TAGS compares nullable
     * tags, and null against non-null counts.
     */
    enum class Field {
        THUMBNAIL,      // thumbnail image
        TITLE_IMAGE,    // title image
        VIEWS,          // view count text
        GENRES,         // genre chips
        TAGS,
    }

    // Full re-bind — used when the other card is of another type or no tracked field differs
    object Full : SquareHeroCardUpdate(Field.entries.toSet())

    // Partial update — only the listed fields need to change in the view
    data class Partial(override val fields: Set<Field>) : SquareHeroCardUpdate(fields)
}
