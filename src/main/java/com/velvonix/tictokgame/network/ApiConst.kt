/*
 * Declares an empty singleton object that holds no constants or members yet.
 */
package com.velvonix.tictokgame.network

object ApiConst {
}
