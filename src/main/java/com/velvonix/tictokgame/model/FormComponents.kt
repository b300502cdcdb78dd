package com.velvonix.tictokgame.model

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Transient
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
) : Parcelable {
    /** The question's text as the survey page shows it; it starts as the field's label. */
    @IgnoredOnParcel
    @Transient
    val questionText: MutableLiveData<String> = MutableLiveData(attributes.label)

    /** Whether the survey must have an answer here; the survey copies it from its question. */
    @IgnoredOnParcel
    @Transient
    var isMandatory: Boolean = false

    /** The form field's name in a submitted form: its identifier. */
    val fieldName: String get() = identifier

    /** The field's attributes (its options among them). */
    val data: FormFieldAttributes get() = attributes

    /** The key a filled value is sent under: its identifier. */
    val key: String get() = identifier

    /** What the user has entered for this component, kept while the form is rebuilt. */
    @IgnoredOnParcel
    @Transient
    val componentData: FormComponentValue = FormComponentValue()
}

/** The value held for one form component: a value given ahead of time to fill the field with. */
class FormComponentValue {
    var prefill: String? = null
        private set

    fun setPrefillValue(value: String?) {
        prefill = value
    }
}

/** The label, hint, validations and (for drop-downs) options of one form field. */
@Serializable
@Parcelize
data class FormFieldAttributes(
    val label: String = "",
    val hint: String? = null,
    val validations: FieldValidations? = null,
    val options: List<DropDownData>? = null
) : Parcelable
