/*
 * Describes which coming-soon card fields an update touches: Full covers every Field entry, while
 * Partial carries an explicit subset.
 */
package com.cydeno.zoTV.models

sealed class ComingSoonCardUpdate(
    override val fields: Set<Field>
) : CardUpdate<ComingSoonCardUpdate.Field> {

    enum class Field {
        THUMBNAIL,
        TITLE_IMAGE,
        SERIES_TITLE,
        VIEWS,
        TAGS,
        GENRES,
        RELEASE_DATE
    }

    object Full : ComingSoonCardUpdate(Field.entries.toSet())
    data class Partial(
        override val fields: Set<Field>
    ) : ComingSoonCardUpdate(fields)
}
