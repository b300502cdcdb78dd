package com.cydeno.authentication;

public final class BuildConfig {
}
