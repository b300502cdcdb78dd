package com.cydeno.arena.singlePlayerTournament.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    /**
     * The owner is resolved on each call, not captured at construction.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
