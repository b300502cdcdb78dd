/*
 * Abstract binding for a past-tournaments header that exposes its back button, title text and
 * divider as fields. The subclass finds these views and passes them through the constructor. The
 * static bind methods attach a binding to a view that has already been inflated.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class HeaderPastTournamentsBinding extends ViewDataBinding {

    @NonNull
    public final BackButton ivBackBtn;

    @NonNull
    public final CydenoTextView titleView;

    @NonNull
    public final View dividerView;

    public HeaderPastTournamentsBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButton ivBackBtn, CydenoTextView titleView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackBtn = ivBackBtn;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    /**
     * Uses the default binding component, so callers do not need to supply one.
     */
    public static HeaderPastTournamentsBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderPastTournamentsBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast relies on the root having been inflated from this layout, since
        // ViewDataBinding.bind chooses the binding class from the layout id.
        return (HeaderPastTournamentsBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.r);
    }
}
