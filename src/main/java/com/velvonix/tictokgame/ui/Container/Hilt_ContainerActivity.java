/*
 * Provides Hilt wiring to ContainerActivity through inheritance. The constructor registers a
 * context-available listener, so inject() runs once the activity has a context, and the injected
 * flag keeps it to once per instance. The activity component manager is created lazily on first
 * use with double-checked locking, and injection and generatedComponent both go through it.
 * onCreate then sets up the saved-state handle holder, but only when the application is a Hilt
 * application, and onDestroy clears it.
 */
package com.velvonix.tictokgame.ui.Container;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.velvonix.tictokgame.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ContainerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked null check in getComponentManager see a fully built manager once
   * another thread has published it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject() so a second context-available callback does not inject members twice.
   */
  public boolean injected = false;

  public Hilt_ContainerActivity() {
    registerContextListener();
  }

  public final void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The outer check skips locking once the manager exists. The inner check makes sure two threads
   * that both saw null still create only one manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final ActivityComponentManager componentManager() {
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  public final void initSavedStateHandles() {
    Application app = getApplication();
    boolean isHilt = app instanceof GeneratedComponentManager;
    // When the application is not a Hilt application, savedStateHandleHolder stays null, and
    // onDestroy checks for that.
    if (isHilt) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Creation extras are supplied only while the holder is invalid, so a holder that is already
      // valid keeps the extras it had.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ContainerActivity_GeneratedInjector) generatedComponent()).injectMembers((ContainerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build view models that ask for injection, with the
    // parent factory as the fallback for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers non-Hilt applications, where initSavedStateHandles never assigned the
    // holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
