package com.cydeno.arena;

public final class BuildConfig {
}
