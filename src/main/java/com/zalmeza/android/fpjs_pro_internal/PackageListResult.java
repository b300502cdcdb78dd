/*
 * Builds a BaseRequest with PackageProbe's name as its id, carrying the package list and handler
 * unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class PackageListResult extends BaseRequest {

    public PackageListResult(List packages, ResponseHandler handler) {
        super(PackageProbe.INSTANCE.getName(), packages, handler);
    }

}
