/*
 * Gives typed access to the four views of the suggestions card and builds the card from its
 * layout. The two inflate methods differ only in the binding component. The three-argument form
 * uses the default component from DataBindingUtil, and the deprecated four-argument form passes a
 * caller-supplied one on to inflateInternal.
 */
package com.cydeno.gallador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

public abstract class SocialSuggestionsCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CydenoTextView titleText;

    public SocialSuggestionsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , LinearLayout contentLayout
        , View dividerView
        , CydenoTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    @NonNull
    public static SocialSuggestionsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SocialSuggestionsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this class, so the social_suggestions_card layout must produce a
        // binding of this type. With a null root, nothing is attached whatever attachToRoot says.
        return (SocialSuggestionsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_suggestions_card, root, attachToRoot, bindingComponent);
    }
}
