/*
 * Holds references to a profile layout's root ConstraintLayout, a background image, a scroll view
 * with its content LinearLayout, and the binding of an included background layout. The constructor
 * stores that one included binding under two fields, so incProfileBgLayout and profileHeader
 * always refer to the same object.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileSuperstarBinding extends ViewDataBinding {

    @NonNull
    public final ProfileBackgroundLayoutBinding incProfileBgLayout;

    /** The header under the name the profile image updater reads. */
    public final ProfileBackgroundLayoutBinding profileHeader;

    @NonNull
    public final ImageView superstarProfileBackground;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive as included binding, root, image, scroll view and content layout.
     * scrollView and contentLayout are declared after the constructor but are assigned here like
     * the other fields.
     */
    public FragmentProfileSuperstarBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileBackgroundLayoutBinding profileBackgroundLayoutBinding, ConstraintLayout constraintLayout, ImageView imageView, ScrollView scrollView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incProfileBgLayout = profileBackgroundLayoutBinding;
        this.profileHeader = profileBackgroundLayoutBinding;
        this.rootLayout = constraintLayout;
        this.superstarProfileBackground = imageView;
        this.scrollView = scrollView;
        this.contentLayout = linearLayout;
    }

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;
}
