/*
 * Declares a final class with no fields or methods; only its implicit public constructor exists.
 */
package app.misc;

public final class EmptyHolder {
}
