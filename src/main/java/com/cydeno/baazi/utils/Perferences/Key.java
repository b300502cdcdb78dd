/*
 * Declares an empty public class with no fields or methods.
 */
package com.cydeno.baazi.utils.Perferences;

public class Key {
}
