/*
 * Groups event-category holder classes under one outer class. Most nested classes declare no
 * members; only OtpProcess and USER carry enums.
 */
package com.velvonix.tictokgame.analytics.Analytics;

public class AnalyticsEvents {

    public static class RegistrationAnalyticsEvent {
    }

    public static class BridaVikAnalyticsEvents {
    }

    public static class ZoPlayHomeLoadEvents {
    }

    public static class ZoPlayLoadEventsParams {
    }

    public static class ZoPlayBoots {
    }

    public static class ZoPLaySearchEvents {


    }

    public static class GuestLoginParams {
    }

    public static class GuestLoginEvents {
    }

    public static class AudioCheckEvents {
    }

    public static class FestiveThemeEvents {
    }

    public static class WithdrawMoneyEvents {


    }

    public static class CallBreakTutorialEvents {
    }

    public static class ChatRoomEvents {

    }


    public static class DhoniAdCampaignEvents {


    }

    public static class MultipleWithdrawalIdLinkEvents {

    }

    public static class DailySettlementEvents {

    }

    public static class TransactionHistoryEvents {

    }

    public static class DelayedWithdrawalEvents {

    }

    public static class VoiceOtp {
    }

    public static class SettingsEvents {
    }

    public static class NewUserProfile {


    }

    public static class DeleteAccount {


    }

    public static class SoEvents {
    }


    public static class Contest {
    }

    public static class CommonEvents {


        public static class ResumeGameFlow {
        }

        public static class OtpProcess {
            /**
             * Enum constants get ordinals in declared order, INVALID_OTP 0 through OTHER_ERROR 3,
             * so inserting or reordering constants changes any value that relies on ordinal().
             */
            public enum ERROR_MESSAGE {
                INVALID_OTP,
                SMS_QUOTA_OVER,
                NUMBER_ALREADY_EXISTS,
                OTHER_ERROR
            }
        }

        public static class CheckoutProcess {


        }

        public static class UserKyc {
        }

        public static class USER {
            /**
             * Ordinals follow the declared order, BEGINNER 0, MEDIUM 1, SEMI_PRO 2, PRO 3;
             * reordering the constants changes ordinal() and the result of compareTo between
             * levels.
             */
            public enum USER_LEVEL {
                BEGINNER, MEDIUM, SEMI_PRO, PRO
            }

        }

        public static class UserProperty {
        }


    }


    public static class ApkDownloadEvents {

    }
}
