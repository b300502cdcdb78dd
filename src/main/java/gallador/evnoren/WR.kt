/*
 * Declares singleton WR in this package with an empty nested drawable object.
 */
package gallador.evnoren

object WR {
  object drawable {}
}
