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

    public static final int referralDecryptKey = com.zoplay.entertainment.R.string.referralDecryptKey;

    public static final int appType = com.zoplay.entertainment.R.string.appType;

    public static final int app_type = com.zoplay.entertainment.R.string.app_type;

    private string() {
    }
  }
}
