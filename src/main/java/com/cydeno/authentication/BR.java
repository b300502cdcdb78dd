/*
 * Holds data binding property ids; only all, id 0, exists.
 */
package com.cydeno.authentication;

public class BR {
  public static final int all = 0;
}
