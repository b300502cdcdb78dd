package com.velvonix.tictokgame.tournament;

public final class BuildConfig {
}
