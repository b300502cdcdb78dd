/*
 * Names each integer packet code and links it, where one exists, to the game engine JSON type used
 * for that packet. The common codes fall in 1–29, and user codes start at 100. Game codes use
 * 1501–1509, with 201 and 100000 standing apart. fromCode turns a received integer into an entry
 * and falls back to None. Several entries share one engine type, so the engine type alone does not
 * identify the code.
 */
package com.cydeno.corelib.manager

import com.cydeno.corelib.engine.GameEngineJsonType

/**
 * An entry given no engine type gets None.
 */
enum class RTCode(internal val code: Int, val gameEnginePacket: GameEngineJsonType = GameEngineJsonType.None) {


    /**
     *   Common Packets - 1 to 29
     *
     * */
    None(0),
    GameConfig(1,gameEnginePacket = GameEngineJsonType.GameLevelConfig),
    DeductBoot(2,gameEnginePacket = GameEngineJsonType.BootDeduction),
    StartGame(3,gameEnginePacket = GameEngineJsonType.GameStart),
    FinalScoreSubmit(4,gameEnginePacket = GameEngineJsonType.FinalScoreSubmit),
    DeclaredResult(5,gameEnginePacket = GameEngineJsonType.GameResult),
    RestartGame(6,gameEnginePacket = GameEngineJsonType.GameRestart),
    EndGame(7,gameEnginePacket = GameEngineJsonType.TableExit),
    PlayerStatus(8,gameEnginePacket = GameEngineJsonType.PlayerStatus),
    GameStatus(9,gameEnginePacket = GameEngineJsonType.GameStatus),
    /**
     * EndGame, CloseTable, Error and LeaveTable all map to TableExit.
     */
    CloseTable(10,gameEnginePacket = GameEngineJsonType.TableExit),
    Error(11,gameEnginePacket = GameEngineJsonType.TableExit),
    PlayersProfile(12,gameEnginePacket = GameEngineJsonType.TableUpdate),
    LeaveTable(13,gameEnginePacket = GameEngineJsonType.TableExit),
    PrivateTableChangeBootFinal(14,gameEnginePacket = GameEngineJsonType.PrivateTableBootChangeResponse),
    InfoMessage(15,gameEnginePacket = GameEngineJsonType.InfoMessage),
    PlayerSelectionReceived(16,gameEnginePacket = GameEngineJsonType.PlayerSelectionReceived),
    TableSync(17,gameEnginePacket = GameEngineJsonType.TableSync),
    /**
     * PLAYER_SCORE_RECEIVED maps to the same PLayerScore type.
     */
    ServerUpdateScore(18,gameEnginePacket = GameEngineJsonType.PLayerScore),
    AgoraInit(19,gameEnginePacket = GameEngineJsonType.AudioChatInfo),
    RematchRequest(20),
    RematchFinalState(21),
    ServerPopupDialog(22,gameEnginePacket = GameEngineJsonType.ServerPopupDialog),
    /**
     * 23 is unassigned, so fromCode(23) yields None.
     */
    GameResultPending(24),
    TableDisconnected(25),
    FriendChallengeAccepted(26),



    /**
     *   User Packets - 100 onwards
     *
     * */

    SubmitScore(100),
    SitIdle(101),
    ExitIdle(102),
    ChatMessage(103,gameEnginePacket = GameEngineJsonType.ChatMessage),
    UpdateScore(104),
    LeaveTableFromClient(105),
    PrivateTableChangeBootInit(106),
    PrivateTableChangeBootResponse(107,gameEnginePacket = GameEngineJsonType.PrivateTableBootChangeResponse),
    LikeMessage(108,gameEnginePacket = GameEngineJsonType.LikeMessage),
    ASSET_LOADED(109),
    PlayerSelection(110,gameEnginePacket = GameEngineJsonType.PlayerSelection),
    TbBootDeduction(111,gameEnginePacket = GameEngineJsonType.TbBootDeduction),
    TbDismantleTable(112,gameEnginePacket = GameEngineJsonType.TbDismantleTable),
    GameInfoIdentifier(113),
    UnityPacket(114),
    RematchConsent(115),

    /**
     * 201 lies outside both ranges named in the comments above.
     */
    PLAYER_SCORE_RECEIVED(201,gameEnginePacket = GameEngineJsonType.PLayerScore),



    /**
     *   Game Packets
     *
     * */

    P2eStartRound(1501,gameEnginePacket = GameEngineJsonType.P2eStartRound),
    P2eCardSelected(1502,gameEnginePacket = GameEngineJsonType.P2eCardSelected),
    P2eOpponentCardSelected(1503,gameEnginePacket = GameEngineJsonType.P2eOpponentCardSelected),
    P2eRoundResult(1504,gameEnginePacket = GameEngineJsonType.P2eRoundResult),
    P2eGameResult(1505,gameEnginePacket = GameEngineJsonType.P2eGameResult),
    /**
     * The engine type is passed by position here, which means the same as the named form.
     */
    P2eWinnerSelectedCard(1506, GameEngineJsonType.P2eWinnerSelectedCard),
    P2eGameSync(1507, GameEngineJsonType.P2eGameSync),

    /**
     * These two codes have no engine type, so toGameEngineJsonType returns None for them.
     */
    P2eUserCardSelected(1508),
    P2eUserWinnerSelectedCard(1509),


    DirectToUnity(100000);

    /**
     * This is a public getter, since code itself is internal.
     */
    fun getCode(): Int {
        return code
    }

    fun toGameEngineJsonType(): GameEngineJsonType {
        return gameEnginePacket
    }

    /**
     * For example, GameConfig prints as "GameConfig(1)".
     */
    override fun toString(): String {
        return super.toString()+"("+code+")"
    }

    companion object {
        fun fromCode(code:Int): RTCode{
            // This is a linear scan of all entries in order. An unknown code returns None, whose
            // code is 0, so unknown input and 0 give the same result.
            return entries.firstOrNull() {
                it.getCode() == code
            } ?: None
        }
    }

}
