package com.zalmeza.android.fpjs_pro_internal

/*
 * Provider that returns CPU core count from the JVM runtime.
 */
object ProcessorCountProvider : () -> Int {
    /**
     * Queried on every call rather than cached. The runtime never reports fewer than one.
     */
    override fun invoke(): Int {
        return Runtime.getRuntime().availableProcessors()
    }
}
