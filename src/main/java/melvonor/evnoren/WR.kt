/*
 * Defines singleton WR whose only member, drawable, declares nothing.
 */
package melvonor.evnoren

object WR {
  object drawable {}
}
