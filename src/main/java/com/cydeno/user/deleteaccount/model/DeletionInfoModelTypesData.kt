package com.cydeno.user.deleteaccount.model

import android.os.Parcelable
import com.velvonix.tictokgame.BlockerDialogInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One entry of DeletionInfoModel.staticData. type names the step it belongs to (the names of
 * DeleteInfoStaticDataTypes); data holds its rows (reasons, wallet lines or info points).
 * Every field has a default, so missing keys decode to empty values.
 */
@Serializable
@Parcelize
data class DeletionInfoModelTypesData(
    val type: String = "",
    val title: String = "",
    val data: ArrayList<DescriptionData> = arrayListOf(),
    val blockerDialogInfo: BlockerDialogInfo? = null,
) : Parcelable
