package com.cydeno.bridaVik.payins.transferWinnings;

import dagger.MembersInjector;
import java.text.DecimalFormat;
import javax.inject.Provider;

/**
 * Sets TransferWinningsFragment's @Inject fields, in the form Dagger's processor gives it.
 */
public final class TransferWinningsFragment_MembersInjector implements MembersInjector<TransferWinningsFragment> {
  private final Provider<DecimalFormat> decimalFormatProvider;

  public TransferWinningsFragment_MembersInjector(Provider<DecimalFormat> decimalFormatProvider) {
    this.decimalFormatProvider = decimalFormatProvider;
  }

  public static MembersInjector<TransferWinningsFragment> create(
      Provider<DecimalFormat> decimalFormatProvider) {
    return new TransferWinningsFragment_MembersInjector(decimalFormatProvider);
  }

  @Override
  public void injectMembers(TransferWinningsFragment instance) {
    injectDecimalFormat(instance, decimalFormatProvider.get());
  }

  public static void injectDecimalFormat(TransferWinningsFragment instance,
      DecimalFormat decimalFormat) {
    instance.decimalFormat = decimalFormat;
  }
}
