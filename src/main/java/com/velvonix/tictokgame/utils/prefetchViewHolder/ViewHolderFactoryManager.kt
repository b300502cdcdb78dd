package com.velvonix.tictokgame.utils.prefetchViewHolder

/**
 * This interface declares no members, so implementing it adds no obligations.
 */
interface ViewHolderFactoryManager
