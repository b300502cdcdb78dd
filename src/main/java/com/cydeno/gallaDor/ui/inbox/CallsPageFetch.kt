/*
 * Empties the view model's widget list, then requests the given category's calls page from its API
 * service.
 */
package com.cydeno.gallaDor.ui.inbox

import com.cydeno.gallaDor.data.SocialChatResponse
import retrofit2.Response

internal suspend fun fetchCallsPage(
    viewmodel: GallaDorInboxViewmodel,
    category: String,
    page: Int
): Response<SocialChatResponse> {
    viewmodel.widgetsFlow.value = listOf()
    return viewmodel.apiService.fetchCalls(category, page)
}
