/*
 * Exposes a function returning a ViewModelStoreOwner by delegating every call to it.
 */
package com.velvonix.tictokgame.wof.views

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner by function
