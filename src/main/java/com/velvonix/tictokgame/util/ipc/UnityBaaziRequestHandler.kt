/*
 * Answers baazi IPC requests by picking a data source for each UnityRequestType and a mapper that
 * turns its result into the reply body. Private table config comes from PrivateTableRepository,
 * phone contacts from ContactExtractorHelper, and wallet balance from the API service. Each of
 * these three is tagged with request.type as the model id. The game and boot list types produce
 * null, and any other type throws.
 */
package com.velvonix.tictokgame.util.ipc

import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.data.model.WalletAmountResponse
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.privateTable.PrivateTableRepository
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.util.ContactExtractorHelper
import com.cydeno.baazi.UnityRequestType
import com.cydeno.baazi.communication.ipc.IpcCommunicationContract
import com.cydeno.baazi.communication.ipc.observeToCommunicationModel
import com.cydeno.baazi.remote.retrofit.GameApiService
import com.cydeno.model.CommunicationModel
import com.cydeno.model.unityRequest.WalletBalanceResponse

object UnityBaaziRequestHandler : IpcCommunicationContract {

    private val baaziRepository = BaaziRepository()

    private val privateTableRepository = PrivateTableRepository()

    private val gameApiService =
        MainApiModule.instance.getApiService(GameApiService::class.java)

    /**
     * Keeps only the display amount, so walletAmount is null when walletBreakUpData is null.
     */
    private fun toWalletBalanceResponse(walletAmountResponse: WalletAmountResponse) =
        WalletBalanceResponse().apply {
            walletAmount = walletAmountResponse.walletBreakUpData?.displayWalletAmount
        }

    override fun handleRequest(
        request: CommunicationModel<*>,
        unityRequestType: UnityRequestType
    ) = when (unityRequestType) {
        UnityRequestType.TABLE_CONFIG -> {
            observeToCommunicationModel(
                privateTableRepository.getPrivateTableConfig(),
                modelId = request.type,
                transform = ::mapPrivateTableConfig
            )
        }
        // Contacts are read with the application context from AppApplication, so this branch does
        // not need an Activity.
        UnityRequestType.PHONE_CONTACT -> {
            buildLocalContactsModel(
                ContactExtractorHelper.observeLocalContacts(AppApplication.getInstance().applicationContext),
                request.type,
                ::mapUserContact
            )
        }
        UnityRequestType.WALLET_BALANCE -> {
            observeToCommunicationModel(
                ApiModule.provideApiService().getWalletBalance(),
                modelId = request.type, transform = ::toWalletBalanceResponse
            )
        }
        // These five types get no reply body here, though UnityRequestHandler still serializes the
        // null and sends it. Types that UnityRequestHandler forwards but this when does not list,
        // such as SHARE or USER_FRIENDS, reach the else branch and throw.
        UnityRequestType.GAME_DATA_LIST,
        UnityRequestType.GAME_LIST,
        UnityRequestType.GAME_LIST_BY_ID,
        UnityRequestType.BOOT_LIST_FOR_LOCATION,
        UnityRequestType.GAME_BOOT_LIST -> null
        else -> throw java.lang.RuntimeException("case not handle in UnityBaaziRequestHandler : ${unityRequestType.name}")
    }

}
