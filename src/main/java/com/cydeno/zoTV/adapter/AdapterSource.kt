package com.cydeno.zoTV.adapter

/**
 * The screen a MoreLikeThisAdapter shows its series on: the search results or the synopsis tab.
 */
enum class AdapterSource {
    SEARCH_FRAGMENT,
    SYNOPSIS_FRAGMENT
}
