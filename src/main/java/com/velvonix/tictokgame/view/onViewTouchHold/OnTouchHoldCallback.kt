/*
 * Declares an internal interface with no members, so implementing it requires nothing.
 */
package com.velvonix.tictokgame.view.onViewTouchHold

internal interface OnTouchHoldCallback
