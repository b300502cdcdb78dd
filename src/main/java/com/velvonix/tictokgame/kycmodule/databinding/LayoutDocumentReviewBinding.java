/*
 * Holds the document review layout's four text views and its document image as final fields,
 * assigned once by the constructor. No inflate helpers are declared here, so instances come only
 * from subclass constructors.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutDocumentReviewBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView documentNameText;
    @NonNull
    public final CydenoTextView documentTypeText;
    @NonNull
    public final ImageView documentImage;

    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final CydenoTextView actionText;


    /**
     * The arguments are the name, type, image, status and action views in that order; the subclass
     * casts its slots to match.
     */
    public LayoutDocumentReviewBinding(Object bindingComponent, View root, int localFieldCount, CydenoTextView documentNameText, CydenoTextView documentTypeText, ImageView documentImage, CydenoTextView statusText, CydenoTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.documentNameText = documentNameText;
        this.documentTypeText = documentTypeText;
        this.documentImage = documentImage;
        this.statusText = statusText;
        this.actionText = actionText;
    }


}
