/*
 * A singleton Event with no fields, so every use shares one instance.
 */
package com.velvonix.tictokgame.utils

object UpdateAnalyticsUserDetails : Event()
