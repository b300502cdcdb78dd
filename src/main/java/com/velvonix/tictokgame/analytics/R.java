package com.velvonix.tictokgame.analytics;

/** @noinspection ALL */
public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }
  }

  public static final class string {
    public static final int firstString = 2131951684;

    public static final int secondString = 2131951715;

    public static final int thirdString = 2131952287;

    private string() {
    }
  }
}
