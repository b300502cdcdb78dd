/*
 * Gson TypeToken subclass for Any; each instance describes the same type.
 */
package com.velvonix.tictokgame.core.repo

import com.google.gson.reflect.TypeToken

class GetDataListType2 : TypeToken<Any>()
