package com.cydeno.logger;

public final class R {
  public static final class string {
  }
}
