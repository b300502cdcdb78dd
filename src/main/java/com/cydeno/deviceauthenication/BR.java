/*
 * Declares an empty public class with no fields or methods.
 */
package com.cydeno.deviceauthenication;

public class BR {
}
