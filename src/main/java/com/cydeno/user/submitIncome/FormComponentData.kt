/*
 * Serializable wrapper holding one FormComponents value under the formComponent key.
 */
package com.cydeno.user.submitIncome

import com.velvonix.tictokgame.model.FormComponents
import kotlinx.serialization.Serializable

@Serializable
data class FormComponentData(val formComponent: FormComponents)
