// Stand-in for Agora Chat's io.agora.chat.ChatService (the Agora Chat SDK is not served).
package io.agora.chat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ChatService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
