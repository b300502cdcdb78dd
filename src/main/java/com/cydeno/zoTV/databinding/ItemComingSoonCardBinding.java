/*
 * Abstract holder for a coming-soon card's ten views: text views for the date and title, a
 * ShapeableImageView thumbnail, a title ImageView, two TagCompoundViews, a ViewCountCompoundView
 * and three plain Views. The constructor forwards the binding component, root and local field
 * count to the parent, then assigns each view once to a final non-null field.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemComingSoonCardBinding extends ViewDataBinding {

    /**
     * tag1View and topTag share a type, as do dateText and tvTitle and the three View parameters.
     * A swapped argument in a subclass would still compile, so callers must keep this parameter
     * order.
     */
    public ItemComingSoonCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomView
        , com.cydeno.uitoolkit.ui.CydenoTextView dateText
        , android.view.View endDiamond
        , android.view.View horizontalLine
        , com.google.android.material.imageview.ShapeableImageView ivThumbnail
        , android.widget.ImageView ivThumbnailTitle
        , com.cydeno.zoTV.compoundViews.TagCompoundView tag1View
        , com.cydeno.zoTV.compoundViews.TagCompoundView topTag
        , com.cydeno.uitoolkit.ui.CydenoTextView tvTitle
        , com.cydeno.zoTV.compoundViews.ViewCountCompoundView viewCountTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.dateText = dateText;
        this.endDiamond = endDiamond;
        this.horizontalLine = horizontalLine;
        this.ivThumbnail = ivThumbnail;
        this.ivThumbnailTitle = ivThumbnailTitle;
        this.tag1View = tag1View;
        this.topTag = topTag;
        this.tvTitle = tvTitle;
        this.viewCountTag = viewCountTag;
    }

    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView dateText;
    @NonNull
    public final android.view.View endDiamond;
    @NonNull
    public final android.view.View horizontalLine;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivThumbnail;
    @NonNull
    public final android.widget.ImageView ivThumbnailTitle;
    @NonNull
    public final com.cydeno.zoTV.compoundViews.TagCompoundView tag1View;
    @NonNull
    public final com.cydeno.zoTV.compoundViews.TagCompoundView topTag;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitle;
    @NonNull
    public final com.cydeno.zoTV.compoundViews.ViewCountCompoundView viewCountTag;

}
