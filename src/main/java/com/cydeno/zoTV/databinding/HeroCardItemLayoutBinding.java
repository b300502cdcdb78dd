/*
 * Abstract holder that keeps one BigCarouselCardView as a final, non-null field set once by the
 * constructor, after the parent receives the binding component, root and local field count.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeroCardItemLayoutBinding extends ViewDataBinding {

    public HeroCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.zoTV.compoundViews.BigCarouselCardView bigCarouselCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigCarouselCardView = bigCarouselCardView;
    }

    @NonNull
    public final com.cydeno.zoTV.compoundViews.BigCarouselCardView bigCarouselCardView;

}
