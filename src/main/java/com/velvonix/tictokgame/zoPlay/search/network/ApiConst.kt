/*
 * Empty singleton object with no members in the search network package.
 */
package com.velvonix.tictokgame.zoPlay.search.network

object ApiConst
