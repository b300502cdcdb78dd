package com.cydeno.priviZa.chat

import com.cydeno.priviZa.api.models.AnimationData
import com.cydeno.priviZa.api.models.AstroSuggestionsData
import com.cydeno.priviZa.api.models.ChatEligibility as ChatEligibilityData
import com.cydeno.priviZa.api.models.InfoData
import com.cydeno.priviZa.api.models.UpgradeNudgeData

/**
 * One-shot events the chat view model sends to the chat screen.
 */
sealed class ActivityEvents {
    data class UpgradeNudge(val data: UpgradeNudgeData) : ActivityEvents()

    data class Info(val data: InfoData) : ActivityEvents()

    /** The animation asset at url is ready to be loaded. */
    data class InitAnimation(val url: String) : ActivityEvents()

    internal data class TriggerAnimation(val data: AnimationData) : ActivityEvents()

    data class ChatEligibility(val data: ChatEligibilityData) : ActivityEvents()

    data class OpenAstroSuggestionsPanel(val data: AstroSuggestionsData) : ActivityEvents()

    object ResetChatScreen : ActivityEvents()
}
