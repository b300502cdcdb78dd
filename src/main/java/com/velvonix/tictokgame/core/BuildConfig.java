package com.velvonix.tictokgame.core;

public final class BuildConfig {}
