/*
 * Holds the image, container and title views of an achievements list item and inflates that item
 * layout into a binding. Callers use the three-argument inflate, which forwards the default
 * component to the four-argument one, and the constructor of the returned object fills these
 * fields.
 */
package com.cydeno.user.databinding;

import com.cydeno.user.R;

public abstract class SuperstarAchievementsItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView achievementsImage;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView title;

    /**
     * Each view is stored once in a final field, and the NonNull annotation is not checked here,
     * so a null argument would be kept as is. localFieldCount goes to ViewDataBinding unchanged.
     */
    public SuperstarAchievementsItemLayoutBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView achievementsImage, android.widget.LinearLayout container, com.cydeno.uitoolkit.ui.CydenoTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.achievementsImage = achievementsImage;
        this.container = container;
        this.title = title;
    }

    @androidx.annotation.NonNull
    public static SuperstarAchievementsItemLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SuperstarAchievementsItemLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only while R.layout.superstar_achievements_item_layout is generated with this binding class.
        return (SuperstarAchievementsItemLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.superstar_achievements_item_layout, root, attachToRoot, component);
    }
}
