/*
 * Marker type shared by the MessagePack input and output byte buffers.
 */
package com.cydeno.corelib.messagePack.stream

interface MsgPackDataBuffer {}
