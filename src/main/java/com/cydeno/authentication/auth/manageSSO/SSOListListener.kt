package com.cydeno.authentication.auth.manageSSO

/**
 * Listener interface for SSOListView component.
 */
interface SSOListListener {
    /**
     * Called when user clicks on a social media mode.
     * 
     * @param selectedIdx Index of the selected mode in the modes list
     */
    fun onModeClicked(selectedIdx: Int)
    
    /**
     * Called when user clicks retry button in error state.
     */
    fun onRetry(showSSOList: Boolean)
}
