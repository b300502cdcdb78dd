/*
 * A ResultEntry whose key comes from NinthTask and whose value is a list.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class ListEntry extends ResultEntry {

    public ListEntry(final ArrayList value, final Status2 status) {
        super(NinthTask.INSTANCE.getKey(), value, status);
    }
}
