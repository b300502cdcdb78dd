/*
 * Base fragment that gives each subclass a navigator, the default user, the shared preference
 * object and an Rx disposable container tied to the view lifecycle. navigator is set in onAttach
 * and user and appPref in onCreate, so subclasses must not read them before those callbacks have
 * run. disposables is disposed when the view is destroyed and replaced when the next view is
 * created, so subscriptions added for one view end with that view.
 */
package com.velvonix.tictokgame.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvonix.tictokgame.data.Perferences.AppPref;
import com.velvonix.tictokgame.navigator.ActivityNavigator;
import com.velvonix.tictokgame.user.User;
import com.velvonix.tictokgame.utils.BackPressListener;

import io.reactivex.disposables.CompositeDisposable;

public class BaseFragment extends Fragment implements BackPressListener {
    public User user;
    public ActivityNavigator navigator;
    public AppPref appPref;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A new navigator is built on every attach, so it always wraps the activity the fragment
        // is currently attached to.
        navigator = new ActivityNavigator(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = User.Companion.getDefaultUser();
        appPref = AppPref.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView ends every subscription added while this view
        // existed; the disposed container is replaced in onViewCreated.
        disposables.dispose();
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A disposed container cannot be reused, so a fresh one is created for the new view
        if (disposables.isDisposed()){
            disposables = new CompositeDisposable();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean handleBackPress() {
        // Returns false by default; subclasses override it to give a different answer.
        return false;
    }
}
