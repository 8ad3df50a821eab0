package com.dy.easy.module_web;

public final class R {

    public static final class id {
        public static int flAdvertisingWeb = 2131362246;
        public static int flAgreementWeb = 2131362247;
        public static int flCarRideWeb = 2131362249;
        public static int flCarTypeWeb = 2131362250;
        public static int flCityListWeb = 2131362251;
        public static int flInsuranceWeb = 2131362254;
        public static int flInvitePrizeWeb = 2131362255;
        public static int flInvoiceWeb = 2131362256;
        public static int flSystemMessageWeb = 2131362259;
        public static int flUserDetailWeb = 2131362260;
        public static int ilAdvertising = 2131362308;
        public static int ilAgreement = 2131362309;
        public static int ilAuthBar = 2131362312;
        public static int ilCarRide = 2131362320;
        public static int ilCarType = 2131362322;
        public static int ilCityList = 2131362329;
        public static int ilInvitePrize = 2131362352;
        public static int ilInvoice = 2131362353;
        public static int ilSystemMessage = 2131362383;
        public static int ivInsuranceBack = 2131362528;
        public static int ivTopBarBack = 2131362628;
        public static int ivTravelInsuranceBg = 2131362630;
        public static int tvInsuranceTitle = 2131364113;
        public static int tvInviteCarOwner = 2131364114;
        public static int tvInvitePassenger = 2131364115;
        public static int tvRideGoldTitle = 2131364418;
        public static int viewAdvertising = 2131364639;
        public static int viewAgreement = 2131364640;
        public static int viewBar = 2131364645;
        public static int viewCarRide = 2131364654;
        public static int viewCatType = 2131364655;
        public static int viewCityList = 2131364657;
        public static int viewInvitePrize = 2131364684;
        public static int viewInvoice = 2131364685;
        public static int viewSystemMessage = 2131364708;
        public static int viewUserDetail = 2131364715;
        public static int webProtocol = 2131364753;

        private id() {
        }
    }

    public static final class layout {
        public static int web_activity_advertising = 2131558953;
        public static int web_activity_car_ride = 2131558954;
        public static int web_activity_car_type = 2131558955;
        public static int web_activity_city_list = 2131558956;
        public static int web_activity_dy_agreement = 2131558957;
        public static int web_activity_invite_prize = 2131558958;
        public static int web_activity_invoice = 2131558959;
        public static int web_activity_sy_login_auth = 2131558960;
        public static int web_activity_system_message_detail = 2131558961;
        public static int web_activity_travel_insurance = 2131558962;
        public static int web_activity_user_detail = 2131558963;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int web_ic_insurance_bg = 2131624424;

        private mipmap() {
        }
    }

    public static final class string {
        public static int web_car_type = 2131821108;
        public static int web_city_list = 2131821109;
        public static int web_customer_service = 2131821110;
        public static int web_dy_ad = 2131821111;
        public static int web_dy_agreement = 2131821112;
        public static int web_dy_policy = 2131821113;
        public static int web_invite_prize = 2131821114;
        public static int web_order_complaint = 2131821115;
        public static int web_ride_gold_rule_title = 2131821116;

        private string() {
        }
    }

    private R() {
    }
}
