package com.zalmeza.android.fpjs_pro_internal

/**
 * Builds a codec from one new ProbeUtils, passed as both first arguments.
 */
internal object StorageFactory : () -> XorPayloadCodec {

    override fun invoke(): XorPayloadCodec {
        return ProbeUtils().run {
            XorPayloadCodec(this, this, false)
        }
    }

}
