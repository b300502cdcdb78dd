package com.cydeno.bridaVik.payins.models

import com.google.gson.annotations.SerializedName

data class AddCashResponseModel(
    @SerializedName("variant")
    val variant: Int,
)
