/*
 * Abstract base binding for a layout whose only bound view is a NewLaunchesCardView. The static
 * inflate methods inflate R.layout.u0 through ViewDataBinding.inflateInternal and cast the result
 * to this type, while a subclass supplies the bind logic.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;
import com.cydeno.zoTV.compoundViews.NewLaunchesCardView;

@SuppressWarnings("unused")
public abstract class NewLaunchesCardItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NewLaunchesCardView newLaunchesCardView;

    public NewLaunchesCardItemLayoutBinding(Object unused, View root, int localFieldCount
        , NewLaunchesCardView newLaunchesCardView
    ) {
        super(unused, root, localFieldCount);
        this.newLaunchesCardView = newLaunchesCardView;
    }
    @NonNull
    public static NewLaunchesCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewLaunchesCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        // The cast holds only when R.layout.u0 is bound to this class; root and attachToRoot
        // follow the usual LayoutInflater rules.
        return (NewLaunchesCardItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.u0, root, attachToRoot, unused);
    }
}
