// Stand-in for Agora Chat's io.agora.chat.GroupManager (the Agora Chat SDK is not served).
package io.agora.chat;

public class GroupManager {
    public enum GroupStyle {
        GroupStylePrivateOnlyOwnerInvite,
        GroupStylePrivateMemberCanInvite,
        GroupStylePublicJoinNeedApproval,
        GroupStylePublicOpenJoin
    }
}
