/*
 * Features that can use a short-term TTL, each identified by a string id.
 */
package com.velvonix.tictokgame.core.repo

enum class ShortTermTTLFeature(val id: String) {
    LOYALTY("loyalty")
}
