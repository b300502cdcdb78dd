package com.cydeno.zoTV.models

/**
 * Describes which fields changed between two versions of a ranking card.
 */
sealed class RankingCardUpdate(
    override val fields: Set<Field>,
) : CardUpdate<RankingCardUpdate.Field> {

    /**
     * Full is built from entries, so a field added here is included in Full automatically.
     */
    enum class Field {
        THUMBNAIL,
        TITLE_IMAGE,
        SERIES_TITLE,
        SYNOPSIS,
        GENRES,
        EPISODES,
        VIEWS,
        POSITION,
    }

    /** One or more ranking-card fields changed; the position is always included in [fields]. */
    data class Partial(
        override val fields: Set<Field>,
    ) : RankingCardUpdate(fields)

    /** Covers every field; used when the other card is not a ranking card. */
    object Full : RankingCardUpdate(Field.entries.toSet())
}
