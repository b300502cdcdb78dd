package com.velvonix.tictokgame.utils

/**
 * Posted once a new user has signed in, so the profile sign-in analytics events are sent. A single
 * shared instance with no data.
 */
object FireProfileSignInEvents : Event()
