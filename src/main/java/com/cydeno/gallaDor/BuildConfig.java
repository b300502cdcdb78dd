package com.cydeno.gallador;

public final class BuildConfig {
}
