/*
 * An Event carrying one waitForLocation flag, built with true passed to Event.
 */
package com.velvonix.tictokgame.utils

class UpdateWaitForLocation(val waitForLocation: Boolean) : Event(true)
