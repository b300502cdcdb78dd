/*
 * Singleton PropertyKey with no state or methods of its own.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ServiceProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final ServiceProbe INSTANCE = new ServiceProbe();

}
