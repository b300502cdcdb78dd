/*
 * Two-value tag that separates amount values from plain number values.
 */
package com.cydeno.bridaVik.payins.models

enum class ComponentValueType {
    AMOUNT,
    NUMBER,
}
