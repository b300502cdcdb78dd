/*
 * Holds the four child views of a profile options row as final public fields, set once by the
 * constructor from views that a binding subclass has located.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileOptionsBinding extends ViewDataBinding {

    @NonNull
    public final View endLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView optionsIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView optionTitle;

    public ItemProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View endLine
        ,androidx.appcompat.widget.AppCompatImageView moreBtn
        ,androidx.appcompat.widget.AppCompatImageView optionsIcon
        ,com.cydeno.uitoolkit.ui.CydenoTextView tvOptionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endLine = endLine;
        this.moreBtn = moreBtn;
        this.optionsIcon = optionsIcon;
        // The tvOptionTitle argument is stored under the shorter field name optionTitle, so
        // callers read it as optionTitle.
        this.optionTitle = tvOptionTitle;
    }

}
