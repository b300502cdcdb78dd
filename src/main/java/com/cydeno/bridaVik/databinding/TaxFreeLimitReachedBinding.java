package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base type for the fifteen views of this layout. Every field is final and marked non-null.
 */
public abstract class TaxFreeLimitReachedBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView dottedLineStart;
    @NonNull
    public final ImageView dottedLineEnd;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final ImageView progressBar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final CydenoTextView valueText;
    @NonNull
    public final CydenoTextView footnoteText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CydenoTextView boldLabel;
    @NonNull
    public final CydenoButton actionButton;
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
            , CydenoTextView titleText
            , CydenoTextView amountText
            , ImageView progressBar
            , Guideline guideline
            , CydenoTextView subtitleText
            , CydenoTextView descriptionText
            , View divider
            , CydenoTextView valueText
            , CydenoTextView footnoteText
            , View bottomDivider
            , CydenoTextView boldLabel
            , CydenoButton actionButton
            , ImageView statusIcon) {
        // _localFieldCount is the number of observed fields. The subclass passes 0 because nothing
        // here is observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.dottedLineStart = dottedLineStart;
        this.dottedLineEnd = dottedLineEnd;
        this.titleText = titleText;
        this.amountText = amountText;
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.valueText = valueText;
        this.footnoteText = footnoteText;
        this.bottomDivider = bottomDivider;
        this.boldLabel = boldLabel;
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
    }

}
