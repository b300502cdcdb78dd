package com.velvonix.tictokgame

/**
 * Log tag for FirebaseInitGameProcess's initialization success and failure messages.
 */
internal const val TAG_FIREBASE_INIT_GAME_PROCESS = "FirebaseInitGameProcess"
