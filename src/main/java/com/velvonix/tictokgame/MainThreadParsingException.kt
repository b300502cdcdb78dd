/*
 * Runtime exception whose message includes the given time value.
 */
package com.velvonix.tictokgame

class MainThreadParsingException(time: Long) : RuntimeException("MainThreadParsing : time=$time") {
}
