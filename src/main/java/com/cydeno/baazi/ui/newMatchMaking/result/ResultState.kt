package com.cydeno.baazi.ui.newMatchMaking.result

/**
 * Top-level derived state families for the result screen, treated as three
 * mutually-exclusive top-level families: Win / Pending / Lost.
 */
sealed class ResultState(
    val challengeId: String
) {
    class Win(challengeId: String) : ResultState(challengeId)
    class Lost(challengeId: String) : ResultState(challengeId)
    /**
     * Only Pending carries extra data, and its detail may be null. Win and Lost hold just the
     * challenge id.
     */
    class Pending(
        challengeId: String,
        val detail: String?
    ) : ResultState(challengeId)
}
