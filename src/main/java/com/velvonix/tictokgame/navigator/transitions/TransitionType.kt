/*
 * Common sealed parent for the static and dynamic screen transition kinds.
 */
package com.velvonix.tictokgame.navigator.transitions

sealed interface TransitionType
