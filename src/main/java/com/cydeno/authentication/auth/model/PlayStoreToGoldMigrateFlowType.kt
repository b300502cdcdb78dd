/*
 * Names two migration flows, each paired with a fixed integer id, 1 or 2.
 */
package com.cydeno.authentication.auth.model

enum class PlayStoreToGoldMigrateFlowType(val id: Int) {
    CHECK_GOLD_APP(1),
    DOWNLOAD_GOLD_APP(2),
}
