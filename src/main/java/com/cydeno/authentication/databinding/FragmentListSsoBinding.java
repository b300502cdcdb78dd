/*
 * Declares the abstract data-binding holder for the SSO list screen, exposing each view of the
 * inflated layout, and the two included layouts as nested bindings, through final fields that the
 * constructor fills once. The static inflate methods pass this class's layout resource to
 * ViewDataBinding.inflateInternal, which builds the concrete binding, and the result is returned
 * cast to this type. The three-argument form only adds the default binding component before
 * delegating.
 */
package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Only views are held and no binding variables are declared, so callers read and change the screen
 * directly through these fields.
 */
public abstract class FragmentListSsoBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final ManualLoginErrorViewBinding errorLayout;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final FragmentListSsoShimmerBinding shimmer;

    @NonNull
    public final LinearLayout ssoList;

    @NonNull
    public final CydenoTextView tvDescription;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final ImageView warningIcon;

    @NonNull
    public final CydenoTextView footerText;

    /**
     * Arguments are positional. tvDescription, subtitleText and footerText share a type, so swapping
     * two of them still compiles but binds the wrong views.
     */
    public FragmentListSsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BackButton backButton, ManualLoginErrorViewBinding errorLayout,
            ConstraintLayout mainLayout, FragmentListSsoShimmerBinding shimmer,
            LinearLayout ssoList, CydenoTextView tvDescription, CydenoTextView subtitleText,
            ImageView warningIcon, CydenoTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.errorLayout = errorLayout;
        this.mainLayout = mainLayout;
        this.shimmer = shimmer;
        this.ssoList = ssoList;
        this.tvDescription = tvDescription;
        this.subtitleText = subtitleText;
        this.warningIcon = warningIcon;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentListSsoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload, passing DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, so the three-argument overload is the one to call; a null component is accepted
     * here.
     */
    @Deprecated
    @NonNull
    public static FragmentListSsoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, so this cast relies on the layout id being
        // the one generated for this class; any other layout id would fail at runtime with
        // ClassCastException.
        return (FragmentListSsoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m, parent, attachToParent, component);
    }
}
