/*
 * Holds a fixed list of languages, each enum constant carrying the short code string that
 * getLanguageCode returns.
 */
package com.velvonix.tictokgame;

public class LangUtils {

    public enum LANGUAGE {
        HI("hi"),
        EN("en"),
        GU("gu"),
        MR("mr"),
        TE("te"),
        TA("ta"),
        ML("ml"),
        BN("bn"),
        KN("kn"),
        PA("pa"),
        BHO("bho"),
        /**
         * PTBR carries plain pt, with no region suffix.
         */
        PTBR("pt"),
        OR("or");

        private final String languageCode;

        LANGUAGE(String languageCode) {
            this.languageCode = languageCode;
        }

        public String getLanguageCode() {
            return languageCode;
        }
    }
}
