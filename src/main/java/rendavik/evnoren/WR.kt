/*
 * Declares singleton WR; its nested drawable object has no members.
 */
package rendavik.evnoren

object WR {
  object drawable {}
}
