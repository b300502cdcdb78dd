package com.cydeno.communicationmodule;

public final class R {
  public static final class string {
  }
}
