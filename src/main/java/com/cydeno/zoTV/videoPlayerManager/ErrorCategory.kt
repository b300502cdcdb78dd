package com.cydeno.zoTV.videoPlayerManager

/**
 * Error categories for systematic error handling
 * 
 * Each category corresponds to a specific error recovery strategy
 * 
 */
enum class ErrorCategory {
    // Requires an immediate video data refresh for the current video
    IMMEDIATE_REFRESH,  
    // Network errors that can be retried
    NETWORK_RETRY,       
    // Video codec errors handled by a fallback
    CODEC_FALLBACK,     
    // Errors that cannot be recovered from
    UNRECOVERABLE      
}
