package com.cydeno.zoTV.models

/**
 * T must be an enum; it is covariant, so updates can be handled as CardUpdate of a wider type.
 */
sealed interface CardUpdate<out T : Enum<*>> {
    val fields: Set<T>

    /** The fields this update changes (the same set as fields). */
    val updatedFields: Set<T> get() = fields
}
