/*
 * Registers the app with the vivo push client and reports the result to the shared PushHelper,
 * either as a token or as an error code, both tagged with this platform's push type. register
 * first checks device support, then initializes the client and turns push on. The outcome of
 * turning push on arrives later in the listener, not as a return value. buildAppKey builds the key
 * for this platform from two config values.
 */
package io.agora.push.platform.vivo;

import android.content.Context;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

import io.agora.push.PushConfig;
import io.agora.push.PushHelper;
import io.agora.push.PushListener;
import io.agora.push.PushType;
import io.agora.push.platform.PushPlatform;
import io.agora.util.EMLog;

public class VivoPushPlatform extends PushPlatform {
    private static final String LOG_TAG = "EMVivoPush";

    @Override
    public PushType getPushType() {
        return PushType.VIVOPUSH;
    }

    @Override
    public void release(Context context) {
    }

    @Override
    public void register(final Context context, PushConfig config, final PushListener listener) {
        PushClient pushClient = PushClient.getInstance(context);
        // On an unsupported device, error 1500 is reported and the method returns without
        // initializing the client.
        if(!pushClient.isSupport()){
            PushHelper.getInstance().onErrorResponse(getPushType(), 1500);
            return ;
        }

        try {
            pushClient.initialize();
            pushClient.turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // A state of 0 is the success case: the regId is read back from the client
                    // singleton and reported as the token, and any other state is passed on as the
                    // error code.
                    if (state == 0) {
                        String regId = PushClient.getInstance(context).getRegId();
                        PushHelper.getInstance().onReceiveToken(getPushType(), regId);
                    } else {
                        PushHelper.getInstance().onErrorResponse(getPushType(), state);
                    }
                }
            });
        }
        catch (VivoPushException e) {
            // An init failure is logged and its code is passed on to PushHelper as the error code.
            EMLog.e(LOG_TAG, "Vivo init failed: " + e.getCode() + " " + e.getMessage());
            PushHelper.getInstance().onErrorResponse(getPushType(), e.getCode());
        }
    }

    @Override
    public String buildAppKey(PushConfig config) {
        // The vivo app ID and app key are joined with a '#'; for example, app ID 123 and key abc
        // give "123#abc".
        return config.getVivoAppId() + "#" + config.getVivoAppKey();
    }
}
