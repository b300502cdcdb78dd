package com.velvonix.tictokgame.model.melvonor

import android.os.Parcel
import com.cydeno.gameBloc.model.BaaziGameData
import kotlinx.parcelize.Parceler
import kotlinx.serialization.json.Json

/**
 * Writes a BaaziGameData into a Parcel as its JSON text (it is serializable, not Parcelable), and
 * reads it back; null is written as a null string.
 */
object BaaziGameDataParceler : Parceler<BaaziGameData?> {
    private val json = Json { ignoreUnknownKeys = true }

    override fun create(parcel: Parcel): BaaziGameData? =
        parcel.readString()?.let { json.decodeFromString(BaaziGameData.serializer(), it) }

    override fun BaaziGameData?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { json.encodeToString(BaaziGameData.serializer(), it) })
    }
}
