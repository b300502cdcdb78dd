package io.agora.push;

import android.text.TextUtils;

/**
 * The enum Push type.
 */
public enum PushType {
    /**
     * The Fcm.
     */
    FCM("FCM"),

    /**
     * The Mipush.
     */
    MIPUSH("MI"),

    /**
     * The Hmspush.
     */
    HMSPUSH("HUAWEI"),

    /**
     * The Meizupush.
     */
    MEIZUPUSH("MEIZU"),

    /**
     * The Oppopush.
     */
    OPPOPUSH("OPPO"),

    /**
     * The Vivopush.
     */
    VIVOPUSH("VIVO"),

    /**
     * The Honorpush.
     */
    HONORPUSH("HONOR"),

    /**
     * The Normal.
     */
    NORMAL("NORMAL");

    /**
     * Instantiates a new Push type.
     *
     * @param label the label
     */
    PushType(String label) {
        this.label = label;
    }

    private String label;

    /**
     * Gets type.
     *
     * @param label the label
     * @return the type
     */
    public static PushType getType(String label) {
        // A null or empty label gives NORMAL, as does any label that matches no constant.
        if (TextUtils.isEmpty(label)) {
            return NORMAL;
        }

        for(PushType p : PushType.values()) {
            // Matching uses the label, not the constant name, and is case-sensitive, so "HUAWEI"
            // gives HMSPUSH while "HMSPUSH" or "huawei" falls through to NORMAL.
            if (p.getName().equals(label)) {
                return p;
            }
        }

        return NORMAL;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return label;
    }
}
