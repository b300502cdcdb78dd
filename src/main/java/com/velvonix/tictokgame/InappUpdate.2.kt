package com.velvonix.tictokgame

/**
 * Request code handed to startUpdateFlowForResult. The launcher path never reads it.
 */
const val RC_APP_UPDATE = 3484
