package com.velvonix.tictokgame.network;

public final class BuildConfig {
}
