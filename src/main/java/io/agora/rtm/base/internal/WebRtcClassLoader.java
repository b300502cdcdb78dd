/*
 * Gives native callers the class loader that loaded this class, which may be null.
 */
package io.agora.rtm.base.internal;

import androidx.annotation.Nullable;

class WebRtcClassLoader {
    @CalledByNative
    @Nullable
    public static Object getClassLoader() {
        Object loader = WebRtcClassLoader.class.getClassLoader();
        return loader;
    }
}
