package com.cydeno.leaderboard;

public final class BuildConfig {}
