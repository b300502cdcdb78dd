package com.cydeno.gameBloc.gameSdk.platformCommunication

import com.cydeno.corelib.engine.GameEngineJsonType

/**
 * Socket packet types that GameSDK forwards to Flutter, each mapped to its engine json type.
 * */
enum class SdkToFlutterSocketSubType(val subType: GameEngineJsonType) {
    GameConfig(GameEngineJsonType.GameLevelConfig),
    BootDeduct(GameEngineJsonType.BootDeduction),
    GameStatus(GameEngineJsonType.GameStatus),
    /**
     * PlayerProfile is carried by the engine's TableUpdate json type. Because the entry name and
     * the engine type differ, match on subType rather than on names.
     */
    PlayerProfile(GameEngineJsonType.TableUpdate),
    FinalScoreSubmit(GameEngineJsonType.FinalScoreSubmit),
    GameStart(GameEngineJsonType.GameStart),
    GameResult(GameEngineJsonType.GameResult),
    TableExit(GameEngineJsonType.TableExit),
    ChatMessage(GameEngineJsonType.ChatMessage),
    GameRestart(GameEngineJsonType.GameRestart);

    companion object
}
