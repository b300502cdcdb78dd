/*
 * Declares the entry point through which Hilt, installed in the fragment component, injects
 * dependencies into a CydenoStreakFragment instance when that fragment attaches.
 */
package com.velvonix.tictokgame.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CydenoStreakFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CydenoStreakFragment_GeneratedInjector {
  void injectCydenoStreakFragment(CydenoStreakFragment cydenoStreakFragment);
}
