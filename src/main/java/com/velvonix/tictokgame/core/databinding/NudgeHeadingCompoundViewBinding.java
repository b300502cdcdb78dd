/*
 * Declares the five views of the nudge heading layout and inflates that layout, R.layout.a2, into
 * a binding. A subclass supplies the views through the constructor, and the inflate methods obtain
 * the binding through inflateInternal.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.CustomBoundaryText;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class NudgeHeadingCompoundViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTextInfo;
    @NonNull
    public final CustomBoundaryText tvHeading;
    @NonNull
    public final CydenoTextView tvTitle;
    @NonNull
    public final View vLeftBarBg;
    @NonNull
    public final View vRightBarBg;
    /**
     * The views are stored as final fields in the order given, so they stay fixed for the life of
     * the binding.
     */
    public NudgeHeadingCompoundViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clTextInfo, CustomBoundaryText tvHeading,
        CydenoTextView tvTitle, View vLeftBarBg, View vRightBarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTextInfo = clTextInfo;
        this.tvHeading = tvHeading;
        this.tvTitle = tvTitle;
        this.vLeftBarBg = vLeftBarBg;
        this.vRightBarBg = vRightBarBg;
    }
    /**
     * Passes the default binding component, so callers need not supply one. The result is typed to
     * this class.
     */
    @NonNull
    public static NudgeHeadingCompoundViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NudgeHeadingCompoundViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates R.layout.a2 into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.<NudgeHeadingCompoundViewBinding>inflateInternal(inflater, R.layout.a2, root, attachToRoot, component);
    }
}
