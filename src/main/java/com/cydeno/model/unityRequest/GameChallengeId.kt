/*
 * Wraps one nullable challenge id, which Gson serializes under the key challengeId.
 */
package com.cydeno.model.unityRequest

import com.google.gson.annotations.SerializedName

data class GameChallengeId(
  @SerializedName("challengeId")
  private var challengeId: String? = null
)
