/*
 * Parcels a kotlinx JsonObject as its JSON text. A null object writes a null string and reads back
 * as null. Decode errors are not caught here, so malformed text throws.
 */
package com.velvonix.tictokgame.utils

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject as KxJsonObject

object CustomKotlinxJsonObjectParceler : Parceler<KxJsonObject?> {

    override fun create(parcel: Parcel): kotlinx.serialization.json.JsonObject? {
        val jsonString = parcel.readString()
        return jsonString?.let { Json.decodeFromString(KxJsonObject.serializer(), it) }
    }

    override fun KxJsonObject?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { Json.encodeToString(KxJsonObject.serializer(), it) })
    }
}
