package com.cydeno.gt;

public final class BuildConfig {
}
