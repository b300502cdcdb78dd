package com.velvonix.tictokgame.room

/**
 * Names shared by the Room DAOs of the shared database.
 */
object AppConstant {
    /** Table names; each is its entity's simple name, as Room gives it. */
    object DBTableNames {
        const val ACTIVITY_AREA_TABLE = "ActivityAreaModel"
        const val ANALYTICS_EVENTS_TABLE = "AnalyticsEventsModel"
        const val BACKGROUND_GRADIENT_TABLE = "BackgroundGradientData"
    }
}
