package com.velvonix.tictokgame.ui.baazi

/**
 * Defines how data should be fetched for the Baazi screen.
 */
sealed class BaaziDataMode {
    /**
     * Fetch the complete data.
     */
    object CompleteData : BaaziDataMode()
    
    /**
     * Fetch data for a specific category only.
     *
     * @property category The ID of the category.
     */
    data class ByCategory(val category: Long) : BaaziDataMode()
}
