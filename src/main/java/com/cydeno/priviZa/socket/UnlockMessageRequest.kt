/*
 * Sends the lock CTA's action body to the unlock endpoint and returns the Retrofit response, whose
 * success status the caller must check.
 */
package com.cydeno.priviZa.socket

import com.cydeno.priviZa.api.models.LockCta
import com.cydeno.priviZa.api.models.UnlockResponse
import retrofit2.Response

suspend fun PriviZaViewModel.postUnlockRequest(cta: LockCta): Response<UnlockResponse> = apiService.postUnlock(cta.actionBody)
