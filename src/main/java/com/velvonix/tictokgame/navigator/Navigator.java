package com.velvonix.tictokgame.navigator;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Interface to describe a navigation to a fragment
 */
public interface Navigator {

    /**
     * Shows a fragment in this container with the given arguments (could be null)
     *
     * @param arguments      may be null, otherwise, will be an argument for the fragment.
     */
    void add(@IdRes int container, Fragment fragment, String backstackName, Bundle arguments);

    /**
     * Implementations decide the back stack handling. ActivityNavigator uses backStackName as both
     * the tag and the back stack name.
     */
    void addToBackStack(@IdRes int container, @NonNull Fragment fragment, Bundle arguments, String backStackName);
}
