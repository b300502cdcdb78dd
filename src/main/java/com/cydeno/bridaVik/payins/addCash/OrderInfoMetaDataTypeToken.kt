/*
 * Carries the UserFilledFormData type so Gson can convert JSON into that class.
 */
package com.cydeno.bridaVik.payins.addCash

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.model.UserFilledFormData

internal class OrderInfoMetaDataTypeToken : TypeToken<UserFilledFormData>()
