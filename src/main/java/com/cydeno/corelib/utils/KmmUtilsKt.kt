@file:JvmName("KmmUtilsKt")

package com.cydeno.corelib.utils

// No-op; only the non-null receiver type is enforced
fun Any.assertNotNullReceiver() {
}
