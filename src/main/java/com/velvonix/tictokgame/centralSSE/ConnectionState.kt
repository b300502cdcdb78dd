/*
 * Lists three connection states: not connected, connected, or in progress.
 */
package com.velvonix.tictokgame.centralSSE

enum class ConnectionState {
    NOT_CONNECTED,
    CONNECTED,
    IN_PROGRESS
}
