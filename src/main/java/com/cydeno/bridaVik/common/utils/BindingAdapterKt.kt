@file:JvmName("BindingAdapterKt")

package com.cydeno.bridaVik.common.utils
