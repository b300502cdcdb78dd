/*
 * Joins a fixed list with what Resolver.resolve returns for a certificate chain.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ListMergeLambda(
    private val items: List<Any?>,
    private val config: SignalCollector,
): (CertificateChain) -> List<Any?> {
    override fun invoke(certificateChain: CertificateChain): List<Any?> {
        // The plus builds a new list, so items itself is left unchanged.
        return items + Resolver.resolve(certificateChain, config.locationOptions)
    }
}
