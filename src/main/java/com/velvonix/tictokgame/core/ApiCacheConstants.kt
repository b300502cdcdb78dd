/*
 * Declares an empty interface whose companion object holds no members.
 */
package com.velvonix.tictokgame.core

interface ApiCacheConstants {
    companion object
}
