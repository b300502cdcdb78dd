/*
 * Declares the typed view holder for the quick pay list item layout, along with the static
 * factories that inflate it. inflate takes the default binding component and delegates to
 * inflateWithComponent, which inflates the layout resource and casts the resulting binding to this
 * type. Concrete wiring, dirty-flag handling and view content belong to the subclass that calls
 * the constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;
import com.cydeno.bridaVik.common.utils.TimerView;

/**
 * Abstract binding for the quick pay list item. All fields are final and set once in the
 * constructor. footerBinding and xTimesMoreParent are bindings of included layouts, not views.
 */
public abstract class AddCashQuickPayRvItemBinding extends ViewDataBinding {
    @NonNull
    public final AddCashUsFooterItemBinding footerBinding;
    @NonNull
    public final CydenoTextView topHeader;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView ivTick;
    @NonNull
    public final ConstraintLayout quickPayTopItem;
    @NonNull
    public final View itemBg;
    @NonNull
    public final TimerView countdownTimer;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView amount;
    /**
     * Typed as an image view despite its name; the subclass sets a remote background image on it
     * rather than text.
     */
    @NonNull
    public final AppCompatImageView titleText;
    @NonNull
    public final Group topHeaderGroup;
    @NonNull
    public final QuickPayXTimesMoreLayoutBinding xTimesMoreParent;
    /**
     * The argument order must match the casts in AddCashQuickPayRvItemBindingImpl. Swapping two
     * arguments of the same type, such as topHeader and subtitleText, still compiles but binds the
     * wrong view.
     */
    public AddCashQuickPayRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AddCashUsFooterItemBinding footerBinding, CydenoTextView topHeader, View dividerView
        , AppCompatImageView ivTick, ConstraintLayout quickPayTopItem, View itemBg,
                                           com.cydeno.bridaVik.common.utils.TimerView countdownTimer, CydenoTextView subtitleText,
                                           CydenoTextView amount, AppCompatImageView titleText, Group topHeaderGroup,
                                           QuickPayXTimesMoreLayoutBinding xTimesMoreParent) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 2,
        // one slot for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerBinding = footerBinding;
        this.topHeader = topHeader;
        this.dividerView = dividerView;
        this.ivTick = ivTick;
        this.quickPayTopItem = quickPayTopItem;
        this.itemBg = itemBg;
        this.countdownTimer = countdownTimer;
        this.subtitleText = subtitleText;
        this.amount = amount;
        this.titleText = titleText;
        this.topHeaderGroup = topHeaderGroup;
        // Fields are assigned without null checks, so the @NonNull annotations hold only if the
        // subclass passes views that exist in the inflated layout.
        this.xTimesMoreParent = xTimesMoreParent;
    }

    /**
     * The parent supplies layout parameters for the inflated root; with attachToParent true the
     * root is also added to it, as with LayoutInflater.
     */
    @NonNull
    public static AddCashQuickPayRvItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Any component set as the default through DataBindingUtil is applied to this inflation.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddCashQuickPayRvItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the binding produced for this layout resource is a subclass of
        // this type; any other binding fails here with a ClassCastException.
        return (AddCashQuickPayRvItemBinding)inflateInternal(inflater, R.layout.i, parent, attachToParent, bindingComponent);
    }
}
