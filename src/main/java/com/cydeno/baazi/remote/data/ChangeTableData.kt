/*
 * Parcelable boot type, boot amount and short code for a table, mapped to JSON by Gson names; its
 * fields are private.
 */
package com.cydeno.baazi.remote.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangeTableData (@SerializedName("bootType")
                            private var bootType: Int = 0,
                            @SerializedName("bootAmount")
                            private var bootAmount: Double = 0.0,
                            @SerializedName("shortCode")
                            private var shortCode: String? = ""): Parcelable
