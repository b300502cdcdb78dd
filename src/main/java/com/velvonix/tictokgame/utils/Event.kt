package com.velvonix.tictokgame.utils

/**
 * Base class to implement a event. Simply extend this class to create an event.
 */
abstract class Event(
    val sticky: Boolean = false,
    val distinct: Boolean = false,
    val blockUserInteraction: Boolean = false,
    val eventFlow: Boolean = false
)
