/*
 * Path segment and query keys that the deep-link processor matches and reads.
 */
package com.cydeno.priviZa

const val AI_COMPANION_DEEPLINK = "priviZa"

const val AGENT_ID_QUERY_KEY = "agentId"

const val SOURCE_QUERY_KEY = "source"

const val SUGGESTION_ID_QUERY_KEY = "suggestionId"
