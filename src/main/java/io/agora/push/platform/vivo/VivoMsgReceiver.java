/*
 * Receives callbacks from the vivo push SDK and hands a delivered registration ID to the shared
 * PushHelper as a VIVOPUSH token.
 */
package io.agora.push.platform.vivo;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import io.agora.push.PushHelper;
import io.agora.push.PushType;

/**
 * 接收 vivo 推送回调，将收到的 regId 交给 PushHelper
 */
public class VivoMsgReceiver extends OpenClientPushMessageReceiver {

    public VivoMsgReceiver() { }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        // The regId is passed on unchanged, and the context argument is not used.
        PushHelper.getInstance().onReceiveToken(PushType.VIVOPUSH, regId);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
