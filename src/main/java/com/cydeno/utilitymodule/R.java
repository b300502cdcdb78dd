package com.cydeno.utilitymodule;

public final class R {
}
