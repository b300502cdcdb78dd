/*
 * Declares the single binding variable id used by the strings package.
 */
package com.cydeno.stringsModule;

public class BR {
  public static final int stringsVariableId = 14;
}
