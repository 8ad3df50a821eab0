package com.dy.easy.pay;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int pay_colorAccent = 2131100054;
        public static int pay_colorPrimary = 2131100055;
        public static int pay_colorPrimaryDark = 2131100056;
    }

    public static final class id {
        private id() {
        }

        public static int clPayTitle = 2131362058;
        public static int ivDPAli = 2131362466;
        public static int ivDPClose = 2131362467;
        public static int ivDPWallet = 2131362468;
        public static int ivDPWx = 2131362469;
        public static int ivPayWayAli = 2131362577;
        public static int ivPayWayClose = 2131362578;
        public static int ivPayWayWallet = 2131362579;
        public static int ivPayWayWx = 2131362580;
        public static int ivPpClose = 2131362603;
        public static int ivPpCouponSelected = 2131362604;
        public static int ivPpRideGoldSelected = 2131362605;
        public static int llDPAli = 2131362769;
        public static int llDPWallet = 2131362770;
        public static int llDPWx = 2131362771;
        public static int llPayWayAli = 2131362979;
        public static int llPayWayWallet = 2131362980;
        public static int llPayWayWx = 2131362981;
        public static int tvDPBalance = 2131363852;
        public static int tvDPFee = 2131363853;
        public static int tvDPFeeSymbol = 2131363854;
        public static int tvDPSure = 2131363855;
        public static int tvPayDialogContent = 2131364325;
        public static int tvPayDialogTitle = 2131364326;
        public static int tvPayWayBalance = 2131364328;
        public static int tvPayWaySure = 2131364329;
        public static int tvPpAmt = 2131364355;
        public static int tvPqCouponState = 2131364356;
        public static int tvPqCouponSure = 2131364357;
        public static int tvPqRideGoldAmount = 2131364358;
        public static int tvPqRideGoldInfo = 2131364359;
        public static int tvPqRideGoldRule = 2131364360;
        public static int viewWalletLine = 2131364716;
    }

    public static final class layout {
        private layout() {
        }

        public static int pay_dialog_pay = 2131558842;
        public static int pay_dialog_pay_way = 2131558843;
        public static int pay_dialog_pre_query = 2131558844;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int pay_ic_wallet = 2131624315;
    }

    public static final class string {
        private string() {
        }

        public static int pay_app_name = 2131820981;
    }

    public static final class style {
        private style() {
        }

        public static int pay_AppTheme = 2131886848;
        public static int pay_tranceTheme = 2131886849;
    }
}
