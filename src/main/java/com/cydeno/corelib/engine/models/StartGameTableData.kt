/*
 * Plain, non-serializable holder of countdown settings; skillLevelText may be null.
 */
package com.cydeno.corelib.engine.models

data class StartGameTableData(
    val skillLevelText: String?,
    val countdownTime: Int,
    val showCountDownAnimation: Boolean
)
