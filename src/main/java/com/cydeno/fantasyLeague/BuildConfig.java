package com.cydeno.fantasyLeague;

public final class BuildConfig {
}
