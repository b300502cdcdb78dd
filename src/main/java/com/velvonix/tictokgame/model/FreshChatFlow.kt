/*
 * Three chat modes: unauthorised, authorised, or FAQ only.
 */
package com.velvonix.tictokgame.model

enum class FreshChatFlow {
    unAuthorised,
    authorised,
    faq
}
