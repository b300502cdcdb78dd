/*
 * Names the lock message kinds, each with a fixed integer code.
 */
package com.cydeno.priviZa.api.models

enum class LockMessageType(val value: Int) {
    ZO_PASS(1),
    VIP(2),
    CLICK_TO_VIEW(3);

    companion object
}
