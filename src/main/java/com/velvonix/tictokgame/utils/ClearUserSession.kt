package com.velvonix.tictokgame.utils

/** Posted on EventX when the signed-in user's session is to be cleared (e.g. after an account upgrade). */
object ClearUserSession : Event()
