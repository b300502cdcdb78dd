/*
 * Holds the four views of the call-to-action button item (a background view, a background image,
 * and title and subtitle texts) and provides static inflate methods for its layout. The inflate
 * overloads end in inflateInternal with R.layout.item_cta_button; the shorter one supplies
 * DataBindingUtil's default component. ItemCtaButtonBindingImpl fills the fields through the
 * constructor.
 */
package com.example.disaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.disaster.R;

public abstract class ItemCtaButtonBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View background;

    @NonNull
    public final ImageView ivCtaBackground;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order (ivCtaBackground, title, subtitle, background) is the order the subclass relies on
     * when it passes array slots.
     */
    public ItemCtaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCtaBackground, TextView titleText, TextView subtitleText, View background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCtaBackground = ivCtaBackground;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.background = background;
    }

    /**
     * Returns the binding for a freshly inflated item. root only supplies layout params unless
     * attachToRoot is true, in which case the view is also added to it.
     */
    @NonNull
    public static ItemCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object, so any value is accepted and passed to inflateInternal as
     * given.
     */
    @Deprecated
    @NonNull
    public static ItemCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_cta_button, root, attachToRoot, component);
    }
}
