/*
 * Declares an empty class with no members or behavior at all.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

class BaaziBootAdapterKt
