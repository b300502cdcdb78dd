package com.example.mylibrary;

public final class R {
  public static final class color {
  }
  public static final class string {
  }
  public static final class style {
  }
}
