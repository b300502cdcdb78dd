/*
 * Sets up the Hilt singleton component for the application and injects the application into it
 * during onCreate. The supplier handed to ApplicationComponentManager builds the component with an
 * ApplicationContextModule that wraps this instance, and generatedComponent reads that component
 * through the manager.
 */
package com.velvonix.tictokgame;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppApplication extends Application implements GeneratedComponentManagerHolder {

  public final ApplicationComponentManager componentManager =
    new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerAppApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_AppApplication.this)).build();
      }
    }
    );

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public boolean injected = false;

  public void injectIfNecessary () {
    if (!injected) {

      // The flag is set before injecting, so any repeated call does nothing, even one made while
      // injection is still running.
      injected = true;

      ((AppApplication_GeneratedInjector) generatedComponent()).injectAppApplication(
              (AppApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so fields are filled before later startup code uses
    // them.
    injectIfNecessary();
    super.onCreate();
  }
}
