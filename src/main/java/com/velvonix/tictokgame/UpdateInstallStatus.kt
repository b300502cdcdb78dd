/*
 * Lists update install outcomes, each with a fixed integer type code.
 */
package com.velvonix.tictokgame

enum class UpdateInstallStatus(val type: Int) {
    NONE(0),
    DOWNLOADED(1),
    FAILED(2),
    CANCELED(3),
}
