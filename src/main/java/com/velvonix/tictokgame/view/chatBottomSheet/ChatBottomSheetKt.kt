/*
 * Defines a shared pixel margin, converted from 5 dp, for enlarged touch areas.
 */
package com.velvonix.tictokgame.view.chatBottomSheet

import com.velvonix.tictokgame.utils.dpToPx

val dragMargin = 5f.dpToPx().toInt()
