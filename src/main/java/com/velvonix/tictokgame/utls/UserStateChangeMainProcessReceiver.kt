/*
 * Inherits all handling from UserStateChangeReceiver; a separate class lets a broadcast target it
 * by class.
 */
package com.velvonix.tictokgame.utls

class UserStateChangeMainProcessReceiver : UserStateChangeReceiver()
