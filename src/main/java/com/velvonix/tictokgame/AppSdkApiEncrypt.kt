/*
 * Implements the network module's ApiEncryption by passing the text and nullable key straight to
 * ApiEncryption.encryptRequest and decryptResponse.
 */
package com.velvonix.tictokgame

class AppSdkApiEncrypt : com.cydeno.networkmodule.ApiEncryption {
    override fun encryptData(
        request: String,
        key: String?
    ): String = ApiEncryption.encryptRequest(
        request,
        key
    )


    override fun decryptData(
        response: String,
        key: String?
    ): String = ApiEncryption.decryptResponse(
        response,
        key
    )


}
