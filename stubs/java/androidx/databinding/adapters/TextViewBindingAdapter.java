// Stand-in for the AndroidX data-binding runtime, which Maven Central does not serve.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Binding adapters for TextView attributes. */
public class TextViewBindingAdapter {

    /**
     * android:text. The same text is not set again, so the cursor and any text watcher are left
     * alone when a rebind brings no change; styled text is compared with its spans.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(current)
                : text != null && text.toString().contentEquals(current)) {
            return;
        }
        view.setText(text);
    }
}
