/*
 * Floating window view whose protected constructor passes null for both FloatingWindowLayout
 * arguments.
 */
package com.cydeno.gameBuddy

import com.velvonix.tictokgame.view.FloatingWindowLayout

class HomeBuddyView protected constructor() : FloatingWindowLayout(null, null)
