/*
 * An Event carrying replaceable nullable params, an optional listener, a source type and a
 * three-string callback.
 */
package com.velvonix.tictokgame.utils

class GetReferLink(
    var params: HashMap<String, String>?,
    val listener: ProgressListener?,
    val sourceType: String,
    val function: (String, String, String) -> Unit
) : Event()
