package com.velvonix.tictokgame.kycmodule;

public final class BuildConfig {
}
