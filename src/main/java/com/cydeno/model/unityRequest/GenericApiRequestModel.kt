package com.cydeno.model.unityRequest

import com.google.gson.annotations.SerializedName

/**
 * Generic API request model holding the url, api type, headers and body of a request.
 */
class GenericApiRequestModel {

    @SerializedName("url")
    private var url: String = ""

    @SerializedName("apiType")
    private var apiType = 0

    /**
     * Headers and body stay plain strings; Gson leaves them null when the JSON omits them.
     */
    @SerializedName("headers")
    private var headerMap: String? = null

    @SerializedName("body")
    private var requestBody: String? = null
}
