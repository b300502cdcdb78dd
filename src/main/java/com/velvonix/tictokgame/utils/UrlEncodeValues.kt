package com.velvonix.tictokgame.utils

import java.net.URLEncoder

/** The same map with each value URL-encoded as UTF-8 (keys unchanged). */
@Throws(java.io.UnsupportedEncodingException::class)
fun Map<String, String>.urlEncodeValues(): Map<String, String> =
    mapValues { (_, value) -> URLEncoder.encode(value, "UTF-8") }
