/*
 * Base binding for an FAQ answer item that exposes two text views, with inflate helpers that build
 * it from R.layout.item_answer_faq. A subclass supplies both views through the constructor, and
 * the fields are final after that.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemAnswerFaqBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView labelText;
    @NonNull
    public final CydenoTextView answerText;

    /**
     * labelText comes first, then answerText. Both are CydenoTextView, so swapping them compiles
     * but exchanges the two fields.
     */
    public ItemAnswerFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CydenoTextView labelText, CydenoTextView answerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.answerText = answerText;

    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() to the four-argument overload, which does the
     * inflation.
     */
    @NonNull
    public static ItemAnswerFaqBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                               @Nullable android.view.ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAnswerFaqBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                               @Nullable android.view.ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_answer_faq maps to this binding type. Otherwise it throws
        // ClassCastException.
        return (ItemAnswerFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_faq, root, attachToRoot,
                bindingComponent
        );
    }

}
