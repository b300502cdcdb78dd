package io.agora;

/**
 * Receives friend-list events for the current user. Each callback names the other user by username
 * only; onContactInvited alone also carries the inviter's reason string.
 */
public interface ContactListener {
    /**
     * The current user has been removed by the other user.
     *
     * @param username Username of the friend who removed current user.
     */
    void onContactDeleted(String username);

    /**
     * The current user has a new friend.
     *
     * @param username the new contact's username.
     */
    void onContactAdded(String username);

    /**
     * The current user received a friend invite.
     *
     * @param username The username of the user who sends the friend invite.
     * @param reason   The reason of the friend invite.
     */
    void onContactInvited(String username, String reason);

    /**
     * The user agreed to add you as a friend.
     *
     * @param username The username of the user who agreed to add you as a friend.
     */
    void onFriendRequestAccepted(String username);

    /**
     * The user refused to add you as a friend.
     *
     * @param username The username of the user who refused to add you as a friend.
     */
    void onFriendRequestDeclined(String username);
}
