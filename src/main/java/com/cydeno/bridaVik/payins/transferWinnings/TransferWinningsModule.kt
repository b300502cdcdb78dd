package com.cydeno.bridaVik.payins.transferWinnings

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.text.DecimalFormat

/**
 * Provides the DecimalFormat that TransferWinningsFragment injects to show the winnings and the
 * amount still transferable today: grouped thousands, at most two decimals.
 */
@InstallIn(SingletonComponent::class)
@Module
object TransferWinningsModule {

    @Provides
    fun provideDecimalFormat(): DecimalFormat = DecimalFormat("#,##0.##")
}
