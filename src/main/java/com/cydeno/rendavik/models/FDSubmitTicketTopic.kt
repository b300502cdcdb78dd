/*
 * A singleton SSE topic that pairs the key "cc_ticket_action" with that payload's serializer.
 */
package com.cydeno.rendavik.models

import com.velvonix.tictokgame.centralSSE.SSETopic

object FDSubmitTicketTopic : SSETopic<FDSubmitTicketSSETopicResponse>("cc_ticket_action", FDSubmitTicketSSETopicResponse.serializer())
