/*
 * Numbers four account actions so that an integer id can be turned back into its action.
 */
package com.cydeno.bridaVik.payouts

enum class BeneAction(val id : Int){
    LINK(0),
    ADD(1),
    EDIT(2),
    UNLINK(3);

    companion object{
        /**
         * Returns null when id is null or matches no entry. For example, fromId(2) gives EDIT and
         * fromId(7) gives null.
         */
        fun fromId(id: Int?):BeneAction?{
            entries.forEach {
                if (id != null) {
                    if (it.id == id)
                        return it
                }
            }
            return null
        }
    }
}
