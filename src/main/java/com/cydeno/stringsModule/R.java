package com.cydeno.stringsModule;

public final class R {
  public static final class string {
  }
}
