/*
 * Exposes the spend limit available layout as four typed view fields and offers static inflate
 * methods that build it. Both inflate overloads end in inflateInternal with
 * layout_rg_limit_available and cast the result, so the concrete binding returned is whatever
 * class is registered for that layout. The three-argument form supplies the default
 * DataBindingComponent.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutRgLimitAvailableBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView availableSpendLimitLeftTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CydenoTextView showMoreLabelTv;

    @NonNull
    public final CydenoTextView showMoreTv;

    public LayoutRgLimitAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoTextView availableSpendLimitLeftTv, ProgressBar progressBar, CydenoTextView showMoreLabelTv,
            CydenoTextView showMoreTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableSpendLimitLeftTv = availableSpendLimitLeftTv;
        this.progressBar = progressBar;
        this.showMoreLabelTv = showMoreLabelTv;
        this.showMoreTv = showMoreTv;
    }

    @NonNull
    public static LayoutRgLimitAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component, which is
        // null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRgLimitAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns a plain ViewDataBinding, and when
        // attachToRoot is true the inflated view is added to root.
        return (LayoutRgLimitAvailableBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_rg_limit_available, root, attachToRoot, component);
    }
}
