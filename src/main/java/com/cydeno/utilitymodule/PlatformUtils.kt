/*
 * Reports the client platform, which here is always ClientType.ANDROID.
 */
package com.cydeno.utilitymodule

fun getClientType(): ClientType {
    return ClientType.ANDROID
}
