/*
 * Declares four views of a compound view as final public fields and offers static methods that
 * inflate its layout resource. A subclass passes views by position to the constructor, which
 * stores them after ViewDataBinding's setup. inflate supplies
 * DataBindingUtil.getDefaultComponent() to inflateWithComponent, which calls inflateInternal.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * descriptionGroup is a ConstraintLayout Group. Visibility set on it applies to every view it
 * references, not to a single view.
 */
public abstract class DisclosureCompoundViewBinding extends ViewDataBinding {

    /**
     * checkBoxLL is a LinearLayoutCompat container; this binding gives it no children or state.
     */
    @NonNull
    public final LinearLayoutCompat checkBoxLL;
    @NonNull
    public final Group descriptionGroup;
    /**
     * indicator is a plain View, so any of the other three views would also fit its slot without a
     * compile error.
     */
    @NonNull
    public final View indicator;
    @NonNull
    public final CydenoTextView labelText;

    /**
     * The parameters take the order checkBoxLL, descriptionGroup, labelText, indicator, and each
     * is assigned once to its final field.
     */
    public DisclosureCompoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat checkBoxLL, Group descriptionGroup, CydenoTextView labelText, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxLL = checkBoxLL;
        this.descriptionGroup = descriptionGroup;
        this.labelText = labelText;
        this.indicator = indicator;
    }

    @Deprecated
    @NonNull
    public static DisclosureCompoundViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component)  {
        // The parent and attach flag pass straight through. attachToRoot true adds the root to
        // viewGroup.
        return inflateInternal(inflater, R.layout.C, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DisclosureCompoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent() at call time.
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
