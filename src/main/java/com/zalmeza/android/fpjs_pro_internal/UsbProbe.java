/*
 * Exposes one shared ProbeBase instance through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class UsbProbe extends ProbeBase
{
    public static final UsbProbe INSTANCE = new UsbProbe();
}
