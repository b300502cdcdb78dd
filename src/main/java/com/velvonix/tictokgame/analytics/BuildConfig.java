package com.velvonix.tictokgame.analytics;

public final class BuildConfig {
  public BuildConfig() {
  }
}
