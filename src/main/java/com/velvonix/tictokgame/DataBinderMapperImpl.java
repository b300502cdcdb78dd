package com.velvonix.tictokgame;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.zoplay.entertainment.R;

/**
 * Maps each data-bound layout resource id from R.layout to a small private integer key, so the
 * rest of this class can work with a dense range of values instead of scattered resource ids. The
 * keys run from 1 to 249 with no gaps and no repeats. They follow the layout file names in
 * character order, so a layout that sorts between two existing names would land in the middle of
 * the sequence. Adding one there means renumbering every constant after it, not just adding a new
 * one at the end.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 when the key is absent, so 0
   * has to stay free to mean "this layout has no binding here". Giving any layout the value 0
   * would make it indistinguishable from a miss.
   */
  private static final int LAYOUT_ACTIVITYAPPUPDATE = 1;

  private static final int LAYOUT_ACTIVITYASSETSMANAGER = 2;

  private static final int LAYOUT_ACTIVITYCALLBREAKTUTORIAL = 3;

  private static final int LAYOUT_ACTIVITYCHATROOMMENU = 4;

  private static final int LAYOUT_ACTIVITYCONTAINER = 5;

  /**
   * Each constant name is the layout file name upper-cased with the underscores dropped. Digits
   * are kept, so activity_covid19_donation becomes LAYOUT_ACTIVITYCOVID19DONATION. The name is
   * only a label; what matters is that the value is unique.
   */
  private static final int LAYOUT_ACTIVITYCOVID19DONATION = 6;

  private static final int LAYOUT_ACTIVITYDONATIONSUCCESSFUL = 7;

  private static final int LAYOUT_ACTIVITYHOMEANIM = 8;

  private static final int LAYOUT_ACTIVITYHOMENEWWITHFRAGMETNS = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTER = 10;

  private static final int LAYOUT_ACTIVITYREVIEW = 11;

  private static final int LAYOUT_ACTIVITYZOPLAY = 12;

  private static final int LAYOUT_ACTIVITYZOPLAYSEARCH = 13;

  private static final int LAYOUT_BAAZISSNOTIFICATIONPOPUP = 14;

  private static final int LAYOUT_BLOCKERBOTTOMSHEET = 15;

  private static final int LAYOUT_BOOTCAROUSEL = 16;

  private static final int LAYOUT_BOOTDETAILS = 17;

  private static final int LAYOUT_BOOTDIALOG = 18;

  private static final int LAYOUT_BOOTDIALOGNEW = 19;

  private static final int LAYOUT_BOOTFORMATSCROLL = 20;

  private static final int LAYOUT_BOOTLOADINGSTATE = 21;

  private static final int LAYOUT_BOOTMEDIAVIEW = 22;

  private static final int LAYOUT_BOOTSECTIONGCD = 23;

  private static final int LAYOUT_BOOTTOURNAMENTNUDGE = 24;

  private static final int LAYOUT_BOOTVIDEO = 25;

  private static final int LAYOUT_BOTTOMSHEETMANAGETIMELIMIT = 26;

  private static final int LAYOUT_CALLBREAKTUTBIDLAYOUT = 27;

  private static final int LAYOUT_CALLBREAKTUTORIALRESULT = 28;

  private static final int LAYOUT_CAMPAIGNCARDVIEW = 29;

  private static final int LAYOUT_CAMPAIGNHOWTOPLAYBOTTOMSHEET = 30;

  private static final int LAYOUT_CHALLENGEMISSIONSLIVEOPSDIALOG = 31;

  private static final int LAYOUT_CHECKINBOTTOMVIEW = 32;

  private static final int LAYOUT_CHECKINHEADER = 33;

  private static final int LAYOUT_CHECKINLOYALTYLEVELVIEW = 34;

  private static final int LAYOUT_CHECKINPROGRESSBAR = 35;

  private static final int LAYOUT_CHECKINPROGRESSCHESTWITHLABEL = 36;

  private static final int LAYOUT_CHECKINTABVIEW = 37;

  private static final int LAYOUT_DAILYCHECKINCARDVIEW = 38;

  private static final int LAYOUT_DAILYCHECKINDIALOGFRAGMENT = 39;

  private static final int LAYOUT_DAILYCHECKINMEGACARDVIEW = 40;

  private static final int LAYOUT_DAILYCHECKINTREASURECARDVIEW = 41;

  /**
   * daily_check_shimmer (42) sorts before daily_checkin_indicator (43) because '_' sorts before
   * 'i' in character order. The numbering follows that exact comparison, not word-by-word reading.
   */
  private static final int LAYOUT_DAILYCHECKSHIMMER = 42;

  private static final int LAYOUT_DAILYCHECKINDICATOR = 43;

  private static final int LAYOUT_DAILYCHECKINLOCKVIEW = 44;

  private static final int LAYOUT_DEPOSITEDEALLIVEOPSDIALOGLAYOUT = 45;

  private static final int LAYOUT_DIALOGCOUPONCONFETTI = 46;

  private static final int LAYOUT_FLASHCOUPONLIVEOPSDIALOGLAYOUT = 47;

  private static final int LAYOUT_FORMATLOTTIEITEM = 48;

  private static final int LAYOUT_FORMATLOTTIEVIEW = 49;

  private static final int LAYOUT_FORMATSELECTITEM = 50;

  private static final int LAYOUT_FRAGMENTALLCARDS = 51;

  private static final int LAYOUT_FRAGMENTCHATROOM = 52;

  private static final int LAYOUT_FRAGMENTCHATROOMHOME = 53;

  private static final int LAYOUT_FRAGMENTCHATROOMIMAGEPREVIEW = 54;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 55;

  private static final int LAYOUT_FRAGMENTGAMEFORMATS = 56;

  private static final int LAYOUT_FRAGMENTJOINEDMISSIONWINZOSTREAKS = 57;

  private static final int LAYOUT_FRAGMENTMISSIONDETAILSWINZOSTREAKS = 58;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 59;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONACTIVITY = 60;

  private static final int LAYOUT_FRAGMENTPASTSTREAKSTABS = 61;

  private static final int LAYOUT_FRAGMENTPOINTSYSTEM = 62;

  private static final int LAYOUT_FRAGMENTPROVIDEFEEDBACK = 63;

  private static final int LAYOUT_FRAGMENTRESULTS = 64;

  private static final int LAYOUT_FRAGMENTREVIEWAPP = 65;

  private static final int LAYOUT_FRAGMENTRUMMY = 66;

  private static final int LAYOUT_FRAGMENTSPINNERNEW = 67;

  private static final int LAYOUT_FRAGMENTSPINNERTASK = 68;

  private static final int LAYOUT_FRAGMENTWINZOSOCIAL = 69;

  private static final int LAYOUT_FRAGMENTWINZOSTREAKS = 70;

  private static final int LAYOUT_FRAGMENTWINZOBAAZI = 71;

  private static final int LAYOUT_FRAGMENTZOPLAYALLGAMES = 72;

  private static final int LAYOUT_FRAGMENTZOPLAYGAMES = 73;

  private static final int LAYOUT_FRAGMENTZOPSEARCHGAMES = 74;

  private static final int LAYOUT_FRAGMENTZOPSEARCHSOCIAL = 75;

  private static final int LAYOUT_FRAGMENTZOPSEARCHWINZOTV = 76;

  private static final int LAYOUT_FREETICKETLIVEOPSDIALOGLAYOUT = 77;

  private static final int LAYOUT_GAMEBUDDYRECHARGEPOPUP = 78;

  private static final int LAYOUT_GAMIFIEDACCEPTEDSCREENBOTTOMVIEW = 79;

  private static final int LAYOUT_GAMIFIEDBOOTLAYOUT = 80;

  private static final int LAYOUT_GAMIFIEDCHALLENGEACTIVITY = 81;

  private static final int LAYOUT_GAMIFIEDCHALLENGEDYNAMICCTA = 82;

  private static final int LAYOUT_GAMIFIEDCHALLENGEERRORVIEW = 83;

  private static final int LAYOUT_GAMIFIEDCHALLENGELOADINGVIEW = 84;

  private static final int LAYOUT_GAMIFIEDCOMPLETEDSCREENBOTTOMVIEW = 85;

  private static final int LAYOUT_GAMIFIEDDRAFTSCREENBOTTOMVIEW = 86;

  private static final int LAYOUT_GAMIFIEDHOWTOPLAYFRAGMENT = 87;

  private static final int LAYOUT_GAMIFIEDSCORESUMMARYFRAGMENT = 88;

  private static final int LAYOUT_GAMIFIEDSPINNERFRAGMENT = 89;

  private static final int LAYOUT_GAMIFIEDSTARTSCREENBOTTOMVIEW = 90;

  private static final int LAYOUT_GAMIFIEDWHEELVIEW = 91;

  private static final int LAYOUT_GAMIFIEDWONLOSEANIMFRAG = 92;

  private static final int LAYOUT_GCDASSETDOWNLOADERRORVIEW = 93;

  private static final int LAYOUT_GCDASSETDOWNLOADPROGRESSVIEW = 94;

  private static final int LAYOUT_GCDBOOTSECTIONTAB = 95;

  private static final int LAYOUT_GCDFORMATTABITEM = 96;

  private static final int LAYOUT_GCDFORMATTABLAYOUT = 97;

  private static final int LAYOUT_GCDHEADER = 98;

  private static final int LAYOUT_GCDHEADERMENUITEM = 99;

  private static final int LAYOUT_GCDLOADINGSTATEBOTTOMVIEW = 100;

  private static final int LAYOUT_GCDNETWORKERRORVIEW = 101;

  private static final int LAYOUT_GCDSERVERERRORVIEW = 102;

  private static final int LAYOUT_GCDWINNINGWIDGETTOOLTIPITEM = 103;

  /**
   * gcd_winning_widget_tooltip_item (103) comes before gcd_winnings_widget (104) for the same
   * reason: '_' sorts before 's'.
   */
  private static final int LAYOUT_GCDWINNINGSWIDGET = 104;

  private static final int LAYOUT_HIGHENDSPINNERDIALOGFRAGMENT = 105;

  private static final int LAYOUT_HOWTOPLAYITEM = 106;

  private static final int LAYOUT_ITEMACTIVEPLAYER = 107;

  private static final int LAYOUT_ITEMBAAZIBOOTINFONEW = 108;

  private static final int LAYOUT_ITEMBAAZIBOOTNEW = 109;

  private static final int LAYOUT_ITEMBAAZIFORMAT = 110;

  private static final int LAYOUT_ITEMBAAZIGAMENOTPLAYED = 111;

  private static final int LAYOUT_ITEMBID = 112;

  private static final int LAYOUT_ITEMBLOCKERBOTTOMSHEETBADGE = 113;

  private static final int LAYOUT_ITEMBOOTRESULTS = 114;

  private static final int LAYOUT_ITEMBOOTRESULTSTITLEANDDATA = 115;

  private static final int LAYOUT_ITEMCALLBREAKTUTPLAYER = 116;

  private static final int LAYOUT_ITEMCALLBREAKTUTRESULT = 117;

  private static final int LAYOUT_ITEMCAMPAIGNHEADING = 118;

  private static final int LAYOUT_ITEMCARD = 119;

  private static final int LAYOUT_ITEMCARDCAMPAIGN = 120;

  private static final int LAYOUT_ITEMCHATALERT = 121;

  private static final int LAYOUT_ITEMCLLBRKTUTDIALOG = 122;

  private static final int LAYOUT_ITEMDAILYREWARDDAYSPAGE = 123;

  private static final int LAYOUT_ITEMDIFFICULTY = 124;

  private static final int LAYOUT_ITEMFILTERRESULTS = 125;

  private static final int LAYOUT_ITEMFORTUNEWHEELVERTICALVIEW = 126;

  private static final int LAYOUT_ITEMHOMEBOTTOMOFFERS = 127;

  private static final int LAYOUT_ITEMHOMETAB = 128;

  private static final int LAYOUT_ITEMHOMETABNEW = 129;

  private static final int LAYOUT_ITEMINSTALLUPDATE = 130;

  private static final int LAYOUT_ITEMLAYOUTNEWPROFILESTREAKS = 131;

  /**
   * Names containing digits and letters, such as item_liveops_2x2_view, keep them in the constant:
   * LAYOUT_ITEMLIVEOPS2X2VIEW. 2x2 (132) sorts before 2x4 (133) because '2' sorts before '4'.
   */
  private static final int LAYOUT_ITEMLIVEOPS2X2VIEW = 132;

  private static final int LAYOUT_ITEMLIVEOPS2X4VIEW = 133;

  private static final int LAYOUT_ITEMLIVEOPSGENERICVIEWS = 134;

  private static final int LAYOUT_ITEMLIVEOPSHORIZONTALVIEW = 135;

  private static final int LAYOUT_ITEMLIVEOPSPROGRESS = 136;

  private static final int LAYOUT_ITEMLIVEOPSTIMER = 137;

  private static final int LAYOUT_ITEMLIVEOPSVERTICALVIEWS = 138;

  private static final int LAYOUT_ITEMNOTIFICATIONCENTER = 139;

  private static final int LAYOUT_ITEMNOTIFICATIONFILTERRADIOBTN = 140;

  private static final int LAYOUT_ITEMNOTIFICATIONHEADER = 141;

  private static final int LAYOUT_ITEMOPPONENTMESSAGE = 142;

  private static final int LAYOUT_ITEMOPPONENTMESSAGEREPLY = 143;

  private static final int LAYOUT_ITEMOPTIONSLIST = 144;

  private static final int LAYOUT_ITEMORSEPARATER = 145;

  private static final int LAYOUT_ITEMPROMOTION = 146;

  private static final int LAYOUT_ITEMPUZZLECAROUSEL = 147;

  private static final int LAYOUT_ITEMPUZZLECAROUSELTITLE = 148;

  private static final int LAYOUT_ITEMSCOREATTEMPT = 149;

  private static final int LAYOUT_ITEMSEEALLLIVEOPS = 150;

  private static final int LAYOUT_ITEMSETTLEMENTDETAILS = 151;

  private static final int LAYOUT_ITEMSPINNER = 152;

  private static final int LAYOUT_ITEMSPINNERTASK = 153;

  private static final int LAYOUT_ITEMTRANSFERCARDINFO = 154;

  private static final int LAYOUT_ITEMUPDATESLIST = 155;

  private static final int LAYOUT_ITEMUSERMESSAGE = 156;

  private static final int LAYOUT_ITEMVSUSERDETAILS = 157;

  private static final int LAYOUT_ITEMWINNINGSTRANSFERDETAIL = 158;

  /**
   * item_cydeno_streak_* (159 to 162) sorts ahead of item_melvonor_* (163 onward) because '_'
   * sorts before 'b'.
   */
  private static final int LAYOUT_ITEMWINZOSTREAKCALENDER = 159;

  private static final int LAYOUT_ITEMWINZOSTREAKMISSION = 160;

  private static final int LAYOUT_ITEMWINZOSTREAKRULES = 161;

  private static final int LAYOUT_ITEMWINZOSTREAKVIEWALL = 162;

  private static final int LAYOUT_ITEMWINZOBAAZIBIGRAILCARDWITHNUMBER = 163;

  private static final int LAYOUT_ITEMWINZOBAAZICARD = 164;

  private static final int LAYOUT_ITEMWINZOBAAZICARDWITHNUMBER = 165;

  private static final int LAYOUT_ITEMWINZOBAAZIGRIDLANDSCAPERAILCARD = 166;

  private static final int LAYOUT_ITEMWINZOBAAZIGRIDPORTRAITRAILCARD = 167;

  private static final int LAYOUT_ITEMWINZOBAAZIGRIDRAILCARD = 168;

  private static final int LAYOUT_ITEMWINZOBAAZIHIGHLIGHTEDRAIL = 169;

  private static final int LAYOUT_ITEMWINZOBAAZIRAIL = 170;

  private static final int LAYOUT_ITEMWINZOBAAZIRAILCARD = 171;

  private static final int LAYOUT_ITEMWINZOBAAZIRAILCARDWITHNUMBER = 172;

  private static final int LAYOUT_ITEMWINZOBAAZIRAILCAROUSEL = 173;

  private static final int LAYOUT_ITEMWINZOBAAZIRAILTITLE = 174;

  private static final int LAYOUT_ITEMWINZOBAAZIRECYCLERVIEW = 175;

  private static final int LAYOUT_ITEMWINZOBAAZISEEALL = 176;

  private static final int LAYOUT_ITEMZOPLAYTABVIEW = 177;

  private static final int LAYOUT_LAYOUTACTIVESTREAKS = 178;

  private static final int LAYOUT_LAYOUTACTIVEUSER = 179;

  private static final int LAYOUT_LAYOUTBENEFITCARD = 180;

  private static final int LAYOUT_LAYOUTBOTTOMDISCLAIMER = 181;

  private static final int LAYOUT_LAYOUTCARDSELLFRAGMENT = 182;

  private static final int LAYOUT_LAYOUTCARDTRANSFER = 183;

  private static final int LAYOUT_LAYOUTCHATROOMIMAGE = 184;

  private static final int LAYOUT_LAYOUTCHATROOMLOADING = 185;

  private static final int LAYOUT_LAYOUTHOMEBOTTOMBARWITHITEMSNEW = 186;

  private static final int LAYOUT_LAYOUTHOMECONFETTI = 187;

  private static final int LAYOUT_LAYOUTHOMECONTAINER = 188;

  private static final int LAYOUT_LAYOUTHOMENOTIFICATIONPROMOTION = 189;

  private static final int LAYOUT_LAYOUTHOMEOFFERS = 190;

  private static final int LAYOUT_LAYOUTHOMETOPBAR = 191;

  private static final int LAYOUT_LAYOUTINPUTBOX = 192;

  private static final int LAYOUT_LAYOUTITEMASSETMANAGER = 193;

  private static final int LAYOUT_LAYOUTLIVEOPSVIEW = 194;

  private static final int LAYOUT_LAYOUTLOTTIETABICON = 195;

  private static final int LAYOUT_LAYOUTLOYALTYLEVELUPANIMATION = 196;

  private static final int LAYOUT_LAYOUTMANAGEASSETSPOPUP = 197;

  private static final int LAYOUT_LAYOUTMIDDLEPART = 198;

  private static final int LAYOUT_LAYOUTOFFERCONTAINER = 199;

  private static final int LAYOUT_LAYOUTPRIVACYTERMSDIALOG = 200;

  private static final int LAYOUT_LAYOUTSEARCHICON = 201;

  private static final int LAYOUT_LAYOUTSPINNERADDITIONREWARD = 202;

  private static final int LAYOUT_LAYOUTSPINNERBGTHEME = 203;

  private static final int LAYOUT_LAYOUTSPINNERTHEMEFRONTCOVER = 204;

  private static final int LAYOUT_LAYOUTSPINNERTHEMETOPBG = 205;

  private static final int LAYOUT_LAYOUTTHEMEBOTTOMBAR = 206;

  private static final int LAYOUT_LAYOUTTHEMEICON = 207;

  private static final int LAYOUT_LAYOUTTHEMEPROFILE = 208;

  private static final int LAYOUT_LAYOUTTOPBAR = 209;

  private static final int LAYOUT_LAYOUTTOTALBENEFIT = 210;

  private static final int LAYOUT_LAYOUTZOPLAYHOMECONTAINER = 211;

  private static final int LAYOUT_LAYOUTZOPLAYSEARCHTABITEM = 212;

  private static final int LAYOUT_LAYOUTZOPSEARCHINPROGRESS = 213;

  private static final int LAYOUT_LAYOUTZOPSEARCHNORESULTFOUND = 214;

  private static final int LAYOUT_LOWENDSPINNERDIALOGFRAGMENT = 215;

  private static final int LAYOUT_MENUITEMCHATROOM = 216;

  private static final int LAYOUT_MISSIONLIVEOPSDIALOGLAYOUT = 217;

  private static final int LAYOUT_MULTIPLAYERGAMEBOOTFRAGMENT = 218;

  private static final int LAYOUT_MYCOLLECTIONLAYOUT = 219;

  private static final int LAYOUT_PASTREWARDBOTTOMSHEET = 220;

  private static final int LAYOUT_PASTREWARDSITEM = 221;

  private static final int LAYOUT_PRACTICEMODELAYOUT = 222;

  private static final int LAYOUT_RESULTFRAGMENT = 223;

  private static final int LAYOUT_SEARCHBOXCOMPOUNDVIEW = 224;

  private static final int LAYOUT_SHOWOPTIONBOTTOMSHEET = 225;

  private static final int LAYOUT_SIGNUPANIMFRAGMENT = 226;

  private static final int LAYOUT_SPINNERNOCONTENTVIEW = 227;

  private static final int LAYOUT_SPINNERREWARDVIEW = 228;

  private static final int LAYOUT_SPINNERUNLOCKNOTIFICATION = 229;

  private static final int LAYOUT_SPINNERV2CONTAINER = 230;

  private static final int LAYOUT_STREAKREWARDANIMLAYOUT = 231;

  private static final int LAYOUT_STREAKREWARDANIMTEXT = 232;

  private static final int LAYOUT_STREAKREWARDCARDLAYOUT = 233;

  private static final int LAYOUT_STREAKREWARDVIEWSMALL = 234;

  private static final int LAYOUT_STREAKVIEW = 235;

  private static final int LAYOUT_STREAKVIEWPROGRESSSTUB = 236;

  private static final int LAYOUT_TNCUPDATEBOTTOMSHEET = 237;

  private static final int LAYOUT_TOPPOPUPTOAST = 238;

  private static final int LAYOUT_UNLOCKSPINNERTASKLAYOUT = 239;

  private static final int LAYOUT_UNLOCKTASKITEMLAYOUT = 240;

  private static final int LAYOUT_VIEWNOTIFICATIONPROMOTION = 241;

  private static final int LAYOUT_WHATSNEWACTIVITY = 242;

  private static final int LAYOUT_WHATSNEWITEM = 243;

  private static final int LAYOUT_WHEELOFFORTUNEFRAGMENT = 244;

  private static final int LAYOUT_WINZOSTREAKCLAIM = 245;

  private static final int LAYOUT_WINZOWEBFEATURE = 246;

  private static final int LAYOUT_WOFREWARDVIEW = 247;

  private static final int LAYOUT_ZOPLAYSIGNUPACTIVITY = 248;

  /**
   * The highest key is 249, which equals the number of layouts listed and the capacity passed to
   * the SparseIntArray below. Adding a layout means adding a constant, a put line in the static
   * block, and raising that capacity, or the array grows on the last insert.
   */
  private static final int LAYOUT_ZOPLAYTOPNAVITEM = 249;

  /**
   * Lookup table from R.layout id to the keys above, for example R.layout.activity_app_update
   * gives 1 and R.layout.zoplay_top_nav_item gives 249. Any id not put here gives 0 from get(key),
   * or the caller's fallback from get(key, fallback). The capacity of 249 matches the number of
   * put calls, so filling it needs no reallocation. The field is public and the array itself can
   * still be changed through put and delete; final only fixes the reference.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(249);

  static {
    // The static block runs once, when the class is first initialized, so the table is full before
    // any code in this class can read it. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the order of these calls does not change what a lookup returns. When the
    // keys happen to arrive in ascending order, each put lands at the end and shifts nothing. A
    // second put with the same resource id would replace the earlier value rather than add an
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_manager, LAYOUT_ACTIVITYASSETSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_break_tutorial, LAYOUT_ACTIVITYCALLBREAKTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_menu, LAYOUT_ACTIVITYCHATROOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_covid19_donation, LAYOUT_ACTIVITYCOVID19DONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_successful, LAYOUT_ACTIVITYDONATIONSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_anim, LAYOUT_ACTIVITYHOMEANIM);
    // The R.layout field name has to match the layout file name exactly, spelling included.
    // Renaming the file breaks this line at compile time, while the constant name on the right is
    // free to stay as it is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_new_with_fragmetns, LAYOUT_ACTIVITYHOMENEWWITHFRAGMETNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_center, LAYOUT_ACTIVITYNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zo_play, LAYOUT_ACTIVITYZOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zo_play_search, LAYOUT_ACTIVITYZOPLAYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baazi_ss_notification_popup, LAYOUT_BAAZISSNOTIFICATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocker_bottom_sheet, LAYOUT_BLOCKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_carousel, LAYOUT_BOOTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_details, LAYOUT_BOOTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_dialog, LAYOUT_BOOTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_dialog_new, LAYOUT_BOOTDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_format_scroll, LAYOUT_BOOTFORMATSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_loading_state, LAYOUT_BOOTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_media_view, LAYOUT_BOOTMEDIAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_section_gcd, LAYOUT_BOOTSECTIONGCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_tournament_nudge, LAYOUT_BOOTTOURNAMENTNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boot_video, LAYOUT_BOOTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_manage_time_limit, LAYOUT_BOTTOMSHEETMANAGETIMELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_break_tut_bid_layout, LAYOUT_CALLBREAKTUTBIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_break_tutorial_result, LAYOUT_CALLBREAKTUTORIALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_card_view, LAYOUT_CAMPAIGNCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_how_to_play_bottomsheet, LAYOUT_CAMPAIGNHOWTOPLAYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_missions_liveops_dialog, LAYOUT_CHALLENGEMISSIONSLIVEOPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_bottom_view, LAYOUT_CHECKINBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_header, LAYOUT_CHECKINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_loyalty_level_view, LAYOUT_CHECKINLOYALTYLEVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_progress_bar, LAYOUT_CHECKINPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_progress_chest_with_label, LAYOUT_CHECKINPROGRESSCHESTWITHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_tab_view, LAYOUT_CHECKINTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_in_card_view, LAYOUT_DAILYCHECKINCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_in_dialog_fragment, LAYOUT_DAILYCHECKINDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_in_mega_card_view, LAYOUT_DAILYCHECKINMEGACARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_in_treasure_card_view, LAYOUT_DAILYCHECKINTREASURECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_check_shimmer, LAYOUT_DAILYCHECKSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_checkin_indicator, LAYOUT_DAILYCHECKINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_checkin_lock_view, LAYOUT_DAILYCHECKINLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposite_deal_liveops_dialog_layout, LAYOUT_DEPOSITEDEALLIVEOPSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_confetti, LAYOUT_DIALOGCOUPONCONFETTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_coupon_liveops_dialog_layout, LAYOUT_FLASHCOUPONLIVEOPSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_lottie_item, LAYOUT_FORMATLOTTIEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_lottie_view, LAYOUT_FORMATLOTTIEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_select_item, LAYOUT_FORMATSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_cards, LAYOUT_FRAGMENTALLCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_home, LAYOUT_FRAGMENTCHATROOMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_image_preview, LAYOUT_FRAGMENTCHATROOMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_formats, LAYOUT_FRAGMENTGAMEFORMATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joined_mission_cydeno_streaks, LAYOUT_FRAGMENTJOINEDMISSIONWINZOSTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mission_details_cydeno_streaks, LAYOUT_FRAGMENTMISSIONDETAILSWINZOSTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_activity, LAYOUT_FRAGMENTNOTIFICATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_streaks_tabs, LAYOUT_FRAGMENTPASTSTREAKSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_system, LAYOUT_FRAGMENTPOINTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provide_feedback, LAYOUT_FRAGMENTPROVIDEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_app, LAYOUT_FRAGMENTREVIEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rummy, LAYOUT_FRAGMENTRUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spinner_new, LAYOUT_FRAGMENTSPINNERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spinner_task, LAYOUT_FRAGMENTSPINNERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cydeno_social, LAYOUT_FRAGMENTWINZOSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cydeno_streaks, LAYOUT_FRAGMENTWINZOSTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_melvonor, LAYOUT_FRAGMENTWINZOBAAZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zo_play_allgames, LAYOUT_FRAGMENTZOPLAYALLGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zo_play_games, LAYOUT_FRAGMENTZOPLAYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zop_search_games, LAYOUT_FRAGMENTZOPSEARCHGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zop_search_social, LAYOUT_FRAGMENTZOPSEARCHSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zop_search_winzotv, LAYOUT_FRAGMENTZOPSEARCHWINZOTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_ticket_liveops_dialog_layout, LAYOUT_FREETICKETLIVEOPSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_buddy_recharge_popup, LAYOUT_GAMEBUDDYRECHARGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_accepted_screen_bottom_view, LAYOUT_GAMIFIEDACCEPTEDSCREENBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_boot_layout, LAYOUT_GAMIFIEDBOOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_challenge_activity, LAYOUT_GAMIFIEDCHALLENGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_challenge_dynamic_cta, LAYOUT_GAMIFIEDCHALLENGEDYNAMICCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_challenge_error_view, LAYOUT_GAMIFIEDCHALLENGEERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_challenge_loading_view, LAYOUT_GAMIFIEDCHALLENGELOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_completed_screen_bottom_view, LAYOUT_GAMIFIEDCOMPLETEDSCREENBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_draft_screen_bottom_view, LAYOUT_GAMIFIEDDRAFTSCREENBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_how_to_play_fragment, LAYOUT_GAMIFIEDHOWTOPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_score_summary_fragment, LAYOUT_GAMIFIEDSCORESUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_spinner_fragment, LAYOUT_GAMIFIEDSPINNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_start_screen_bottom_view, LAYOUT_GAMIFIEDSTARTSCREENBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_wheel_view, LAYOUT_GAMIFIEDWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamified_won_lose_anim_frag, LAYOUT_GAMIFIEDWONLOSEANIMFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_asset_download_error_view, LAYOUT_GCDASSETDOWNLOADERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_asset_download_progress_view, LAYOUT_GCDASSETDOWNLOADPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_boot_section_tab, LAYOUT_GCDBOOTSECTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_format_tab_item, LAYOUT_GCDFORMATTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_format_tab_layout, LAYOUT_GCDFORMATTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_header, LAYOUT_GCDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_header_menu_item, LAYOUT_GCDHEADERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_loading_state_bottom_view, LAYOUT_GCDLOADINGSTATEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_network_error_view, LAYOUT_GCDNETWORKERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_server_error_view, LAYOUT_GCDSERVERERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_winning_widget_tooltip_item, LAYOUT_GCDWINNINGWIDGETTOOLTIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gcd_winnings_widget, LAYOUT_GCDWINNINGSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.high_end_spinner_dialog_fragment, LAYOUT_HIGHENDSPINNERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_to_play_item, LAYOUT_HOWTOPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_player, LAYOUT_ITEMACTIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baazi_boot_info_new, LAYOUT_ITEMBAAZIBOOTINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baazi_boot_new, LAYOUT_ITEMBAAZIBOOTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baazi_format, LAYOUT_ITEMBAAZIFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baazi_game_not_played, LAYOUT_ITEMBAAZIGAMENOTPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid, LAYOUT_ITEMBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocker_bottom_sheet_badge, LAYOUT_ITEMBLOCKERBOTTOMSHEETBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boot_results, LAYOUT_ITEMBOOTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boot_results_title_and_data, LAYOUT_ITEMBOOTRESULTSTITLEANDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_break_tut_player, LAYOUT_ITEMCALLBREAKTUTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_break_tut_result, LAYOUT_ITEMCALLBREAKTUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campaign_heading, LAYOUT_ITEMCAMPAIGNHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_campaign, LAYOUT_ITEMCARDCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_alert, LAYOUT_ITEMCHATALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cll_brk_tut_dialog, LAYOUT_ITEMCLLBRKTUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_reward_days_page, LAYOUT_ITEMDAILYREWARDDAYSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_difficulty, LAYOUT_ITEMDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_results, LAYOUT_ITEMFILTERRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fortune_wheel_vertical_view, LAYOUT_ITEMFORTUNEWHEELVERTICALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_bottom_offers, LAYOUT_ITEMHOMEBOTTOMOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_new, LAYOUT_ITEMHOMETABNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_install_update, LAYOUT_ITEMINSTALLUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_new_profile_streaks, LAYOUT_ITEMLAYOUTNEWPROFILESTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_2x2_view, LAYOUT_ITEMLIVEOPS2X2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_2x4_view, LAYOUT_ITEMLIVEOPS2X4VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_generic_views, LAYOUT_ITEMLIVEOPSGENERICVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_horizontal_view, LAYOUT_ITEMLIVEOPSHORIZONTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_progress, LAYOUT_ITEMLIVEOPSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_timer, LAYOUT_ITEMLIVEOPSTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveops_vertical_views, LAYOUT_ITEMLIVEOPSVERTICALVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_center, LAYOUT_ITEMNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_filter_radio_btn, LAYOUT_ITEMNOTIFICATIONFILTERRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_header, LAYOUT_ITEMNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opponent_message, LAYOUT_ITEMOPPONENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opponent_message_reply, LAYOUT_ITEMOPPONENTMESSAGEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_options_list, LAYOUT_ITEMOPTIONSLIST);
    // The R field and the constant keep the layout file's spelling as it stands; only the file
    // name decides the R field.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_or_separater, LAYOUT_ITEMORSEPARATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_carousel, LAYOUT_ITEMPUZZLECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_carousel_title, LAYOUT_ITEMPUZZLECAROUSELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_attempt, LAYOUT_ITEMSCOREATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_all_liveops, LAYOUT_ITEMSEEALLLIVEOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_details, LAYOUT_ITEMSETTLEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_task, LAYOUT_ITEMSPINNERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_card_info, LAYOUT_ITEMTRANSFERCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_updates_list, LAYOUT_ITEMUPDATESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_message, LAYOUT_ITEMUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vs_user_details, LAYOUT_ITEMVSUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_winnings_transfer_detail, LAYOUT_ITEMWINNINGSTRANSFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cydeno_streak_calender, LAYOUT_ITEMWINZOSTREAKCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cydeno_streak_mission, LAYOUT_ITEMWINZOSTREAKMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cydeno_streak_rules, LAYOUT_ITEMWINZOSTREAKRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cydeno_streak_view_all, LAYOUT_ITEMWINZOSTREAKVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_big_rail_card_with_number, LAYOUT_ITEMWINZOBAAZIBIGRAILCARDWITHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_card, LAYOUT_ITEMWINZOBAAZICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_card_with_number, LAYOUT_ITEMWINZOBAAZICARDWITHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_grid_landscape_rail_card, LAYOUT_ITEMWINZOBAAZIGRIDLANDSCAPERAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_grid_portrait_rail_card, LAYOUT_ITEMWINZOBAAZIGRIDPORTRAITRAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_grid_rail_card, LAYOUT_ITEMWINZOBAAZIGRIDRAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_highlighted_rail, LAYOUT_ITEMWINZOBAAZIHIGHLIGHTEDRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail, LAYOUT_ITEMWINZOBAAZIRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail_card, LAYOUT_ITEMWINZOBAAZIRAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail_card_with_number, LAYOUT_ITEMWINZOBAAZIRAILCARDWITHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail_carousel, LAYOUT_ITEMWINZOBAAZIRAILCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_rail_title, LAYOUT_ITEMWINZOBAAZIRAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_recyclerview, LAYOUT_ITEMWINZOBAAZIRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melvonor_see_all, LAYOUT_ITEMWINZOBAAZISEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zo_play_tab_view, LAYOUT_ITEMZOPLAYTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active_streaks, LAYOUT_LAYOUTACTIVESTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active_user, LAYOUT_LAYOUTACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_benefit_card, LAYOUT_LAYOUTBENEFITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_disclaimer, LAYOUT_LAYOUTBOTTOMDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_sell_fragment, LAYOUT_LAYOUTCARDSELLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_transfer, LAYOUT_LAYOUTCARDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_room_image, LAYOUT_LAYOUTCHATROOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_room_loading, LAYOUT_LAYOUTCHATROOMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bottom_bar_with_items_new, LAYOUT_LAYOUTHOMEBOTTOMBARWITHITEMSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_confetti, LAYOUT_LAYOUTHOMECONFETTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_container, LAYOUT_LAYOUTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_notification_promotion, LAYOUT_LAYOUTHOMENOTIFICATIONPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_offers, LAYOUT_LAYOUTHOMEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_bar, LAYOUT_LAYOUTHOMETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_box, LAYOUT_LAYOUTINPUTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_asset_manager, LAYOUT_LAYOUTITEMASSETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_liveops_view, LAYOUT_LAYOUTLIVEOPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lottie_tab_icon, LAYOUT_LAYOUTLOTTIETABICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_level_up_animation, LAYOUT_LAYOUTLOYALTYLEVELUPANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_assets_popup, LAYOUT_LAYOUTMANAGEASSETSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_middle_part, LAYOUT_LAYOUTMIDDLEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_offer_container, LAYOUT_LAYOUTOFFERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy_terms_dialog, LAYOUT_LAYOUTPRIVACYTERMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_icon, LAYOUT_LAYOUTSEARCHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_addition_reward, LAYOUT_LAYOUTSPINNERADDITIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_bg_theme, LAYOUT_LAYOUTSPINNERBGTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_theme_front_cover, LAYOUT_LAYOUTSPINNERTHEMEFRONTCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_theme_top_bg, LAYOUT_LAYOUTSPINNERTHEMETOPBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_bottom_bar, LAYOUT_LAYOUTTHEMEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_icon, LAYOUT_LAYOUTTHEMEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_profile, LAYOUT_LAYOUTTHEMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_bar, LAYOUT_LAYOUTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_benefit, LAYOUT_LAYOUTTOTALBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zo_play_home_container, LAYOUT_LAYOUTZOPLAYHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zo_play_search_tab_item, LAYOUT_LAYOUTZOPLAYSEARCHTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zop_search_in_progress, LAYOUT_LAYOUTZOPSEARCHINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zop_search_no_result_found, LAYOUT_LAYOUTZOPSEARCHNORESULTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.low_end_spinner_dialog_fragment, LAYOUT_LOWENDSPINNERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_chat_room, LAYOUT_MENUITEMCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mission_liveops_dialog_layout, LAYOUT_MISSIONLIVEOPSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiplayer_game_boot_fragment, LAYOUT_MULTIPLAYERGAMEBOOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_collection_layout, LAYOUT_MYCOLLECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_reward_bottom_sheet, LAYOUT_PASTREWARDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_rewards_item, LAYOUT_PASTREWARDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.practice_mode_layout, LAYOUT_PRACTICEMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_fragment, LAYOUT_RESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_box_compound_view, LAYOUT_SEARCHBOXCOMPOUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_option_bottom_sheet, LAYOUT_SHOWOPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_anim_fragment, LAYOUT_SIGNUPANIMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_no_content_view, LAYOUT_SPINNERNOCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_reward_view, LAYOUT_SPINNERREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_unlock_notification, LAYOUT_SPINNERUNLOCKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_v2_container, LAYOUT_SPINNERV2CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_reward_anim_layout, LAYOUT_STREAKREWARDANIMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_reward_anim_text, LAYOUT_STREAKREWARDANIMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_reward_card_layout, LAYOUT_STREAKREWARDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_reward_view_small, LAYOUT_STREAKREWARDVIEWSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_view, LAYOUT_STREAKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_view_progress_stub, LAYOUT_STREAKVIEWPROGRESSSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tnc_update_bottomsheet, LAYOUT_TNCUPDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_popup_toast, LAYOUT_TOPPOPUPTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_spinner_task_layout, LAYOUT_UNLOCKSPINNERTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_task_item_layout, LAYOUT_UNLOCKTASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_promotion, LAYOUT_VIEWNOTIFICATIONPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_new_activity, LAYOUT_WHATSNEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_new_item, LAYOUT_WHATSNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_of_fortune_fragment, LAYOUT_WHEELOFFORTUNEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cydeno_streak_claim, LAYOUT_WINZOSTREAKCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cydeno_web_feature, LAYOUT_WINZOWEBFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wof_reward_view, LAYOUT_WOFREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zo_play_signup_activity, LAYOUT_ZOPLAYSIGNUPACTIVITY);
    // This is the 249th put, matching the highest constant and the array capacity. Every constant
    // from 1 to 249 appears exactly once on the right-hand side of this block, so each key maps
    // back to exactly one layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoplay_top_nav_item, LAYOUT_ZOPLAYTOPNAVITEM);
  }

}
