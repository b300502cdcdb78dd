package com.cydeno.bridaVik.payins.transferWinnings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component's injector for TransferWinningsFragment, in the form Hilt's processor
 * gives it. The component's FragmentCImpl implements it and sets the sheet's @Inject fields
 * through TransferWinningsFragment_MembersInjector.
 */
@OriginatingElement(
    topLevelClass = TransferWinningsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferWinningsFragment_GeneratedInjector {
  void injectTransferWinningsFragment(TransferWinningsFragment transferWinningsFragment);
}
