package com.velvonix.tictokgame.navigator;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Runs fragment transactions either on the given activity's support fragment manager or on a
 * manager passed in by the caller. Non-null args replace the fragment's arguments before the
 * transaction is built.
 */
public class ActivityNavigator implements Navigator {
    public final FragmentActivity activity;

    /**
     * Constructor
     *
     * @param activity the activity
     */
    public ActivityNavigator(final FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * commit the transaction
     *
     * @param fragmentManager              the fragmentManager
     * @param addToBackStack               the true if we want to add transaction to the back stack.
     * @param backStackTagName             the name for back stack
     * @param executePendingTransactions   true to execute pending transactions right after committing
     *                                     a back stack transaction.
     * @param fragmentTransaction          the actual transaction
     */
    public static void commitTransaction(FragmentManager fragmentManager, boolean addToBackStack, String backStackTagName,
                                         Boolean executePendingTransactions, FragmentTransaction fragmentTransaction) {
        // The back stack name and the pending-transactions flag are only used when addToBackStack
        // is true. A null flag counts as false.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(backStackTagName).commit();
            if (executePendingTransactions != null && executePendingTransactions) {
                fragmentManager.executePendingTransactions();
            }
        } else {
            fragmentTransaction.commit();
        }
    }

    /**
     * Replaces the fragment in the given container without using the back stack.
     * The {@param args} may be null. Then the fragment will not have any custom argument.
     */
    @Override
    public final void add(@IdRes final int container, @NonNull final Fragment fragment,
                          final String backStackTagName, final Bundle args) {
        // backStackTagName is used only as the transaction tag here. addToBackStack is false, so
        // no back stack entry is made.
        replaceFragment(activity.getSupportFragmentManager(), container, fragment,
                backStackTagName, args, false, null, Boolean.TRUE);
    }


    @Override
    public final void addToBackStack(@IdRes final int container, final Fragment fragment, Bundle arguments, String backStackTagName) {
        // The same string serves as both the transaction tag and the back stack name.
        replaceFragment(activity.getSupportFragmentManager(), container, fragment,
                backStackTagName, arguments, true, backStackTagName, Boolean.TRUE);
    }


    /**
     * Perform a fragment addition on the given container instance, using backStack if it's necessary
     * The {@param args} may be null. Then the fragment will not have any custom argument.
     */
    public final void addFragmentTo(@IdRes final int container, @NonNull final FragmentManager fragmentManager,
                                    @NonNull final Fragment fragment, final String backStackTagName,
                                    final Bundle args, final Boolean addToBackStack,
                                    String backStackName, Boolean execPendingTransactions) {
        // addToBackStack is unboxed for this call, so passing null throws NullPointerException.
        addFragment(fragmentManager, container, fragment, backStackTagName, args,
                addToBackStack, backStackName, execPendingTransactions);
    }

    public final void addFragment(FragmentManager fragmentManager, @IdRes int containerId,
                                  Fragment fragment, String backStackTagName, Bundle args,
                                  boolean addToBackStack, String backStackName, Boolean execPendingTransactions) {
        // With null args, setArguments is not called, so any arguments already on the fragment
        // stay in place.
        if (args != null)
            fragment.setArguments(args);
        // backStackTagName is passed as the transaction tag. backStackName goes separately to
        // commitTransaction.
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction()
                .add(containerId, fragment, backStackTagName);

        commitTransaction(fragmentManager, addToBackStack, backStackName, execPendingTransactions,
                fragmentTransaction);
    }

    /**
     * This Method handle fragment transaction into fragmentManagers
     * The {@param args} may be null. Then the fragment will not have any custom argument.
     *
     * @param containerId     The container resourceId.
     * @param fragmentManager Is the fragment manager which will handle the transaction.
     * @param fragment        The fragment to replace with.
     * @param backStackName   The fragment tag, may be null.
     * @param args            The Bundle of arguments.
     */
    public final void replaceInManager(@IdRes int containerId, @NonNull FragmentManager
            fragmentManager, @NonNull Fragment fragment, String backStackName,
                                       Bundle args) {
        replaceFragment(fragmentManager, containerId, fragment, backStackName,
                args, false, null, Boolean.TRUE);
    }

    /**
     * This Method handle fragment transaction into fragmentManagers
     * The {@param args} may be null. Then the fragment will not have any custom argument.
     *
     * @param containerId                The container resourceId.
     * @param fragmentManager            Is the fragment manager which will handle the transaction.
     * @param fragment                   The fragment to replace with.
     * @param backStackName              The fragment tag, may be null.
     * @param args                       The Bundle of arguments.
     * @param addToBackStack             True if we want to add the transaction to a backstack, false
     *                                   otherwise.
     * @param backStackTagName           The backstack name, may be null.
     * @param executePendingTransactions It's used to apply the transaction synchronously.
     */
    public final void replaceFragmentTo(@IdRes int containerId, @NonNull FragmentManager fragmentManager,
                                        @NonNull Fragment fragment, String backStackName,
                                        Bundle args, Boolean addToBackStack, String backStackTagName,
                                        Boolean executePendingTransactions) {
        // addToBackStack is unboxed here, so passing null throws NullPointerException.
        replaceFragment(fragmentManager, containerId, fragment, backStackName,
                args, addToBackStack, backStackTagName, executePendingTransactions);
    }

    /**
     * Parameter roles are crossed relative to their names. backStackName is the transaction tag,
     * and backStackTagName is the back stack name given to commitTransaction.
     */
    public final void replaceFragment(FragmentManager fragmentManager, @IdRes int containerId,
                                      Fragment fragment, String backStackName, Bundle args,
                                      boolean addToBackStack, String backStackTagName,
                                      Boolean executePendingTransactions) {
        if (args != null)
            fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction()
                .replace(containerId, fragment, backStackName);

        commitTransaction(fragmentManager, addToBackStack, backStackTagName, executePendingTransactions,
                fragmentTransaction);
    }

    public final void replace(@IdRes final int container, final Fragment fragment,
                              final Bundle args) {
        // No tag is set and no back stack entry is made.
        replaceFragment(activity.getSupportFragmentManager(), container, fragment, null,
                args, false, null, Boolean.TRUE);
    }

    public final void replaceWithBackStack(@IdRes final int container, final Fragment
            fragment, final Bundle arguments, final String backStackTagName,
                                           Boolean executePendingTransactions) {
        // One string is both the tag and the back stack name. A null executePendingTransactions is
        // treated like false.
        replaceFragment(activity.getSupportFragmentManager(), container, fragment,
                backStackTagName, arguments, true, backStackTagName, executePendingTransactions);
    }

    public final void replaceWithBackStackTag(@IdRes final int container, @NonNull final
    Fragment fragment, @NonNull final String backStackTagName, Bundle arguments,
                                              String tag) {
        // Here backStackTagName becomes the transaction tag, while tag becomes the back stack
        // name.
        replaceFragment(activity.getSupportFragmentManager(), container, fragment,
                backStackTagName, arguments, true, tag, Boolean.TRUE);
    }


    /** Shows fragment in container in place of the current one, with a back stack entry. */
    public final void navigateTo(@IdRes final int container, @NonNull final Fragment fragment) {
        navigateTo(container, fragment, null);
    }

    public final void navigateTo(@IdRes final int container, @NonNull final Fragment fragment,
                                 final Bundle args) {
        navigateTo(container, fragment, args, null, true);
    }

    /** tag is both the transaction tag and the back stack name. */
    public final void navigateTo(@IdRes final int container, @NonNull final Fragment fragment,
                                 final Bundle args, final String tag, final boolean addToBackStack) {
        replaceFragment(activity.getSupportFragmentManager(), container, fragment, tag, args,
                addToBackStack, tag, Boolean.TRUE);
    }


    /** Adds fragment to container (arguments may be null), with no back stack entry. */
    public final void addFragment(@IdRes final int container, @NonNull final Fragment fragment, final Bundle args) {
        add(container, fragment, null, args);
    }

    /** Adds fragment to container under tag (arguments may be null), with no back stack entry. */
    public final void addFragment(@IdRes final int container, @NonNull final Fragment fragment,
                                  final String tag, final Bundle args) {
        add(container, fragment, tag, args);
    }

    /** Adds fragment to container with a back stack entry named tag (see addToBackStack). */
    public final void addFragment(@IdRes final int container, @NonNull final Fragment fragment,
                                  final Bundle args, final String tag) {
        addToBackStack(container, fragment, args, tag);
    }

    /** Adds fragment under tag; a non-null backStackName also puts it on the back stack under that name. */
    public final void addFragment(@IdRes final int container, @NonNull final Fragment fragment,
                                  final String tag, final Bundle args, final String backStackName) {
        addFragment(activity.getSupportFragmentManager(), container, fragment, tag, args,
                backStackName != null, backStackName, Boolean.TRUE);
    }

    /** Shows fragment in container in place of the current one, under tag, with no back stack entry. */
    public final void replaceFragment(@IdRes final int container, @NonNull final Fragment fragment, final String tag) {
        replaceFragment(container, fragment, tag, null);
    }

    /** Shows fragment (with args, may be null) in container in place of the current one, under tag, with no back stack entry. */
    public final void replaceFragment(@IdRes final int container, @NonNull final Fragment fragment,
                                      final String tag, final Bundle args) {
        replaceFragment(activity.getSupportFragmentManager(), container, fragment, tag, args,
                false, null, Boolean.TRUE);
    }

    /** Same as replaceFragment(container, fragment, tag, args). */
    public final void show(@IdRes final int container, @NonNull final Fragment fragment,
                           final String tag, final Bundle args) {
        replaceFragment(container, fragment, tag, args);
    }

    /** Shows fragment in container in place of the current one, with a back stack entry named tag. */
    public final void showWithBackStack(@IdRes final int container, @NonNull final Fragment fragment,
                                        final Bundle args, final String tag) {
        replaceWithBackStack(container, fragment, args, tag, Boolean.TRUE);
    }
}
