/*
 * Builds a SnapshotLoader over the collector's storage on each call and runs it with its default
 * timeout; if that fails, it falls back to a result holding three nulls.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class DeferredSnapshotLoader(
    private val collector: SignalCollector
) : () -> TriStateResult {
    override fun invoke(): TriStateResult {
        val repository = collector.storage
        val snapshotLoader = SnapshotLoader(repository)
        val onDeviceCachedBotDetectionResult =
            snapshotLoader.fetchWithDefaultTimeout()
                .getOrDefault(TriStateResult(null, null, null))

        return onDeviceCachedBotDetectionResult
    }
}
