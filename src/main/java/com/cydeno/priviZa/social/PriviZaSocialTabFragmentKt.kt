package com.cydeno.priviZa.social

/**
 * Declares no members, constructor parameters or behaviour.
 */
class PriviZaSocialTabFragmentKt {
}
