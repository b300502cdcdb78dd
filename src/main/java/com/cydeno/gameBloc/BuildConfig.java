package com.cydeno.gameBloc;

public final class BuildConfig {
}
