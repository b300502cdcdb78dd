/*
 * Provides singleton WR with an empty nested object named drawable.
 */
package user.evnoren

object WR {
  object drawable {}
}
