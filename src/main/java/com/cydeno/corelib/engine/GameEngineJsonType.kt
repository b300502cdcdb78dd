/*
 * Enumerates the integer message types that arrive for the game engine, each constant holding a
 * fixed numeric code, and maps a raw integer back to its constant. The codes are not contiguous:
 * 25 is unassigned, and the P2e round messages sit in a separate block from 101 to 107 after
 * InfoMessage at 100.
 */
package com.cydeno.corelib.engine

enum class GameEngineJsonType(val type: Int) {
    None(0),

    InternetStatus(1),
    OPEN_ENGINE(2),

    TableFound(3),
    TableUpdate(4),
    GameLevelConfig(5),
    BootDeduction(6),
    GameStart(7),
    GameResult(8),
    GameRestart(9),
    TableExit(10),
    FinalScoreSubmit(11),


    ChatMessage(12),
    PlayerStatus(13),
    GameStatus(14),

    PLayerScore(15),

    PrivateTableBootChangeResponse(16),
    PrivateTableBootUpdateResponse(17),
    LikeMessage(18),

    PlayerSelection(19),
    PlayerSelectionReceived(20),

    TableSync(21),
    TbBootDeduction(22),

    //table dismantled callback
    TbDismantleTable(23),

    ExitUnity(24),
    /**
     * Code 25 is skipped, so findByType(25) yields null.
     */
    UnityPing(26),
    UnityAssetUnload(27),
    AudioChatInfo(28),
    ConnectedToServer(29),
    ServerPopupDialog(30),

    InfoMessage(100),

    P2eStartRound(101),
    P2eCardSelected(102),
    P2eOpponentCardSelected(103),
    P2eRoundResult(104),
    P2eGameResult(105),
    P2eWinnerSelectedCard(106),
    P2eGameSync(107)

    ;

    /** The free play controller's call form for type. */
    @JvmName("typeOf")
    fun getType(): Int = type

    /**
     * Appends the numeric code to the constant name, so GameStart prints as "GameStart(7)".
     */
    override fun toString(): String {
        return super.toString() + "(${type})"
    }

    companion object {
        /**
         * Linear scan over all constants; a null argument never matches inside let, so the loop
         * runs out and returns null, as does any unassigned code such as 25.
         */
        fun findByType(integer: Int?): GameEngineJsonType? {
            for (p in values()) {
                integer?.let {
                    if (p.type == it) {
                        return p
                    }
                }
            }
            return null
        }
    }
}
