/*
 * Lists the two story tab ids, each carrying an identical string.
 */
package com.velvonix.tictokgame.data.model

enum class StoriesTabIds(val tabId: String) {
    BAAZI("BAAZI"),
    ZO_EXCHANGE("ZO_EXCHANGE")
}
