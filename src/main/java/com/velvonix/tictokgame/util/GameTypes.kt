/*
 * Maps each game to its numeric type code. Look codes up through gameType rather than ordinal,
 * because the codes skip values such as 18 and 20.
 */
package com.velvonix.tictokgame.util

enum class GameTypes(val gameType: Int) {
    Quiz(1),
    Memory(2),
    Penalty_Shoot(3),
    Rapid_Shoot(4),
    Fruit_Samurai(5),
    BubbleShooter(6),
    BasketBall(7),
    Cricket(8),
    TankFight(9),
    CandyCrush(10),
    KnifeUP(11),
    ArenaFighter(12),
    MineRunner(13),
    Carrom(14),
    SpaceWarrior(15),
    SnakeRush(16),
    Rummy(17),
    BlockSmash(19),
    BearRun(21),
    StupidBirds(22),
    SpaceHunter(23),
    Howzaat(24),
    MetroSurfer(25),
    FlyBaloon(26),
    AlienAttack(27),
    Ludo(41),
    POKER(43),
    FreeStyleCarrom(48);

    companion object {
        /**
         * True for any code other than Quiz, Memory or Ludo, including codes that no entry
         * declares; for example, 5 and 99 give true and 41 gives false.
         */
        fun isNonSpecialGameType(gameType: Int): Boolean =
            gameType !in listOf(
                Quiz.gameType,
                Memory.gameType,
                Ludo.gameType
            )
    }
}
