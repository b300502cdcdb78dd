/*
 * Describes a sort option by id and label.
 */
package com.cydeno.fantasyleague.contest

import com.cydeno.fantasyleague.model.SortingState
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * currentState is Transient, so it is left out of serialization and is NONE after decoding.
 */
@Serializable
public data class SortingLabel(
  public val id: Int,
  public val value: String,
  @Transient
  public var currentState: SortingState = SortingState.NONE
)
