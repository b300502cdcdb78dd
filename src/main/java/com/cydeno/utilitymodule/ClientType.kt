/*
 * Enumerates the two client platforms, Android and iOS.
 */
package com.cydeno.utilitymodule

enum class ClientType {
    ANDROID,
    IOS
}
