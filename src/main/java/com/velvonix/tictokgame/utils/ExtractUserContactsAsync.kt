package com.velvonix.tictokgame.utils

/** Posted on EventX to sync the user's phone contacts in the background (ACTION_CONTACT_SYNC). */
object ExtractUserContactsAsync : Event()
