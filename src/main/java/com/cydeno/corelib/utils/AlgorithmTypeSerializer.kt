/*
 * Provides the serializer that Algorithm's annotation names, built from every Algorithm constant.
 */
package com.cydeno.corelib.utils

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object AlgorithmTypeSerializer : SerializableEnumIdSerializer<Algorithm>(Algorithm.values())
