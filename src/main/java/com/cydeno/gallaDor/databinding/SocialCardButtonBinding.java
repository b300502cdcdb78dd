/*
 * Holds the four views of a button: an icon, a struck-through text, a label and a banner image,
 * each a final field set once by the constructor.
 */
package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SocialCardButtonBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ctaImage;
    @NonNull
    public final com.cydeno.uitoolkit.ui.StrikeTextView ctaSlashedText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView ctaText;
    @NonNull
    public final android.widget.ImageView currencyBanner;

    /**
     * Stores each view as given; the subclass supplies them from slots 1 to 4 of its mapBindings
     * array, in parameter order.
     */
    public SocialCardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ctaImage
        , com.cydeno.uitoolkit.ui.StrikeTextView ctaSlashedText
        , com.cydeno.uitoolkit.ui.CydenoTextView ctaText
        , android.widget.ImageView currencyBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaImage = ctaImage;
        this.ctaSlashedText = ctaSlashedText;
        this.ctaText = ctaText;
        this.currencyBanner = currencyBanner;
    }

}
