/*
 * Describes which card fields changed. Full covers every Field entry, and Partial carries a chosen
 * subset.
 */
package com.cydeno.zoTV.models

sealed class NewLaunchCardUpdate(override val fields: Set<Field>) : CardUpdate<NewLaunchCardUpdate.Field> {

    enum class Field { THUMBNAIL, TITLE_IMAGE, SERIES_TITLE, SYNOPSIS, GENRES, EPISODES }

    object Full : NewLaunchCardUpdate(Field.entries.toSet())

    data class Partial(override val fields: Set<Field>) : NewLaunchCardUpdate(fields)
}
