/*
 * Declares a singleton object that has no members.
 */
package com.velvonix.tictokgame.tournament.network

object ApiConst
