package com.cydeno.fd_rendavik.ticketDetails

public interface FeedBackFlowInterface {
        /**
         * Text may be null here, unlike handleFeedback; implementers must handle null.
         */
        fun handleFeedbackText(text: String?)
        fun handleFeedback(text : String,flag : Boolean)
}
