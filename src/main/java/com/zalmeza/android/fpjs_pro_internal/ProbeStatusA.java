/*
 * One shared ProbeResult subtype instance, reached through the INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ProbeStatusA extends ProbeResult {
    public static final ProbeStatusA INSTANCE = new ProbeStatusA();
}
