/*
 * Holds one static method whose empty body does nothing when called.
 */
package com.cydeno.zoTV.utils;

public final class ActionNoOpHelper {

    public static void placeholder() {
    }
}
