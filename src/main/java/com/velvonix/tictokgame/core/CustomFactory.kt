/*
 * Hands back whatever createVm builds, whatever class is requested, through an unchecked cast.
 */
package com.velvonix.tictokgame.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomFactory<L>(private val createVm: () -> L) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return createVm() as T
    }
}
