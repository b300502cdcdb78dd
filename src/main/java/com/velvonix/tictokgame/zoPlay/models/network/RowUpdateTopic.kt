/*
 * Pairs the topic name update_rail with the serializer that decodes its RowUpdateSSEModel
 * payloads.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.centralSSE.SSETopic

object RowUpdateTopic:SSETopic<RowUpdateSSEModel>(
    "update_rail",
    RowUpdateSSEModel.serializer()
)
