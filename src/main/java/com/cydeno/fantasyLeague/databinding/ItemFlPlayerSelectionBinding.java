/*
 * Exposes the views of the item_fl_player_selection layout as final fields and inflates that
 * layout through the data binding library. The static inflate overloads hand the layout resource
 * to ViewDataBinding.inflateInternal, which returns a binding whose constructor passes the found
 * views up to this class's constructor. Each field is assigned once there and never reassigned, so
 * callers can read the views as soon as inflate returns. The three-argument inflate only supplies
 * the default component and defers to the four-argument one.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemFlPlayerSelectionBinding extends ViewDataBinding {
    /**
     * The class holds four guidelines, three image views, six text views and the root
     * ConstraintLayout. Every field is annotated non-null, so callers read these fields without
     * null checks.
     */
    @NonNull
    public final Guideline guidelineFirst;
    @NonNull
    public final Guideline guidelineSecond;
    @NonNull
    public final Guideline guidelineThird;
    @NonNull
    public final Guideline guidelineFourth;
    @NonNull
    public final ImageView ivPlayerImage;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final CydenoTextView textFirst;
    @NonNull
    public final CydenoTextView tvPlayedLastMatch;
    @NonNull
    public final CydenoTextView textThird;
    @NonNull
    public final CydenoTextView textFourth;
    @NonNull
    public final CydenoTextView textFifth;
    @NonNull
    public final CydenoTextView textSixth;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Several parameters share a type: four Guidelines, three ImageViews and six CydenoTextViews.
     * Swapping two of the same type still compiles but binds the wrong view, so the order must
     * match the subclass call.
     */
    public ItemFlPlayerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineFirst, Guideline guidelineSecond, Guideline guidelineThird, Guideline guidelineFourth,
            ImageView ivPlayerImage, ImageView imageSecond, ImageView imageThird, CydenoTextView textFirst,
            CydenoTextView tvPlayedLastMatch, CydenoTextView textThird, CydenoTextView textFourth, CydenoTextView textFifth,
            CydenoTextView textSixth, ConstraintLayout rootLayout) {
        // The root view and local field count go to ViewDataBinding before any field is stored, so
        // the base state exists before the views are held.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.guidelineThird = guidelineThird;
        this.guidelineFourth = guidelineFourth;
        this.ivPlayerImage = ivPlayerImage;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.textFirst = textFirst;
        this.tvPlayedLastMatch = tvPlayedLastMatch;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless the app has set one,
     * and delegates to the four-argument overload.
     */
    @NonNull
    public static ItemFlPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated view is added to root only when attachToRoot is true. With a null root, the
     * layout attributes on the inflated root are not applied.
     */
    @Deprecated
    @NonNull
    public static ItemFlPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates this exact layout resource, so the binding it returns always
        // matches the fields declared above.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_fl_player_selection, root, attachToRoot, component);
    }
}
