/*
 * Exception type that only carries a message, passed straight to Exception.
 */
package com.cydeno.utilitymodule

class GameTableNotFoundException(message: String) : Exception(message)
