package com.cydeno.gameBloc.gameSdk.platformCommunication

/**
 * [Sub type 1] Flutter communicates to GameSDK whether Game engine got loaded or not
 * [Sub type 2] Flutter communicates to GameSDK to request boots for contest
 * [Sub type 3] Flutter communicates to GameSDK the selected boot
 * [Sub type 4] Flutter communicates to start the game once game engine is loaded
 * [Sub type 5] Flutter communicates to GameSDK when user acts on dialog button
 * [Sub type 6] Flutter communicates to GameSDK to quit to the host app
 * [Sub type 7] Flutter communicates to GameSDK to change the table
 * [Sub type 8] Flutter communicates to GameSDK for any analytics event
 * [Sub type 9] Flutter communicates to GameSDK to add cash
 * */
enum class FlutterToSdkNativeMethodSubType(val subType: Int) {
    /**
     * These integer codes are the wire values Flutter sends, and they must keep matching the list
     * above. They start at 1, so they are not ordinals and must stay unique.
     */
    EngineLoaded(1),
    RequestBoots(2),
    BootSelected(3),
    StartGame(4),
    DialogButtonAction(5),
    QuitToCydeno(6),
    ChangeTable(7),
    AnalyticsEvent(8),
    AddCash(9);

    companion object
}
