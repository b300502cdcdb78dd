/*
 * Declares an empty class with no members or behavior at all.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

class ZigZagAdapterKt
