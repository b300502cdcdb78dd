/*
 * Holds fifteen final references to the views of a limit-reached panel, each typed and marked
 * non-null, and passes the binding component, root and observed-field count straight to
 * ViewDataBinding. A subclass supplies all the views in one constructor call, each taken from a
 * slot of the array that mapBindings filled. Nothing in this class reads or changes the views
 * afterwards; other code reaches the text views, images, divider and button through these public
 * fields.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class TaxFreeLimitReachedBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView dottedLineStart;
    @NonNull
    public final ImageView dottedLineEnd;
    @NonNull
    public final CydenoTextView title;
    @NonNull
    public final CydenoTextView netRange;
    @NonNull
    public final ImageView progressBar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final CydenoTextView lowTdsRate;
    @NonNull
    public final CydenoTextView description;
    /**
     * This field is typed as a plain View, so callers get only View methods on it without a cast;
     * the subclass fills it from slot 12, one of the slots located by view id.
     */
    @NonNull
    public final View redDashedLayout;
    @NonNull
    public final CydenoTextView grossRange;
    @NonNull
    public final CydenoTextView descriptionBottom;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CydenoTextView highTdsRate;
    /**
     * This is the panel's only button; the subclass takes it from slot 15 and never calls
     * setTag(null) on it, since it clears tags only on slots 0 to 11.
     */
    @NonNull
    public final CydenoButton verifyPanNow;
    @NonNull
    public final ImageView statusIcon;

    /**
     * Views are passed by position from the subclass's bindings array. Many arguments share a
     * type, such as the CydenoTextView ones. Reordering them still compiles but wires the wrong
     * view to the wrong field.
     */
    public TaxFreeLimitReachedBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView dottedLineStart
            , ImageView dottedLineEnd
            , CydenoTextView title
            , CydenoTextView netRange
            , ImageView progressBar
            , Guideline guideline
            , CydenoTextView lowTdsRate
            , CydenoTextView description
            , View redDashedLayout
            , CydenoTextView grossRange
            , CydenoTextView descriptionBottom
            , View bottomDivider
            , CydenoTextView highTdsRate
            , CydenoButton verifyPanNow
            , ImageView statusIcon) {
        // Java requires the base constructor to run before any field is assigned; _localFieldCount
        // sizes the base class's table of observed fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dottedLineStart = dottedLineStart;
        this.dottedLineEnd = dottedLineEnd;
        this.title = title;
        this.netRange = netRange;
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.lowTdsRate = lowTdsRate;
        this.description = description;
        this.redDashedLayout = redDashedLayout;
        this.grossRange = grossRange;
        this.descriptionBottom = descriptionBottom;
        this.bottomDivider = bottomDivider;
        this.highTdsRate = highTdsRate;
        this.verifyPanNow = verifyPanNow;
        this.statusIcon = statusIcon;
    }

}
