/*
 * Singleton PropertyKey; everything except INSTANCE is inherited from PropertyKey.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final SensorProbe INSTANCE = new SensorProbe();

}
