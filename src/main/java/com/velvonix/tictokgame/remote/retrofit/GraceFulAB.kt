/*
 * Holds a mutable map of named boolean flags, empty until reassigned.
 */
package com.velvonix.tictokgame.remote.retrofit

class GraceFulAB {
    var flags = mapOf<String, Boolean>()
}
