/*
 * Declares singleton WR containing just the empty nested drawable object.
 */
package zoTV.evnoren

object WR {
  object drawable {}
}
