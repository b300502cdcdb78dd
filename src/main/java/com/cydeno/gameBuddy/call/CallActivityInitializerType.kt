package com.cydeno.gameBuddy.call

/**
 * Enumerates two initializer kinds, NOTIFICATION and TOP_BAR, carrying no data.
 */
enum class CallActivityInitializerType {
    NOTIFICATION,
    TOP_BAR
}
