package com.velvonix.tictokgame;

public final class R {

    public static final class attr {
    }

    public static final class string {
    }

    public static final class drawable {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class style {
    }

    public static final class styleable {

        public static final int[] attrIdsPrimary = new int[]{2130968675, 2130969044, 2130969046, 2130969052, 2130969053, 2130969076, 2130969193, 2130969669, 2130969916, 2130970042, 2130970058, 2130970059, 2130970060, 2130970061, 2130970064};
        public static final int[] attrIdsSecondary = new int[]{16842948, 16842964, 2130968780, 2130969151, 2130969697, 2130969757, 2130969897, 2130969939, 2130969941};
        public static final int[] attrIdsTertiary = new int[]{2130968822, 2130969734};
        public static final int[] attrIdsQuaternary = new int[]{2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185};
    }

    public static final class bool {
    }

    public static final class integer {
    }

    public static final class fraction {
    }

    public static final class array {
    }

    public static final class animator {
    }

    public static final class raw {
    }

    public static final class layout {
    }

    public static final class anim {
    }

    public static final class xml {
    }

    public static final class id {
    }
}
