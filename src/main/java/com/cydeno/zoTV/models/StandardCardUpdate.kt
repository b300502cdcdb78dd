/*
 * Describes which fields of a standard series card changed: Partial carries the changed fields,
 * and Full carries every Field entry.
 */
package com.cydeno.zoTV.models

sealed class StandardCardUpdate(override val fields: Set<Field>) : CardUpdate<StandardCardUpdate.Field> {
    enum class Field {
        THUMBNAIL,
        TITLE_IMAGE,
        SERIES_TITLE,
        VIEWS,
        GENRES,
        TAGS,
        LOTTIE;
    }

    data class Partial(override val fields: Set<Field>) : StandardCardUpdate(fields)

    object Full : StandardCardUpdate(Field.entries.toSet())
}
