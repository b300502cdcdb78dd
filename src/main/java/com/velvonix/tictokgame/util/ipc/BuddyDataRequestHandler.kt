/*
 * Declares a singleton object that has no members.
 */
package com.velvonix.tictokgame.util.ipc

object BuddyDataRequestHandler
