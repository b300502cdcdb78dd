/*
 * Drops repeated packets by message id: an id already seen yields false, and a packet without an
 * id always counts as new. A set answers lookups while a deque keeps arrival order for eviction.
 */
package com.cydeno.corelib.manager.rtCodeManager

import com.cydeno.corelib.models.BaseGameModel
import kotlinx.serialization.json.JsonObject

// Remembers recently seen message ids so duplicate packets can be dropped
internal class PacketManager {
    private val recentIds = ArrayDeque<Int>()
    private val seenIds = HashSet<Int>()

    fun isNewPacket(content: BaseGameModel<JsonObject>): Boolean {
        return content.messageId?.let { id ->
            if (!seenIds.contains(id)) {
                recordId(id)
                true
            } else {
                false
            }
        } ?: true
    }

    private fun recordId(id: Int) {
        seenIds.add(id)
        recentIds.add(id)

        // At 100 stored ids, the 10 oldest leave both collections, leaving 90, so an evicted id
        // passes again.
        if (recentIds.size >= MAX_STORE_SIZE) {
            repeat(CLEANUP_COUNT) {
                seenIds.remove(recentIds.removeFirst())
            }
        }
    }
}
