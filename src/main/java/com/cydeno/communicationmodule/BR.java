/*
 * Declares an empty public class with no fields or methods.
 */
package com.cydeno.communicationmodule;

public class BR {
}
