package com.velvonix.tictokgame.utils

import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException

/**
 * A handshake that failed because the device could not validate the server's certificate chain,
 * as happens on devices whose trusted roots are out of date.
 */
fun isOutdatedSslError(e: Throwable): Boolean =
    e is SSLHandshakeException && generateSequence(e.cause) { it.cause }.any { it is CertPathValidatorException }
