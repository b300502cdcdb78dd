/*
 * TTL kinds: a single long-term object, or short-term tied to one feature.
 */
package com.velvonix.tictokgame.core.repo

sealed class TTLType {
    object LongTermTTL : TTLType()
    data class ShortTermTTL(val shortTermTTLFeature: ShortTermTTLFeature) : TTLType()
}
