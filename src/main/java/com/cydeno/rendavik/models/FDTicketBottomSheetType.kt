/*
 * Gives each ticket bottom sheet kind an integer code from 2 to 5, so none uses zero or one.
 */
package com.cydeno.rendavik.models

enum class FDTicketBottomSheetType(val type: Int) {
    FEEDBACK(2), CHATWITHAGENT(3), CREATETICKET(4), REPLYTICKET(5)
}
