/*
 * Single-method contract letting a component answer a back press with a Boolean.
 */
package com.velvonix.tictokgame.utils

public interface BackPressListener{
    fun handleBackPress(): Boolean
}
