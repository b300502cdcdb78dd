/*
 * Parses the JSON value of a stored GenericResponse with the shared Gson instance into the Type
 * fixed at construction, returning the result as Any.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.room.GenericResponse
import java.lang.reflect.Type

class GetDataParser(
    private val type: Type,
) : (GenericResponse) -> Any? {
    override fun invoke(value: GenericResponse): Any? {
        return gson.fromJson<Any>(
            value.value,
            type
        )
    }
}
