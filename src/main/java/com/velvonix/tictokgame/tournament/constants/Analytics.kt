/*
 * An empty singleton that declares no members here.
 */
package com.velvonix.tictokgame.tournament.constants

object Analytics {
}
