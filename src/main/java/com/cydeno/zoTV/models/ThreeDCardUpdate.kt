/*
 * Describes which parts of a 3D series card need rebinding: Full covers every Field entry, while
 * Partial carries only the changed fields.
 */
package com.cydeno.zoTV.models

sealed class ThreeDCardUpdate : CardUpdate<ThreeDCardUpdate.Field> {

    enum class Field {
        THUMBNAIL,
        TITLE_IMAGE,
        SERIES_TITLE,
        VIEWS,
        GENRES,
        TAGS,
        LOTTIE
    }

    object Full : ThreeDCardUpdate() {
        override val fields: Set<Field> = Field.entries.toSet()
    }

    data class Partial(override val fields: Set<Field>) : ThreeDCardUpdate()
}
