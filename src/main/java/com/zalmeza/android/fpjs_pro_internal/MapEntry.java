/*
 * A ResultEntry keyed by EighteenthTask that holds an insertion-ordered map as its value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.LinkedHashMap;

public final class MapEntry extends ResultEntry {

    public MapEntry(final LinkedHashMap value, final Status2 status) {
        super(EighteenthTask.INSTANCE.getKey(), value, status);
    }
}
