/*
 * Declares thirteen views of a card layout as final public fields and offers static methods that
 * build the binding from a layout resource. A concrete subclass calls the constructor with views
 * taken from an array by position, and the constructor stores them after ViewDataBinding's own
 * setup. inflate supplies DataBindingUtil.getDefaultComponent() and delegates to
 * inflateWithComponent, which goes through inflateInternal.
 */
package com.cydeno.bridaVik.databinding;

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

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class DailySettlementCardBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton wbHelpButtonSecondary;
    @NonNull
    public final CydenoButton wbHelpButtonPrimary;
    /**
     * dividerLine and vReferralDataBackground are both plain Views, so mixing up their constructor
     * positions also compiles without error.
     */
    @NonNull
    public final View dividerLine;
    @NonNull
    public final ImageView ivSettlementStatus;
    @NonNull
    public final ImageView ivTopHeading;
    @NonNull
    public final ImageView ivExpandCollapse;
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final CydenoTextView tvDate;
    @NonNull
    public final LinearLayout rightColumn;
    /**
     * Here rootLayout is a field of the parent binding, whereas in the bottom-sheet and item
     * bindings the Impl holds it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CydenoTextView tvExpandCollapse;
    @NonNull
    public final View vReferralDataBackground;
    @NonNull
    public final CydenoTextView tertiaryText;

    /**
     * Parameter order differs from field order, and the Impl passes views by position. Same-typed
     * neighbours can be swapped with no compile error: three ImageViews, two LinearLayouts, three
     * CydenoTextViews and two CydenoButtons. Keep this list and the Impl's casts in step.
     */
    public DailySettlementCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View vReferralDataBackground, ImageView ivTopHeading, ImageView ivSettlementStatus, ImageView ivExpandCollapse, LinearLayout leftColumn, LinearLayout rightColumn, CydenoTextView tvDate, CydenoTextView tvExpandCollapse, CydenoTextView tertiaryText, View dividerLine, CydenoButton wbHelpButtonPrimary, CydenoButton wbHelpButtonSecondary) {
        // ViewDataBinding is set up first. Each final field is then assigned exactly once, and a
        // missed assignment would not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.vReferralDataBackground = vReferralDataBackground;
        this.ivTopHeading = ivTopHeading;
        this.ivSettlementStatus = ivSettlementStatus;
        this.ivExpandCollapse = ivExpandCollapse;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.tvDate = tvDate;
        this.tvExpandCollapse = tvExpandCollapse;
        this.tertiaryText = tertiaryText;
        this.dividerLine = dividerLine;
        this.wbHelpButtonPrimary = wbHelpButtonPrimary;
        this.wbHelpButtonSecondary = wbHelpButtonSecondary;
    }

    /**
     * Although deprecated, this is still the path inflate takes. The component is handed on to
     * inflateInternal together with the layout id.
     */
    @Deprecated
    @NonNull
    public static DailySettlementCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component)  {
        // With attachToRoot true, the inflated root is added to viewGroup. With false, viewGroup
        // only supplies layout parameters for the root and may be null.
        return inflateInternal(inflater, R.layout.z, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DailySettlementCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Fixes the component to whatever DataBindingUtil.getDefaultComponent() returns at the
        // moment of the call.
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
