package com.cydeno.corelib;

public final class R {
  public static final class id {
  }
}
