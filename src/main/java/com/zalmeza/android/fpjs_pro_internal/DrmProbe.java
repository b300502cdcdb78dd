/*
 * Exposes one shared ProbeBase instance through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class DrmProbe extends ProbeBase
{
    public static final DrmProbe INSTANCE = new DrmProbe();
}
