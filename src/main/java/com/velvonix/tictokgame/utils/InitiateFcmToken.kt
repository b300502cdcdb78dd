/*
 * Event subclass with no fields of its own, built by passing true to Event.
 */
package com.velvonix.tictokgame.utils

class InitiateFcmToken : Event(true)
