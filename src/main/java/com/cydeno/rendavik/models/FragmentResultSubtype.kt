/*
 * Integer codes for fragment result subtypes, where zero stands for the NONE case.
 */
package com.cydeno.rendavik.models

enum class FragmentResultSubtype(val type: Int) {
    NONE(0), FD_BS_CREATE_TICKET(1)
}
