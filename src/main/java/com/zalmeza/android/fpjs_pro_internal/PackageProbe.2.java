/*
 * Singleton PropertyKey whose inherited name is the request id of PackageListResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class PackageProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final PackageProbe INSTANCE = new PackageProbe();

}
