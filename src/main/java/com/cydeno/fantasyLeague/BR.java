package com.cydeno.fantasyLeague;

/**
 * Field ids seen by F. onChange handlers treat only BINDING_ID_0 as a change.
 */
public class BR {
  public static final int BINDING_ID_0 = 0;

  public static final int BINDING_ID_1 = 1;

  public static final int BINDING_ID_14 = 14;
}
