/*
 * Declares an empty singleton object that holds no members yet.
 */
package com.velvonix.tictokgame.network

object HeaderConfig {
}
