/*
 * Empty object with no constants or members.
 */
package com.velvonix.tictokgame.zoPlay.allGames

object ApiConst
