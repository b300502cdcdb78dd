/*
 * Exposes the single title text view of the text_responsible_gaming layout and inflates that
 * layout into a binding.
 */
package com.cydeno.user.databinding;

import com.cydeno.user.R;

public abstract class TextResponsibleGamingBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView title;

    /**
     * The title is stored once in a final field, and localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    public TextResponsibleGamingBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.cydeno.uitoolkit.ui.CydenoTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    @androidx.annotation.NonNull
    public static TextResponsibleGamingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflate with DataBindingUtil's default component, which is
        // null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TextResponsibleGamingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If that layout resolves to a different binding type, this cast throws
        // ClassCastException.
        return (TextResponsibleGamingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.text_responsible_gaming, root, attachToRoot, component);
    }
}
