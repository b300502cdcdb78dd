package com.cydeno.fd_rendavik.ticketDetails

public interface FeedBackFlowInterface {
        /**
         * A thumbs up (isPositive) or down on the feedback card of the ticket.
         */
        fun onFeedbackShared(ticketId: String, isPositive: Boolean)
        /**
         * An attachment row was tapped; imageUrl may be null and implementers must handle it.
         */
        fun openFileImage(imageUrl: String?)
}
