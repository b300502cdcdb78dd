/*
 * Wraps View.OnClickListener so that onSingleClick runs only for a click that comes more than 1000
 * ms after the previous click.
 */
package com.velvonix.tictokgame.interfaces;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener  implements View.OnClickListener {

    public long lastClickTime = 0;
    private static final long CLICK_TIME_INTERVAL = 1000;

    // Clicks that follow the previous one within the interval are ignored.
    @Override
    public final void onClick(View view) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        // The time is stored even for ignored clicks, so clicks 800 ms apart are all dropped after
        // the first, because each gap is measured from the last click and not from the last one
        // that ran.
        lastClickTime = currentClickTime;
        if (elapsedTime <= CLICK_TIME_INTERVAL)
            return;
        onSingleClick(view);
    }
    public abstract void onSingleClick(View v);
}
