/*
 * Abstract binding for one permission row that holds seven views, which its subclass locates and
 * passes in. The class adds no behaviour; the subclass applies fonts to the four text views and
 * sets the mandatory label text.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of one permission row: main title, title, description, a tvMandatory label, ivIcon, space and
 * background.
 */
public abstract class ItemPermissionBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final View background;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final Space space;

    @NonNull
    public final CydenoTextView description;

    @NonNull
    public final CydenoTextView tvMainTitle;

    @NonNull
    public final CydenoTextView tvMandatory;

    @NonNull
    public final CydenoTextView title;

    /**
     * Parameter names differ from the fields (tvDescription is stored as description, tvTitle as
     * title, vBackground as background), and the argument order is not the field order, so callers
     * must follow the parameter list.
     */
    public ItemPermissionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, Space space, CydenoTextView tvDescription, CydenoTextView tvMainTitle, CydenoTextView tvMandatory, CydenoTextView tvTitle, View vBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.space = space;
        this.description = tvDescription;
        this.tvMainTitle = tvMainTitle;
        this.tvMandatory = tvMandatory;
        this.title = tvTitle;
        this.background = vBackground;
    }
}
