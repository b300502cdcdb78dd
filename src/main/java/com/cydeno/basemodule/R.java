package com.cydeno.basemodule;

public final class R {
  public static final class id {
  }
}
