package com.cydeno.baazi;

public final class BuildConfig {
}
