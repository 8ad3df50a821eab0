package com.dy.easy.module_login;

public final class R {
    private R(){
    }
    public static final class color {
        public static int login_colorAccent = 2131099951;

        public static int login_colorPrimary = 2131099952;

        public static int login_colorPrimaryDark = 2131099953;

        private color() {
        }
    }
    public static final class drawable {
        public static int login_ic_launcher_background = 2131231083;

        public static int login_ic_launcher_foreground = 2131231084;

        public static int login_login_bg_ff7_radius_6 = 2131231085;

        public static int login_login_bg_fff_stroke_ff7_radius_6 = 2131231086;

        private drawable() {
        }
    }

    public static final class id {
        public static int loginEtCode = 2131363073;

        public static int loginEtMobile = 2131363074;

        public static int loginIvClose = 2131363075;

        public static int loginIvEtClear = 2131363076;

        public static int loginLlMobile = 2131363077;

        public static int loginLlVerCode = 2131363078;

        public static int loginTvCodeGet = 2131363079;

        public static int loginTvCodeMobile = 2131363080;

        public static int loginTvNext = 2131363081;

        public static int tvAgree = 2131363693;

        public static int tvDisagree = 2131363982;

        public static int tvLoginPrivacy = 2131364130;

        private id() {
        }
    }
    public static final class layout {
        public static int login_activity_login = 2131558688;

        public static int login_activity_transparent = 2131558689;

        public static int login_protocol_privacy_view = 2131558690;

        private layout() {
        }
    }
    public static final class mipmap {
        public static int ic_personal_bg = 2131624123;

        public static int login_edittext_clear = 2131624207;

        public static int login_ic_close = 2131624208;

        public static int login_ic_launcher = 2131624209;

        public static int login_ic_launcher_round = 2131624210;

        private mipmap() {
        }
    }
    public static final class string {
        public static int login_app_name = 2131820863;
        public static int login_change_count = 2131820864;
        public static int login_idea = 2131820865;
        public static int login_mobile = 2131820866;
        public static int login_next = 2131820867;
        public static int login_oneKey_login = 2131820868;
        public static int login_privacy_info = 2131820869;
        public static int login_ver_code_tip = 2131820870;
        public static int login_welcome = 2131820871;
        private string() {
        }
    }
    public static final class style {
        public static int LoginAppTheme = 2131886328;
        public static int LoginTranceThem = 2131886329;
        private style() {
        }
    }
}
