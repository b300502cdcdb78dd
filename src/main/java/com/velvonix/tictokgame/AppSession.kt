package com.velvonix.tictokgame

/**
 * State of the current run of the app, held by AppApplication: whether the home config has been
 * requested yet in this run.
 */
class AppSession {
    var isHomeConfigRequested: Boolean = false
}
