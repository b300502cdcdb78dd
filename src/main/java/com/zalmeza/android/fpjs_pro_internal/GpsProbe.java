/*
 * Exposes one shared ProbeBase instance through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class GpsProbe extends ProbeBase
{
    public static final GpsProbe INSTANCE = new GpsProbe();
}
