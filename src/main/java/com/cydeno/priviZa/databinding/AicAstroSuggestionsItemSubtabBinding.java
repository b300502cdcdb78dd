/*
 * Holds typed references to one subtab item's root container, icon and label, which the concrete
 * binding sets once in the constructor from its mapped views. Instances are reached through the
 * suggestions panel, which includes this layout six times.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class AicAstroSuggestionsItemSubtabBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final CydenoTextView subtabLabel;

    public AicAstroSuggestionsItemSubtabBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, CydenoTextView cydenoTextView) {
        super(obj, view, i);
        this.clParent = constraintLayout;
        this.icon = appCompatImageView;
        this.subtabLabel = cydenoTextView;
    }
}
