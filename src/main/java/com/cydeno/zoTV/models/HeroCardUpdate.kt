/*
 * Tells which hero card fields changed: Full marks all of them, and Partial names a subset.
 */
package com.cydeno.zoTV.models

sealed class HeroCardUpdate(override val fields: Set<HeroCardUpdate.Field>) : CardUpdate<HeroCardUpdate.Field> {
    enum class Field { THUMBNAIL, TITLE_IMAGE, CTA_TEXT, VIEWS, GENRES, AUTO_PLAY_TIMER, ZO_PRIME }

    /**
     * Built from Field.entries, so any added Field is covered too.
     */
    object Full : HeroCardUpdate(Field.entries.toSet())
    data class Partial(override val fields: Set<Field>) : HeroCardUpdate(fields)
}
