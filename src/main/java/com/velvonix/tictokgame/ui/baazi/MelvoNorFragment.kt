package com.velvonix.tictokgame.ui.baazi

/**
 * This is a top-level property, so the private setter limits writes to this file.
 */
var cornerRadius = 8.0f
    private set
