package com.cydeno.priviZa.api

import com.cydeno.priviZa.api.models.LockCta
import com.cydeno.priviZa.api.models.UnlockResponse
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import retrofit2.Response

/**
 * Unlocks a locked message of agentId: posts the lock's action body, with the agent's id, to
 * companion-ai/unlock.
 */
suspend fun ApiService.unlockMessage(agentId: String, lockCta: LockCta): Response<UnlockResponse> =
    postUnlock(JsonObject(lockCta.actionBody.orEmpty() + ("agentId" to JsonPrimitive(agentId))))
