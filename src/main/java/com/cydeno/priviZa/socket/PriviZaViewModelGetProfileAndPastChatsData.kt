/*
 * Fetches the agent profile and this chat session's history, using the view model's agentId and
 * chatSessionId.
 */
package com.cydeno.priviZa.socket

internal suspend fun PriviZaViewModel.getAgentProfileResponse() =
    apiService.getAgentProfile(agentId)

internal suspend fun PriviZaViewModel.getChatHistoryResponse() =
    apiService.getChatHistory(agentId, chatSessionId)
