package com.velvonix.tictokgame.tournament;

public final class R {
    public static final class array {
        public static final int a = 2130903178;
        public static final int b = 2130903231;
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
        public static final int a = 2131231221;
        public static final int b = 2131231222;
        public static final int c = 2131231253;
        public static final int d = 2131231444;
        public static final int e = 2131231446;
        public static final int f = 2131231447;
        public static final int g = 2131231448;
        public static final int h = 2131231991;
    }

    public static final class id {
        public static final int A = 2131428762;
        public static final int A0 = 2131431457;
        public static final int A1 = 2131434449;
        public static final int B = 2131428848;
        public static final int B0 = 2131431458;
        public static final int B1 = 2131434484;
        public static final int C = 2131428890;
        public static final int C0 = 2131431459;
        public static final int C1 = 2131434723;
        public static final int D = 2131428985;
        public static final int D0 = 2131431460;
        public static final int E = 2131429177;
        public static final int E0 = 2131431461;
        public static final int F = 2131429179;
        public static final int F0 = 2131431660;
        public static final int G = 2131429295;
        public static final int G0 = 2131431724;
        public static final int H = 2131429300;
        public static final int H0 = 2131431726;
        public static final int I = 2131429463;
        public static final int I0 = 2131431874;
        public static final int J = 2131429475;
        public static final int J0 = 2131431878;
        public static final int K = 2131429585;
        public static final int K0 = 2131431880;
        public static final int L = 2131429593;
        public static final int L0 = 2131431897;
        public static final int M = 2131429594;
        public static final int M0 = 2131431898;
        public static final int N = 2131429611;
        public static final int N0 = 2131431899;
        public static final int O = 2131429677;
        public static final int O0 = 2131432003;
        public static final int P = 2131429678;
        public static final int P0 = 2131432005;
        public static final int Q = 2131429679;
        public static final int Q0 = 2131432007;
        public static final int R = 2131429680;
        public static final int R0 = 2131432013;
        public static final int S = 2131429802;
        public static final int S0 = 2131432100;
        public static final int T = 2131430065;
        public static final int T0 = 2131432141;
        public static final int U = 2131430230;
        public static final int U0 = 2131432329;
        public static final int V = 2131430258;
        public static final int V0 = 2131432795;
        public static final int W = 2131430262;
        public static final int W0 = 2131432840;
        public static final int X = 2131430264;
        public static final int X0 = 2131432958;
        public static final int Y = 2131430422;
        public static final int Y0 = 2131432963;
        public static final int Z = 2131430424;
        public static final int Z0 = 2131432978;
        public static final int a = 2131427420;
        public static final int a0 = 2131430425;
        public static final int a1 = 2131432994;
        public static final int b = 2131427583;
        public static final int b0 = 2131430427;
        public static final int b1 = 2131432995;
        public static final int c = 2131427622;
        public static final int c0 = 2131430478;
        public static final int c1 = 2131433277;
        public static final int d = 2131427729;
        public static final int d0 = 2131430566;
        public static final int d1 = 2131433460;
        public static final int e = 2131427730;
        public static final int e0 = 2131430594;
        public static final int e1 = 2131433476;
        public static final int f = 2131427731;
        public static final int f0 = 2131430596;
        public static final int f1 = 2131433478;
        public static final int g = 2131427732;
        public static final int g0 = 2131430597;
        public static final int g1 = 2131433502;
        public static final int h = 2131427733;
        public static final int h0 = 2131430598;
        public static final int h1 = 2131433504;
        public static final int i = 2131427734;
        public static final int i0 = 2131430736;
        public static final int i1 = 2131433543;
        public static final int j = 2131427735;
        public static final int j0 = 2131430738;
        public static final int j1 = 2131433548;
        public static final int k = 2131427736;
        public static final int k0 = 2131430791;
        public static final int k1 = 2131433727;
        public static final int l = 2131427870;
        public static final int l0 = 2131430957;
        public static final int l1 = 2131433820;
        public static final int m = 2131427871;
        public static final int m0 = 2131430958;
        public static final int m1 = 2131433844;
        public static final int n = 2131427873;
        public static final int n0 = 2131430960;
        public static final int n1 = 2131433847;
        public static final int o = 2131427881;
        public static final int o0 = 2131431064;
        public static final int o1 = 2131433848;
        public static final int p = 2131428073;
        public static final int p0 = 2131431230;
        public static final int p1 = 2131433849;
        public static final int q = 2131428105;
        public static final int q0 = 2131431255;
        public static final int q1 = 2131433850;
        public static final int r = 2131428107;
        public static final int r0 = 2131431257;
        public static final int r1 = 2131433851;
        public static final int s = 2131428165;
        public static final int s0 = 2131431260;
        public static final int s1 = 2131433852;
        public static final int t = 2131428166;
        public static final int t0 = 2131431261;
        public static final int t1 = 2131433853;
        public static final int u = 2131428372;
        public static final int u0 = 2131431262;
        public static final int u1 = 2131433854;
        public static final int v = 2131428413;
        public static final int v0 = 2131431263;
        public static final int v1 = 2131433864;
        public static final int w = 2131428414;
        public static final int w0 = 2131431265;
        public static final int w1 = 2131433886;
        public static final int x = 2131428600;
        public static final int x0 = 2131431269;
        public static final int x1 = 2131433924;
        public static final int y = 2131428760;
        public static final int y0 = 2131431368;
        public static final int y1 = 2131434375;
        public static final int z = 2131428761;
        public static final int z0 = 2131431413;
        public static final int z1 = 2131434411;
    }

    public static final class layout {
        public static final int A = 2131625434;
        public static final int a = 2131624293;
        public static final int b = 2131624337;
        public static final int c = 2131624373;
        public static final int d = 2131624390;
        public static final int e = 2131624391;
        public static final int f = 2131624401;
        public static final int g = 2131624403;
        public static final int h = 2131624441;
        public static final int i = 2131624442;
        public static final int j = 2131624443;
        public static final int k = 2131624546;
        public static final int l = 2131624623;
        public static final int m = 2131624656;
        public static final int n = 2131624692;
        public static final int o = 2131624732;
        public static final int p = 2131624804;
        public static final int q = 2131624805;
        public static final int r = 2131624902;
        public static final int s = 2131624904;
        public static final int t = 2131624907;
        public static final int u = 2131624908;
        public static final int v = 2131624909;
        public static final int w = 2131624914;
        public static final int x = 2131624929;
        public static final int y = 2131624978;
        public static final int z = 2131625027;
        public static final int fab_menu_home = 2131624293;
        public static final int fragment_change_game_id_new = 2131624337;
        public static final int fragment_influencer_lobby_view = 2131624373;
        public static final int fragment_my_contest = 2131624390;
        public static final int fragment_my_lobby = 2131624391;
        public static final int fragment_past_contest_details = 2131624401;
        public static final int fragment_past_tournament_new = 2131624403;
        public static final int fragment_tournament_home = 2131624441;
        public static final int fragment_tournament_mortals_lobby = 2131624442;
        public static final int fragment_tournament_prize_list = 2131624443;
        public static final int inc_tpt_my_lobby = 2131624546;
        public static final int item_filter_header = 2131624623;
        public static final int item_influencers_lobby_price_options = 2131624656;
        public static final int item_lobby_list = 2131624692;
        public static final int item_popular_lobby = 2131624732;
        public static final int item_tournament_list_new = 2131624804;
        public static final int item_tournament_list_top_header = 2131624805;
        public static final int layout_game_details_view = 2131624902;
        public static final int layout_game_video_view = 2131624904;
        public static final int layout_header_lobby_container = 2131624907;
        public static final int layout_header_my_contest = 2131624908;
        public static final int layout_header_popular_lobby = 2131624909;
        public static final int layout_home_header_container = 2131624914;
        public static final int layout_prize_list_item = 2131624929;
        public static final int layout_tournament_detail_item = 2131624978;
    }

    public static final class string {
        public static final int A = 2131953866;
        public static final int a = 2131951845;
        public static final int b = 2131951846;
        public static final int c = 2131951925;
        public static final int d = 2131952013;
        public static final int e = 2131952196;
        public static final int f = 2131952317;
        public static final int g = 2131952657;
        public static final int h = 2131952669;
        public static final int i = 2131952683;
        public static final int j = 2131952684;
        public static final int k = 2131952694;
        public static final int l = 2131952709;
        public static final int m = 2131953004;
        public static final int n = 2131953005;
        public static final int o = 2131953145;
        public static final int p = 2131953287;
        public static final int q = 2131953311;
        public static final int r = 2131953407;
        public static final int s = 2131953678;
        public static final int t = 2131953703;
        public static final int u = 2131953709;
        public static final int v = 2131953711;
        public static final int w = 2131953714;
        public static final int x = 2131953736;
        public static final int y = 2131953737;
        public static final int z = 2131953785;
    }

    public static final class style {
        public static final int a = 2132017173;
    }
}
