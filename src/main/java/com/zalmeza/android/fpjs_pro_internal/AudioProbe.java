/*
 * Exposes one shared ProbeBase instance through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class AudioProbe extends ProbeBase
{
    public static final AudioProbe INSTANCE = new AudioProbe();
}
