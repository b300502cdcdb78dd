/*
 * Declares the server-sent event topic for VIP points, decoded by VipPointsData's serializer.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.centralSSE.SSETopic
import com.velvonix.tictokgame.data.model.VipPointsData

object VipPointsTopic : SSETopic<VipPointsData>(
    "vip_points",
    VipPointsData.serializer()
)
