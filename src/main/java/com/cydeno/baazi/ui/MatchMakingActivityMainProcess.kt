/*
 * Subclass of MatchMakingActivity that inherits its behavior unchanged.
 */
package com.cydeno.baazi.ui

class MatchMakingActivityMainProcess: MatchMakingActivity()
