/*
 * Sets apart a role error, keyed by role ID, from a team error, keyed by team ID. Either one may
 * carry a message.
 */
package com.cydeno.fantasyleague.createTeam

sealed class ErrorType {
    class RoleError(
        val roleId: Int,
        val isMandatory: Boolean,
        val message: String?
    ) : ErrorType()
    class TeamError(
        val teamId: Int,
        val isInvalid: Boolean,
        val message: String?
    ) : ErrorType()
}
