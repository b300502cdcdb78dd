// Stand-in for Agora Chat's io.agora.push.platform.PushPlatform (the Agora Chat SDK is not served).
package io.agora.push.platform;

import android.content.Context;
import io.agora.push.PushConfig;
import io.agora.push.PushListener;
import io.agora.push.PushType;

public abstract class PushPlatform {
    public abstract PushType getPushType();

    public abstract void register(Context context, PushConfig config, PushListener listener);

    public abstract void release(Context context);

    public abstract String buildAppKey(PushConfig config);
}
