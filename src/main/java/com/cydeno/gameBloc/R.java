package com.cydeno.gameBloc;

public final class R {
    public static final class id {
    }
}
