package com.velvonix.tictokgame.zoPlay.models.ui

import com.velvonix.tictokgame.zoPlay.models.remote.ListType

/**
 * Sealed, so every subtype is declared in this file and a `when` over SectionData can cover all
 * cases without an else branch.
 */
sealed class SectionData {

    /**
     * Unique identifier for diffing
     */
    abstract val id: String

    /**
     * Type of list
     */
    abstract val listType: ListType

    /**
     * Check if content is same
     */
    abstract fun isContentSame(other: SectionData): Boolean

    /**
     * Check if items are same section (same id and list type)
     */
    fun isSameSection(other: SectionData): Boolean {
        // Matching ids alone are not enough; a section whose list type changed counts as a
        // different section.
        return this.id == other.id && this.listType == other.listType
    }

    /**
     * Get change payload for partial updates
     */
    open fun getChangePayload(other: SectionData): Any? = null

    /**
     * List Section - Contains multiple cards
     */
    data class List(
        override val id: String,
        override val listType: ListType,
        val cards: kotlin.collections.List<ListCardModel>,
        val isInfiniteScrollEnabled: Boolean,
        val autoScrollTimer: Long
    ) : SectionData() {

        /** Whether the rail scrolls without end (isInfiniteScrollEnabled). */
        val infiniteScrollEnabled: Boolean get() = isInfiniteScrollEnabled

        override fun isContentSame(other: SectionData): Boolean {
            // Different subtypes never have the same content, even with equal ids.
            if (other !is List) return false

            // Needed because zip stops at the shorter list, so extra trailing cards would
            // otherwise go unnoticed.
            if (cards.size != other.cards.size) return false

            // Cards are compared by position, so a reorder counts as a content change.
            return cards.zip(other.cards).all { (mine, theirs) ->
                mine.isSameAs(theirs)
            }
        }
    }

    /**
     * Single Card Section - Contains exactly one card
     */
    data class Single(
        override val id: String,
        override val listType: ListType,
        val card: ListCardModel
    ) : SectionData() {

        override fun isContentSame(other: SectionData): Boolean {
            if (other !is Single) return false
            return card.isSameAs(other.card)
        }

        /**
         * Only Single gives a partial-update payload; other subtypes keep the default null.
         */
        override fun getChangePayload(other: SectionData): Any? {
            if (other !is Single) return null
            return card.diffPayload(other.card)
        }
    }

    /**
     * Random list Section - Contains multiple cards with a description and a button text
     */
    data class RandomList(
        override val id: String,
        override val listType: ListType,
        val description: String?,
        val buttonText: String,
        val cards: kotlin.collections.List<ListCardModel>
    ) : SectionData() {

        override fun isContentSame(other: SectionData): Boolean {
            if (other !is RandomList) return false

            // Description and button text must be same
            if (description != other.description) return false
            if (buttonText != other.buttonText) return false

            // Check if cards list is same
            if (cards.size != other.cards.size) return false

            // Same positional, size-checked comparison as in List.
            return cards.zip(other.cards).all { (mine, theirs) ->
                mine.isSameAs(theirs)
            }
        }
    }
}
