/*
 * Holds one boot option for a match table as decoded from JSON, with several JSON keys renamed
 * through SerialName, and converts it into the GameBoot shape through toGameBoot.
 */
package com.cydeno.gameBloc.model.baazi

import com.cydeno.gameBloc.gameSdk.model.apiModels.MatchDetails
import com.cydeno.gameBloc.model.PermissionsModel
import com.cydeno.gameBloc.model.unityResponse.GameBoot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every property has a default, so JSON missing a key still decodes; freeTicketCount is Transient,
 * so it is neither read nor written and stays 0 after decoding until set in code.
 */
@Serializable
data class GameBootConfig(
  var bootAmount: Double = 0.0,
  var matchShortCode: String = "",
  var matchTableId: Int = 0,
  @SerialName("defaultBoot")
  var bootDefault: Boolean = false,
  @SerialName("locked")
  var isLocked: Boolean = false,
  @SerialName("lockMsg")
  var lockMessage: String? = "",
  var rake: Float = 0F,
  @SerialName("btnTitle")
  var buttonTitle: String? = "",
  @SerialName("btnDeepLink")
  var btnDeeplink: String? = "",
  @SerialName("btnAction")
  var btnActionType: Int = 0,
  @SerialName("permissions")
  var permissionsModel: PermissionsModel? = null,
  var matchDetails: MatchDetails? = null,
  @Transient var freeTicketCount: Int = 0,
  val bootConfigMsg: String? = null
) {
  /**
   * The table id comes from matchTableId, and lockMessage becomes the error message.
   */
  fun toGameBoot() : GameBoot {
    // enabled is the inverse of isLocked; location counts as not required when permissionsModel
    // is null.
    return GameBoot(
      tableId = this.matchTableId,
      matchShortCode = this.matchShortCode,
      errorMessage = this.lockMessage,
      enabled = !isLocked,
      locationRequired = permissionsModel?.isLocationRequired ?: false
    ).apply {
      // The amount is assigned on the built object in apply, not passed among the constructor
      // arguments.
      amount = bootAmount
    }
  }
}
