/*
 * Maps each sender kind to the lowercase string kept in its type property.
 */
package com.cydeno.disputehistory.models

enum class SenderType (val type: String) {
    USER("user"), AGENT("agent")
}
