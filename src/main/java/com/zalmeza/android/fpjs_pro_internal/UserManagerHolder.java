package com.zalmeza.android.fpjs_pro_internal;

import android.os.UserManager;

/**
 * Holder for the system {@link UserManager}.
 */
public final class UserManagerHolder {

    public final UserManager userManager;

    /**
     * Stores the manager as given; no null check is made here.
     */
    public UserManagerHolder(UserManager userManager) {
        this.userManager = userManager;
    }

}
