package com.velvonix.tictokgame.fragments.paymentBreakUp

import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.data.model.TicketVariants

/**
 * Pairs each product with the ticket type sent in the amount-split request and the coupon type
 * sent in coupon requests. Names can differ, for example TOURNAMENT uses TP_TOURNAMENT and
 * CYDENO_MTS uses MTS.
 */
enum class PaymentBreakupVariants(
    val ticketType:TicketVariants,
    val couponVariants : CouponVariants
) {
    FANTASY_LEAGUE(ticketType = TicketVariants.FANTASY, couponVariants = CouponVariants.FANTASY_LEAGUE),
    RANK_KINGS(ticketType = TicketVariants.RANK_KINGS, couponVariants = CouponVariants.RANK_KINGS),
    WORLD_WAR(ticketType = TicketVariants.WORLD_WAR, couponVariants = CouponVariants.WORLD_WAR),
    WORLD_WAR_RETRY(ticketType = TicketVariants.WORLD_WAR_RETRY, couponVariants = CouponVariants.WORLD_WAR_RETRY),
    TOURNAMENT(ticketType = TicketVariants.TP_TOURNAMENT, couponVariants = CouponVariants.TOURNAMENT),
    CYDENO_STORE(ticketType = TicketVariants.CYDENO_STORE, couponVariants = CouponVariants.CYDENO_STORE),
    CYDENO_STREAK(ticketType = TicketVariants.STREAKS, couponVariants = CouponVariants.CYDENO_STREAK),
    NONE(ticketType = TicketVariants.NONE, couponVariants = CouponVariants.NONE),
    BAAZI(ticketType = TicketVariants.BAAZI, couponVariants = CouponVariants.BAAZI),
    ARENA(ticketType = TicketVariants.ARENA, couponVariants = CouponVariants.ARENA),
    CYDENO_MTS(ticketType = TicketVariants.CYDENO_MTS, couponVariants = CouponVariants.MTS)
}
