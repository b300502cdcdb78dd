package com.cydeno.gameBuddy;

public final class BuildConfig {
}
