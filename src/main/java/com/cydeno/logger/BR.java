/*
 * Holds binding variable ids for the logger package; it declares none.
 */
package com.cydeno.logger;

public class BR {
}
