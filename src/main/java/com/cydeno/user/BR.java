package com.cydeno.user;

/**
 * Field ids of the user module's bindings. _all (ALL) is a change of every field; CONTENT is the
 * item the list adapters bind; filterItem, the referral filter chip's item, is the module's variable
 * item (6 in DataBinderMapperImpl's InnerBrLookup), the one FilterAdapter binds.
 */
public class BR {
  public static final int _all = 0;

  public static final int ALL = _all;

  public static final int CONTENT = 1;

  public static final int filterItem = 6;
}
