/*
 * Fetches the raw HttpResponse for the "time" path through the inherited getData.
 */
package com.cydeno.networkmodule

import io.ktor.client.statement.HttpResponse

object TimeApiService : BaseApiService() {

    suspend fun fetchTime(): HttpResponse = getData("time")
}
