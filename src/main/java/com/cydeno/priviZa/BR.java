/*
 * Declares binding variable id 0, which the mapper's name table calls "_all".
 */
package com.cydeno.priviZa;

public class BR {
  public static final int all = 0;
}
