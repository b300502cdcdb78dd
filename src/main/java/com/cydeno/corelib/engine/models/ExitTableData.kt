/*
 * Serializable model for an exit dialog, holding its texts, a deep link and two integer codes.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that omits a key still decodes and the field takes that
 * default.
 */
@Serializable
class ExitTableData(
    var code: Int = 0,
    var displayMessage: String = "",
    var deepLink: String = "",
    var displayTitle: String? = "",
    var buttonText: String = "",
    var exitCode: Int = 0,

    @Serializable(with = DialogUiTypeSerializer::class)
    var dialogUiType: DialogUiType = DialogUiType.ALERT
)
