/*
 * Declares encrypting a string with a key, hashing a HashingModel, and checking a value against
 * one.
 */
package com.cydeno.corelib.utils

interface EncryptionInterface {
  fun encrypt(
    input: String,
    key: String,
  ): String

  fun verify(
    key: HashingModel,
    value: String,
  ): Boolean

  fun hash(withModel: HashingModel): String
}
