/*
 * A keyed result record that stores a key, a Status2 and a value converted by JSONObject.wrap. If
 * wrap yields null, JSONObject.NULL is stored instead, so the value is never a Java null.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.json.JSONObject;

public class ResultEntry {
    public final String key;
    public final Status2 status;
    public final Object value;

    public ResultEntry(final String key, final Object value, final Status2 status) {
        this.key = key;
        this.status = status;
        final Object wrapped = JSONObject.wrap(value);
        this.value = wrapped == null ? JSONObject.NULL : wrapped;
    }
}
