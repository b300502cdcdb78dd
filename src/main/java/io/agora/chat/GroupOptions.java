package io.agora.chat;

/**
 * creating group options
 */
public class GroupOptions {
    /**
     * The max member of the group
     */
    public int maxUsers = 200;

    /**
     * The style of the group
     * The default group type is private group  that  only the owner and admin can invite join to the group
     */
    public GroupManager.GroupStyle style = GroupManager.GroupStyle.GroupStylePrivateOnlyOwnerInvite;

    /**
     * if group allow invite
     * true: the invitation need approve;
     * false:
     *  private group:only member can invite
     *  public group:anyone can join the group
     *
     */
    public boolean inviteNeedConfirm = false;

    /**
     * The extension attributes
     */
    public String extField;

}
