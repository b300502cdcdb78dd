package com.cydeno.rendavik;

public final class BuildConfig {
}
