package com.cydeno.rankKings.matchContest

/**
 * Has no members, so implementing it requires no methods.
 */
interface MatchContestListener
