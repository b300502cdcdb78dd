/*
 * Abstract holder exposing one GradientTextView, tvTabTitle, as a final non-null field assigned
 * once in the constructor after the parent receives the binding component, root and field count.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTabItemBinding extends ViewDataBinding {

    public HomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.core.GradientTextView tvTabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabTitle = tvTabTitle;
    }

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView tvTabTitle;

}
