package com.cydeno.corelib.engine.models.remote.p2e

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CardIdModel(
    val cardId: Int,
    val instanceId: Int
) : Parcelable {
    companion object {
        fun identifier(model: CardIdModel): String = "${model.cardId}_${model.instanceId}"
    }
}
