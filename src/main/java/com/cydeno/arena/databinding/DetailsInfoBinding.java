/*
 * Declares the views of a details info layout as public final fields, each set once from
 * constructor arguments passed by the generated subclass. One view is stored twice, as timerText
 * and quaternaryText, so anything done through either name acts on the same view.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DetailsInfoBinding extends ViewDataBinding {
    /**
     * iconPeople and divider carry no binding tag; the subclass finds them by id.
     */
    @NonNull
    public final ImageView iconPeople;

    /** The same view as timerText, read under a second name. */
    @NonNull
    public final CydenoTextView quaternaryText;
    @NonNull
    public final CydenoTextView primaryText;
    @NonNull
    public final CydenoTextView secondaryText;
    @NonNull
    public final CydenoTextView tertiaryText;
    @NonNull
    public final View divider;
    @NonNull
    public final CydenoTextView timerText;
    @NonNull
    public final CydenoTextView quinaryText;
    /**
     * Arguments are matched by position. Several share the CydenoTextView type, so reordering them
     * still compiles but binds the wrong view.
     */
    public DetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconPeople
        , CydenoTextView primaryText
        , CydenoTextView secondaryText
        , CydenoTextView tertiaryText
        , View divider
        , CydenoTextView timerText
        , CydenoTextView quinaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    // Copies the timerText parameter rather than the field, so it does not depend on timerText
    // being assigned first.
    this.quaternaryText = timerText;
        this.iconPeople = iconPeople;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;
        this.timerText = timerText;
        this.quinaryText = quinaryText;
    }
}
