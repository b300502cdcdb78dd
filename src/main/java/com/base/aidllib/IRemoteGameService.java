package com.base.aidllib;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/**
 * What the game process asks the main process through RemoteGameService's binder.
 */
public interface IRemoteGameService extends IInterface {

    String getSessionId();

    boolean isGameRunning();

    String getLocale();

    String getPlayerName();

    void sendCommand(String eventName, Bundle bundle);

    String getToken();

    String getUserId();

    String getGameId();

    float getVolume();

    int getVersionCode();

    abstract class Stub extends Binder implements IRemoteGameService {
        private static final String DESCRIPTOR = "com.base.aidllib.IRemoteGameService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service of this process behind the binder, or null when the binder is another's. */
        public static IRemoteGameService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteGameService ? (IRemoteGameService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
