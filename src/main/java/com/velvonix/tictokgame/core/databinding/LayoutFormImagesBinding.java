/*
 * Abstract data-binding holder for a form section with two text views and a RecyclerView, kept as
 * final fields: a title, an image list and an error message. A concrete subclass supplies each
 * view, and the constructor assigns each field once.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFormImagesBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView errorMessage;
    @NonNull
    public final RecyclerView recyclerImages;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * The subclass passes views by position, so the order here (error message, image list, title)
     * must match the casts in its constructor call.
     */
    public LayoutFormImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView errorMsg,
                                   RecyclerView rvImagesList, CydenoTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMsg;
        this.recyclerImages = rvImagesList;
        this.titleText = tvTitle;
    }
}
