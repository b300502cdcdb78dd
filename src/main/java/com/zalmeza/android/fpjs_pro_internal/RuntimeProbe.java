/*
 * Exposes one shared ProbeBase instance through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class RuntimeProbe extends ProbeBase
{
    public static final RuntimeProbe INSTANCE = new RuntimeProbe();
}
