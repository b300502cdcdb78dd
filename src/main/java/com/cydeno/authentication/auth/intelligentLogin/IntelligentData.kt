package com.cydeno.authentication.auth.intelligentLogin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Data class responsible for holding intelligent data for the Intelligent Login.
 *
 * @property title The title of the data.
 * @property subTitle The subtitle of the data.
 * @property ctaTitle The call-to-action title.
 * @property bottomData Additional data for the bottom section.
 * @property itemCount The total item count.
 * @property accountsList The list of accounts. Serialized as accountList
 * @property showBackButton Flag to indicate whether to show the back button. Defaults to false
 */
@Serializable
@Parcelize
data class IntelligentData(
    val title: String,
    val subTitle: String? = null,
    val ctaTitle: String,
    val bottomData: BottomData? = null,
    val itemCount: Int,
    @SerialName("accountList")
    val accountsList: List<AccountData>,
    @Transient
    var showBackButton: Boolean = false
) : Parcelable
