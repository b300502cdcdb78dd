package com.cydeno.utilitymodule

/**
 * Marker annotation; this Android-only module declares it once.
 */
annotation class Parcelizer
