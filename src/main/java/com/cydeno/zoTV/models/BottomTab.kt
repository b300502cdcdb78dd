/*
 * Describes one serializable bottom navigation tab and gives it value-based equality over all six
 * properties.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "deepLink" is read into the property deeplink. A missing or null value is allowed,
 * because the property is nullable.
 */
@Serializable
class BottomTab(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
    val enableIcon: String,
    val disableIcon: String,
    @SerialName("deepLink") val deeplink: String?
) {
    // Explicitly override equals() and hashCode() to ensure value-based equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomTab) return false

        // Every field takes part, so two tabs that differ only in isSelected are unequal.
        return id == other.id &&
                name == other.name &&
                isSelected == other.isSelected &&
                enableIcon == other.enableIcon &&
                disableIcon == other.disableIcon &&
                deeplink == other.deeplink
    }

    override fun hashCode(): Int {
        // Hashes the same six fields that equals compares, with a null deeplink contributing 0.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + enableIcon.hashCode()
        result = 31 * result + disableIcon.hashCode()
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BottomTab(id=$id, name=$name, isSelected=$isSelected, enableIcon=$enableIcon, disableIcon=$disableIcon, deeplink=$deeplink)"
    }
}
