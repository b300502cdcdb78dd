package com.cydeno.bridaVik.payins.models

/**
 * Unlike Component, entries carry no explicit number; only their names and declaration order
 * identify them.
 */
internal enum class ComponentValueType {
    AMOUNT,
    NUMBER,
}
