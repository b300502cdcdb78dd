package com.cydeno.zoTV.models

/**
 * Describes the difference between two versions of the same [SpecialSeriesCard].
 *
 * The changed [Field] entries are computed in [SpecialSeriesCard.diffPayload].
 */
sealed class SpecialCardUpdate(override val fields: Set<Field>) :
    CardUpdate<SpecialCardUpdate.Field> {

    enum class Field {
        SERIES_TITLE,
        TITLE,
        ICONS,
        BACKGROUND,
        DEEPLINK,
        SERIES_LIST
    }

    /**
     * Carries every Field. diffPayload returns it for another card type, or when no tracked field
     * differs.
     */
    object Full : SpecialCardUpdate(Field.entries.toSet())
    data class Partial(override val fields: Set<Field>) : SpecialCardUpdate(fields)
}
