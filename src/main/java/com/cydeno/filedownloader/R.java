package com.cydeno.filedownloader;

public final class R {
  public static final class string {
  }
}
