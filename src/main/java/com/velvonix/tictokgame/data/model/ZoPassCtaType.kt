/*
 * Ties each CTA kind to a fixed integer code.
 */
package com.velvonix.tictokgame.data.model

enum class ZoPassCtaType(val type: Int) {
    DEEPLINK(1),
    DISMISS(2)
}
