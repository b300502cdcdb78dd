/*
 * Thin Java wrappers that forward user-info queries and own-info updates to native code, passing
 * an EMAError for the native side to fill and returning its result string unchanged.
 */
package io.agora.chat.adapter;

import java.util.List;

public class EMAUserInfoManager extends EMABase{
    public String fetchUserInfoByAttribute(List<String> userIds, List<String> attributes, EMAError error){
        return nativeFetchUserInfoByAttribute(userIds,attributes,error);
    }
    public native String nativeFetchUserInfoByAttribute(List<String> userIds, List<String> attributes, EMAError error);
    public native String nativeUpdateOwnInfo(String userInfo, EMAError error);
    public String updateOwnInfo(String userInfo, EMAError error){
        return nativeUpdateOwnInfo(userInfo,error);
    }
}
