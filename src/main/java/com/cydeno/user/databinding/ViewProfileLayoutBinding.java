/*
 * Holds the typed references for the profile layout: an included background binding, an image, a
 * content LinearLayout and the root ScrollView, all assigned once by the constructor.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewProfileLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ProfileBackgroundLayoutBinding profileBackgroundBinding;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    /** The header under the name the profile image updater reads. */
    public final ProfileBackgroundLayoutBinding profileHeader;
    public ViewProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileBackgroundLayoutBinding profileBackgroundBinding, ImageView imageView, LinearLayout contentLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileBackgroundBinding = profileBackgroundBinding;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        // profileHeader is the same object as profileBackgroundBinding, not a second inflation, so
        // changes made through either field reach one included binding.
        this.profileHeader = profileBackgroundBinding;
    }

}
