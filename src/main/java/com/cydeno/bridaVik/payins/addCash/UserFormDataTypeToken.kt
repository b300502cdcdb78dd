/*
 * Gson TypeToken subclass that captures the type UserFilledFormData for generic deserialization.
 */
package com.cydeno.bridaVik.payins.addCash

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.model.UserFilledFormData

class UserFormDataTypeToken : TypeToken<UserFilledFormData>()
