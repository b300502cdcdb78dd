package com.velvonix.tictokgame.remote.retrofit

import java.io.IOException

/**
 * Signals that no dynamic base URL could be resolved.
 */
class DynamicUrlResolutionException(message: String) : IOException(message)
