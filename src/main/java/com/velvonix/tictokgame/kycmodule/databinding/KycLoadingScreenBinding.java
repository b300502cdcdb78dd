/*
 * Declares the loading screen's three text views and its progress drawable as final fields, set
 * once by the constructor from views that the subclass resolves. The inflate helpers inflate
 * layout R.layout.x through ViewDataBinding and cast the result to this type. The three-argument
 * form supplies the default binding component.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.CircularProgressDrawable;
import com.velvonix.tictokgame.kycmodule.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class KycLoadingScreenBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView messageView;
    @NonNull
    public final CydenoTextView footerView;
    @NonNull
    public final CircularProgressDrawable progressDrawable;

    @NonNull
    public final CydenoTextView titleView;


    /**
     * The parameter order differs from the field order: subclasses must pass the title, message
     * and footer, then the progress drawable.
     */
    public KycLoadingScreenBinding(Object bindingComponent, View root, int localFieldCount, CydenoTextView titleView, CydenoTextView messageView, CydenoTextView footerView, CircularProgressDrawable progressDrawable) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
        this.progressDrawable = progressDrawable;

    }


    @NonNull
    public static KycLoadingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KycLoadingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // This overload lets the caller pass its own binding component, which may be null.
        return (KycLoadingScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.x, container, attachToParent, bindingComponent);
    }

}
