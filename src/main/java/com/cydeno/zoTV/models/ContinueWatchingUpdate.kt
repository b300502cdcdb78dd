/*
 * Names which continue-watching card fields an update covers: Full names all three, and Partial
 * names a chosen subset.
 */
package com.cydeno.zoTV.models

sealed class ContinueWatchingUpdate(
    override val fields: Set<Field>
) : CardUpdate<ContinueWatchingUpdate.Field> {
    enum class Field {
        TITLE_IMAGE,
        EPISODE_TEXT,
        PROGRESS_PERCENTAGE
    }

    object Full : ContinueWatchingUpdate(Field.entries.toSet())

    data class Partial(override val fields: Set<Field>) : ContinueWatchingUpdate(fields)
}
