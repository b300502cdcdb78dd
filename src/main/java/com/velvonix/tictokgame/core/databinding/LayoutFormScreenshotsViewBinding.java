/*
 * Abstract data-binding holder for an image slot with an add label, delete, screenshot and upload
 * icons, and two ConstraintLayout Groups. The Groups let callers show or hide the image and
 * no-image sets of views together. Each view is a final field assigned once from views a subclass
 * passes in.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFormScreenshotsViewBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView addLabel;
    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final AppCompatImageView screenshotIcon;
    @NonNull
    public final AppCompatImageView uploadIcon;
    @NonNull
    public final Group imageGroup;
    @NonNull
    public final Group noImageGroup;

    /**
     * The subclass passes views by position in this order: image group, no-image group, delete,
     * screenshot and upload icons, then label. Its casts must follow the same order.
     */
    public LayoutFormScreenshotsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Group grpImage, Group grpNoImage, AppCompatImageView ivDelete, AppCompatImageView ivScreenshot, AppCompatImageView ivUpload, CydenoTextView tvLabelAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGroup = grpImage;
        this.noImageGroup = grpNoImage;
        this.deleteIcon = ivDelete;
        this.screenshotIcon = ivScreenshot;
        this.uploadIcon = ivUpload;
        this.addLabel = tvLabelAdd;
    }
}
