/*
 * Calls the Q6 constructor with o3.b.a(), the given list and O6.b.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class H7 extends Q6 {
    public H7(ArrayList list) {
        super(o3.b.a(), list, O6.b);
    }
}
