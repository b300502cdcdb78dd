package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class RefundListItem(
    val imageUrl: String,
    val title: String,
    val description: String? = null,
    @SerialName("value")
    val amount: Double,
    @Transient var isFirstItem: Boolean = false,
    @Transient var itemBackgroundDrawable: Int = RefundListItemDrawable.MIDDLE.type
) : Parcelable {
    // The withdraw view model marks the first row under this name.
    // isFirstItem's setter is already setFirstItem on the JVM, hence the other JVM names.
    var firstItem: Boolean
        @JvmName("firstItemValue") get() = isFirstItem
        @JvmName("updateFirstItem") set(value) {
            isFirstItem = value
        }
}
