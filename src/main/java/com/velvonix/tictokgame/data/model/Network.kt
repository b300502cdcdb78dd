/*
 * Lists the connection states a value can take: no network, a carrier connection or Wi-Fi.
 */
package com.velvonix.tictokgame.data.model

enum class Network {
    NONE,
    CARRIER,
    WIFI,
}
