/*
 * Defers the MediaDrmDeviceIdHasher.computeDeviceId call on the stored hasher until the function
 * is invoked.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class DelegatingLambda(
    private val loader: MediaDrmDeviceIdHasher
): () -> Any? {
    override fun invoke(): Any? {
        return MediaDrmDeviceIdHasher.computeDeviceId(loader)
    }
}
