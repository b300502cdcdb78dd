/*
 * Keeps the KeyStore2 reference passed in at construction, without changing it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StorageHolder {

    public final KeyStore2 keyStore;

    public StorageHolder(final KeyStore2 keyStore) {
        this.keyStore = keyStore;
    }
}
