/*
 * Declares an empty WR object with an empty nested drawable object and no members.
 */
package app.evnoren

object WR{
    object drawable
}
