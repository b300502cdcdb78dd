/*
 * Hilt entry point in the activity component. Its injectMembers is called from
 * Hilt_ContainerActivity.inject and fills ContainerActivity's injected members.
 */
package com.velvonix.tictokgame.ui.Container;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContainerActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ContainerActivity_GeneratedInjector {
  void injectMembers(ContainerActivity unusedInstance);
}
