/*
 * Declares an empty class in this package, with no members or behavior.
 */
package com.cydeno.rankKings.myTeams

class RKTeamsFragmentKt {
}
