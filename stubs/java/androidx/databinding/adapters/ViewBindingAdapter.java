// Stand-in for the AndroidX data-binding runtime, which Maven Central does not serve.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for View attributes. */
public class ViewBindingAdapter {

    /** android:background */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
