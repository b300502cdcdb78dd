/*
 * Exposes one shared ProbeBase instance through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class UsbStateProbe extends ProbeBase
{
    public static final UsbStateProbe INSTANCE = new UsbStateProbe();
}
