/*
 * Holds the no-result layout's single view, a GradientTextView that is also the root, as a public
 * field assigned once from the subclass's binding array.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class LayoutZopSearchNoResultFoundBinding extends ViewDataBinding {

    @NonNull
    public final GradientTextView valueGradientText;

    public LayoutZopSearchNoResultFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GradientTextView valueGTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueGradientText = valueGTV;
    }
}
