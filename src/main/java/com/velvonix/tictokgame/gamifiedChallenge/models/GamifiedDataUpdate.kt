package com.velvonix.tictokgame.gamifiedChallenge.models

internal suspend fun updateGamifiedData(
    model: GamifiedActivityViewModel, response: GamifiedChallengeResponse
) {
    model.downloadBundleAsset(response.randomiserSpinner?.assets?.bundle)
    // Posted with the challenge's primary CTA (the spin action's api data); without a spinner,
    // nothing is posted and the previous value stays.
    response.randomiserSpinner?.let { cta_spinner ->
        model.mutableCtaSpinner.postValue(Pair(response.ctaContainer?.primaryCta, cta_spinner))
    }

    // The first update shows the full content, later ones only refresh part of it
    if (model.busy.not()) {
        model.mutableUiStates.postValue(
            GamifiedActivityViewModel.GamifiedActivityUiStates.FullContent(
                data = response
            )
        )
        // Set only after the first post, so every later response becomes PartialContent.
        model.busy = true
    } else {
        model.mutableUiStates.postValue(
            GamifiedActivityViewModel.GamifiedActivityUiStates.PartialContent(
                data = response
            )
        )
    }
}
