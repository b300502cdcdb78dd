/*
 * Declares the singleton object WR, which holds only an empty nested object, drawable.
 */
package priviza.evnoren

object WR {
    object drawable
}
