/*
 * Gives typed access to the three views of one what's-new list item: an animated icon, a title and
 * a description. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and keeps the views in final fields. Both inflate overloads inflate the
 * whats_new_item layout through ViewDataBinding.inflateInternal, and the shorter one uses the
 * default binding component.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class WhatsNewItemBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animIcon;

    @NonNull
    public final CydenoTextView descriptionTv;

    @NonNull
    public final CydenoTextView titleTv;

    /**
     * descriptionTv precedes titleTv here. Both are CydenoTextView, so swapped arguments would
     * compile and bind the title text to the description field.
     */
    public WhatsNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animIcon, CydenoTextView descriptionTv, CydenoTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animIcon = animIcon;
        this.descriptionTv = descriptionTv;
        this.titleTv = titleTv;
    }

    @NonNull
    @Deprecated
    public static WhatsNewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource being bound to this class.
        return (WhatsNewItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.whats_new_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static WhatsNewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
