/*
 * Carries the data behind the signup animation: a spinner image, home tabs, the activity area,
 * optional stories, liveops, benefits and video nudge, a list of BaaziData and the interface
 * config. Gson maps each JSON key named in SerializedName, and Parcelize lets the whole object
 * travel through a Bundle or Intent.
 */
package com.velvonix.tictokgame.signupAnimation.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.HomeTabItem
import com.velvonix.tictokgame.data.model.CydenoStoriesModel
import com.velvonix.tictokgame.liveops.LiveopsDataModel
import com.velvonix.tictokgame.model.UserInterfaceConfig
import com.velvonix.tictokgame.model.melvonor.BaaziData
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable

/**
 * RawValue fields are parcelled with a generic writeValue call, not generated code, so their
 * runtime types must be ones Parcel can write.
 */
@Parcelize
@Serializable
data class SignupAnimationData(
    @SerializedName("spinnerImage")
    val spinnerImage: String,
    @SerializedName("tabDetails")
    val tabDetails: ArrayList<HomeTabItem>,
    @SerializedName("activityAreaData")
    val activityAreaData: ActivityAreaModel,
    @SerializedName("storyData")
    val storyData: CydenoStoriesModel?,
    @SerializedName("liveops")
    val liveops: @RawValue LiveopsDataModel?,
    @SerializedName("signupBenefitsData")
    val signupBenefitsData: SignupBenefitData?,
    @SerializedName("videoNudge")
    val videoNudge: VideoNudgeData?,
    @SerializedName("baaziItemList")
    val baaziItemList: @RawValue List<BaaziData>,
    @SerializedName("interfaceConfig")
    override val interfaceConfig: UserInterfaceConfig
) : BaseSignUpAnimationData(), Parcelable {
    /**
     * This getter is computed, so it is not parcelled; it returns the nullable signupBenefitsData
     * under the base type's name.
     */
    override val benefits: SignupBenefitData? get() = signupBenefitsData
}
