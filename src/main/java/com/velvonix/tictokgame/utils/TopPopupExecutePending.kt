/*
 * An Event with no fields of its own, constructed through Event's no-argument constructor.
 */
package com.velvonix.tictokgame.utils

class TopPopupExecutePending : Event()
