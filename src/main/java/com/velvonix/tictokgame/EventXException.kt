/*
 * Wraps any throwable in an unchecked exception with a fixed message, keeping the original as its
 * cause.
 */
package com.velvonix.tictokgame

class EventXException(cause: Throwable) : RuntimeException("EventX Exception", cause)
