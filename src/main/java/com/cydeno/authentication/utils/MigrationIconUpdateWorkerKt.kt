package com.cydeno.authentication.utils

object Constants {

    /**
     * INITIAL_DELAY is in minutes and also serves as the linear backoff step.
     */
    object MigrationIcon {
        const val MIGRATION_ICON_UPDATE_WORKER = "migration_icon_update_worker"

        /**
         * Maximum number of attempts to be made
         */
        const val MAX_RETRY_COUNT = 30

        /**
         * Initial Delay of worker request
         */
        const val INITIAL_DELAY = 2L
    }
}
