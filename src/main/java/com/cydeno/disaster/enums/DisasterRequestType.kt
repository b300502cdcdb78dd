/*
 * Two request categories, each with a type string equal to its name.
 */
package com.cydeno.disaster.enums

enum class DisasterRequestType(val type: String) {
    Informatics("Informatics"),
    Actions("Actions")
}
