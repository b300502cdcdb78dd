/*
 * Serializable holder of contest ids and a parent id, each defaulting to null.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import kotlinx.serialization.Serializable

@Serializable
data class BootInfo(val contestId: List<String>? = null, val parentId: String? = null)
