/*
 * Exposes the single image view of a ranking header layout as a final field, assigned once when
 * the subclass constructs the binding.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView rankingImg;

    public ItemRankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView rankingImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingImg = rankingImg;
    }

}
