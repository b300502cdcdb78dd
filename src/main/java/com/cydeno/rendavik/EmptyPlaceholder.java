/*
 * Declares an empty final class with no fields or methods.
 */
package com.cydeno.rendavik;

public final class EmptyPlaceholder {
}
