package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One field of a server-driven form: identifier is the key its answer is sent under, type names
 * the kind of field, iconUrl an optional header icon, and attributes its label, hint, validations
 * and options.
 */
@Serializable
@Parcelize
data class FormComponents(
    val identifier: String = "",
    val type: String? = null,
    val iconUrl: String? = null,
    val attributes: FormFieldAttributes = FormFieldAttributes()
) : Parcelable

/** The label, hint, validations and (for drop-downs) options of one form field. */
@Serializable
@Parcelize
data class FormFieldAttributes(
    val label: String = "",
    val hint: String? = null,
    val validations: FieldValidations? = null,
    val options: List<DropDownData>? = null
) : Parcelable
