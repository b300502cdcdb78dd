/*
 * Holds one process-wide signature string that any caller can reassign.
 */
package com.velvonix.tictokgame

object WSignature {
    var signature = "SQ2M4N6590TddGfo0oljd5669wW/BSM="
}
