// Stand-in for Agora Chat's io.agora.chat.adapter.EMABase (the Agora Chat SDK is not served).
package io.agora.chat.adapter;

public class EMABase {
    protected long nativeHandler = 0;

    public void nativeFinalize() {
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
