/*
 * Score payload mapped by Gson field names; outside code can read totalScore and scores but cannot
 * set them, and totalTime is not exposed.
 */
package com.cydeno.communicationmodule.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubmitScoreModel : Serializable {

  @SerializedName("totalScore")
  var totalScore = 0
    private set

  @SerializedName("scoreArray")
  var scores: IntArray? = null
    private set

  @SerializedName("totalTime")
  private var totalTime = 0
}
