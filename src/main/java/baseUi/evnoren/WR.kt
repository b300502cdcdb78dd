/*
 * Declares an empty WR object with an empty nested drawable object and no members.
 */
package baseUi.evnoren

object WR{

    object drawable

}
