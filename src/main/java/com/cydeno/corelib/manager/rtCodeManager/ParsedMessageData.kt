/*
 * Pairs a packet's resolved RTCode with its decoded JSON body for downstream handlers.
 */
package com.cydeno.corelib.manager.rtCodeManager

import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.models.BaseGameModel
import kotlinx.serialization.json.JsonObject

internal data class ParsedMessageData(val rtCode: RTCode, val data: BaseGameModel<JsonObject>)
