/*
 * Fetches the audio walkthrough config for a nudge type and level range through BaseRepo.getData.
 * It supplies a network call, a cache reader that parses stored JSON into AudioTooltipDataModel,
 * and an onSuccess hook that stores the result. The cache read and the write use the same key,
 * built from the endpoint path and the argument list, so the two must stay in step.
 */
package com.velvonix.tictokgame.view.tooltip

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioTooltipRepository : BaseRepo() {

    private fun createApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }

    suspend fun getAudioTooltipResponse(
        params: Map<String, String>,
        isRefresh: Boolean,
        type: NudgeDataType,
        levelStart: Int?,
        levelEnd: Int?
    ): ResultWrapper<AudioTooltipDataModel?> {
        // The type code and both level bounds form the cache key arguments, and nulls stay in the
        // list, so APP_LEVEL with no levels gives [1, null, null].
        val arg = listOf(type.type, levelStart, levelEnd)
        val typeToken = object : TypeToken<AudioTooltipDataModel>() {}.type
        return getData(
            "config_service/v1/audioWalkThroughConfig",
            { createApiService().getAudioWalkthroughConfig(params, type.type, levelStart, levelEnd) },
            {
                // Cached JSON is parsed off the calling thread
                val cached = dao.getByKey(key = buildEndpointKey("config_service/v1/audioWalkThroughConfig", arg))?.value
                withContext(Dispatchers.IO) {
                    gson.fromJson<AudioTooltipDataModel>(cached, typeToken)
                }
            },
            arg,
            forceCall = isRefresh,
            ttlType = TTLType.LongTermTTL,
            onSuccess = { insertDataToDb(buildEndpointKey("config_service/v1/audioWalkThroughConfig", arg), it) }
        )
    }
}
