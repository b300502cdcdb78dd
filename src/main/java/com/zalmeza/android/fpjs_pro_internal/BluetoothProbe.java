/*
 * Exposes one shared ProbeBase instance through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class BluetoothProbe extends ProbeBase
{
    public static final BluetoothProbe INSTANCE = new BluetoothProbe();
}
