package com.cydeno.utilitymodule

/**
 * Each platform supplies its own actual declaration.
 */
expect annotation class Parcelizer()
