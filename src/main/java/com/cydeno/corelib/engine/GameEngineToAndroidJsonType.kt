/*
 * Lists the message types the game engine sends back to the Android side, each with a numeric code
 * and a lookup that never returns null.
 */
package com.cydeno.corelib.engine

enum class GameEngineToAndroidJsonType(val type: Int) {
    None(0),
    EngineLoaded(1),
    PlayerScore(2),
    FinalScore(3),
    CloseTable(4),
    IDLE_STATUS(5),
    ChatMessage(6),
    CloseConnection(7),
    PrivateTableChangeBootInit(8),
    PrivateTableChangeBootResponse(9),
    LikeMessage(10),
    GameAssetsLoaded(11),
    PlayerSelection(12),
    FreePlayDirectResult(13),
    StartSendingFreePlayPackets(15),
    GamePlayEnd(16),
    /**
     * Sits far outside the 0–16 block, so it has its own code space.
     */
    GameToServer(5001),

    ;
    companion object {
        /**
         * Unknown codes fall back to None instead of null, so fromTypeOrNone(14), which no
         * constant uses, returns None just as 0 does.
         */
        fun fromTypeOrNone(i: Int): GameEngineToAndroidJsonType {
            for (p in values()) {
                if (p.type == i) {
                    return p
                }
            }
            return None
        }
    }
}
