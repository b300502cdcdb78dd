/*
 * Names which card fields an update touches. Full is built from Field.entries, so any constant
 * added to Field joins it automatically, while Partial carries a chosen subset.
 */
package com.cydeno.zoTV.models

sealed class ExecCardUpdate(override val fields: Set<Field>) : CardUpdate<ExecCardUpdate.Field> {
    object Full : ExecCardUpdate(Field.entries.toSet())
    data class Partial(override val fields: Set<Field>) : ExecCardUpdate(fields)

    enum class Field {
        THUMBNAIL, TITLE_IMAGE, SERIES_TITLE,
        VIEWS, GENRES,TAGS
    }
}
