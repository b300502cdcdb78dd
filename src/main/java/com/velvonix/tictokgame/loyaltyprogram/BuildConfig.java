package com.velvonix.tictokgame.loyaltyprogram;

public final class BuildConfig {
}
