/*
 * Declares a singleton WR holding one empty nested drawable object.
 */
package bridaVik.evnoren

object WR {
  object drawable {}
}
