package com.dy.easy.module_carpool;

public final class R {
    private R() { }

    /**
     * 图片布局
     */
    public static final class drawable {

        public static int pt_bg_000_stroke_ff9_radius_15 = 2131231186;

        public static int pt_bg_0e5_radius_18 = 2131231187;

        public static int pt_bg_dda_underline = 2131231188;

        public static int pt_bg_eee_fff_eee_circle = 2131231189;

        public static int pt_bg_f3f_tl_tr_radius_12 = 2131231190;

        public static int pt_bg_fde_radius_12 = 2131231191;

        public static int pt_bg_ff9_radius_4 = 2131231192;

        public static int pt_bg_fff_ffa_circle = 2131231193;

        public static int pt_bg_fff_stroke_ccc_radius_15 = 2131231194;

        public static int pt_bg_fff_stroke_ccc_radius_24 = 2131231195;

        public static int pt_bg_fff_stroke_ff7_radius_24 = 2131231196;

        public static int pt_gradient_4cf_9f4_tl_tr_6 = 2131231199;

        public static int pt_gradient_9f0_ff3_tl_bl_12 = 2131231200;

        public static int pt_gradient_af6_3cc_radius_6 = 2131231201;

        public static int pt_gradient_f3f_fff = 2131231202;

        public static int pt_gradient_f3f_tl_tr_12 = 2131231203;

        public static int pt_gradient_ff9_fff_radius_2 = 2131231204;

        public static int pt_gradient_fff_f0f_tl_tr_12 = 2131231205;

        public static int pt_gradient_fff_f3f = 2131231206;

        public static int pt_gradient_fff_f3f_tl_tr_12 = 2131231207;

        public static int pt_gradient_fff_f3f_tl_tr_6 = 2131231208;

        public static int pt_gradient_fff_ff9_radius_2 = 2131231209;

        public static int pt_progress_bg = 2131231211;

        public static int pt_progress_bg_normal_radius_6 = 2131231212;

        public static int pt_progress_bg_select_radius_6 = 2131231213;

        private drawable() { }
    }

    /**
     * 字符串
     */
    public static final class string {

        public static int pt_cancel_order_sure_tips = 2131821032;

        public static int pt_carpool_group_tips = 2131821033;

        public static int pt_free_rule_one = 2131821034;

        public static int pt_free_rule_three = 2131821035;

        public static int pt_free_rule_two = 2131821036;

        public static int pt_open_group_rule = 2131821037;

        public static int pt_open_group_rule_title = 2131821038;

        public static int pt_refund_money_tips = 2131821039;

        public static int pt_tips_four = 2131821040;

        public static int pt_tips_four_one = 2131821041;

        public static int pt_tips_four_three = 2131821042;

        public static int pt_tips_four_two = 2131821043;

        public static int pt_tips_one = 2131821044;

        public static int pt_tips_three = 2131821045;

        public static int pt_tips_two = 2131821046;

        private string() { }
    }

    /**
     * Style(样式)
     */
    public static final class style {

        public static int PtProgressBarStyle = 2131886356;

        private style() { }
    }

    /**
     * 图片
     */
    public static final class mipmap {

        public static int im_ic_group_head = 2131624153;

        public static int pt_arrow_right_ff9 = 2131624333;

        public static int pt_carpool_home_bg = 2131624334;

        public static int pt_ic_add_carpool = 2131624336;

        public static int pt_ic_add_circle = 2131624337;

        public static int pt_ic_address_location = 2131624338;

        public static int pt_ic_arrow_down_black = 2131624339;

        public static int pt_ic_arrow_route = 2131624340;

        public static int pt_ic_back_top = 2131624341;

        public static int pt_ic_call_gray = 2131624342;

        public static int pt_ic_cancel_circle_black = 2131624343;

        public static int pt_ic_cancel_fff = 2131624344;

        public static int pt_ic_cancel_travel = 2131624345;

        public static int pt_ic_car_num = 2131624346;

        public static int pt_ic_car_white = 2131624347;

        public static int pt_ic_carpool_cancel_bg = 2131624348;

        public static int pt_ic_carpool_counts = 2131624349;

        public static int pt_ic_carpool_counts_black = 2131624350;

        public static int pt_ic_carpool_head = 2131624351;

        public static int pt_ic_carpool_map = 2131624352;

        public static int pt_ic_carpool_msg = 2131624353;

        public static int pt_ic_carpool_order_tips = 2131624354;

        public static int pt_ic_carpool_un_msg = 2131624355;

        public static int pt_ic_cheliang = 2131624356;

        public static int pt_ic_complete_order_bg = 2131624357;

        public static int pt_ic_customer_ff7 = 2131624358;

        public static int pt_ic_customer_service = 2131624359;

        public static int pt_ic_daohang = 2131624360;

        public static int pt_ic_departure_time = 2131624361;

        public static int pt_ic_dianhua = 2131624362;

        public static int pt_ic_e2e_circle = 2131624363;

        public static int pt_ic_filter = 2131624366;

        public static int pt_ic_gray_circle = 2131624367;

        public static int pt_ic_group_num = 2131624368;

        public static int pt_ic_group_share = 2131624369;

        public static int pt_ic_group_warn = 2131624370;

        public static int pt_ic_invite_finger = 2131624371;

        public static int pt_ic_invite_success = 2131624372;

        public static int pt_ic_inviter_bg = 2131624373;

        public static int pt_ic_join_carpool_bg = 2131624374;

        public static int pt_ic_label_mark = 2131624375;

        public static int pt_ic_location_black = 2131624376;

        public static int pt_ic_location_small = 2131624377;

        public static int pt_ic_mine_group = 2131624378;

        public static int pt_ic_nav_gray = 2131624379;

        public static int pt_ic_navigation = 2131624380;

        public static int pt_ic_order_bg = 2131624381;

        public static int pt_ic_order_bg_fff = 2131624382;

        public static int pt_ic_order_car = 2131624383;

        public static int pt_ic_order_contact = 2131624384;

        public static int pt_ic_order_time = 2131624385;

        public static int pt_ic_order_travel_num = 2131624386;

        public static int pt_ic_people_counts_333 = 2131624387;

        public static int pt_ic_people_counts_666 = 2131624388;

        public static int pt_ic_point = 2131624389;

        public static int pt_ic_progress_n = 2131624390;

        public static int pt_ic_progress_s = 2131624391;

        public static int pt_ic_reduce_circle = 2131624392;

        public static int pt_ic_remark = 2131624393;

        public static int pt_ic_road_arrow = 2131624394;

        public static int pt_ic_run_order = 2131624395;

        public static int pt_ic_selected_yes = 2131624396;

        public static int pt_ic_share_fff = 2131624397;

        public static int pt_ic_time_gray = 2131624398;

        public static int pt_ic_travel_dict = 2131624399;

        public static int pt_ic_travel_on_price = 2131624400;

        public static int pt_ic_travel_tips = 2131624401;

        public static int pt_ic_triangle_ff7 = 2131624402;

        public static int pt_ic_wenli = 2131624403;

        public static int pt_join_travel_bg = 2131624406;

        private mipmap() { }
    }

    /**
     * ID
     */
    public static final class id {
        public static int adDialogSure = 2131361879;

        public static int aviMoneyLoading = 2131361905;

        public static int aviv = 2131361906;

        public static int carpoolBannerView = 2131361966;

        public static int cvBannerView = 2131362119;

        public static int drOrderMapView = 2131362158;

        public static int drOrderSheet = 2131362159;

        public static int dyNodeProgressView = 2131362175;

        public static int dyStatusLayout = 2131362176;

        public static int feeDetailWeb = 2131362233;

        public static int flDrOrderBar = 2131362252;

        public static int horizontalScrollView = 2131362290;

        public static int ilCarpoolBar = 2131362323;

        public static int ilCarpoolHome = 2131362325;

        public static int ilCarpoolHomeBar = 2131362326;

        public static int ilCarpoolTopBar = 2131362327;

        public static int ilCityStationBar = 2131362330;

        public static int ilCode = 2131362333;

        public static int ilDrOrderBar = 2131362340;

        public static int ilFreeTopBar = 2131362346;

        public static int ilMapTopBar = 2131362359;

        public static int ilOrder = 2131362368;

        public static int ilPointTopBar = 2131362377;

        public static int ilRefreshLayout = 2131362380;

        public static int ivCallDriver = 2131362432;

        public static int ivCallPassenger = 2131362433;

        public static int ivCancelCarpoolTravel = 2131362440;

        public static int ivCarSeatSelected = 2131362444;

        public static int ivCarpoolAnim = 2131362446;

        public static int ivCarpoolHead = 2131362447;

        public static int ivCarpoolMap = 2131362448;

        public static int ivCarpoolMessage = 2131362449;

        public static int ivCarpoolMessageCenter = 2131362450;

        public static int ivClose = 2131362455;

        public static int ivContactDelete = 2131362461;

        public static int ivCustomerService = 2131362465;

        public static int ivDialogClose = 2131362478;

        public static int ivDictDialogClose = 2131362490;

        public static int ivDrOrderFinish = 2131362494;

        public static int ivDriverCarImage = 2131362497;

        public static int ivFightPeopleNo = 2131362505;

        public static int ivFightPeopleYes = 2131362506;

        public static int ivInviteAnim = 2131362529;

        public static int ivMineGroup = 2131362555;

        public static int ivPassengerAvatar = 2131362571;

        public static int ivPassengerClose = 2131362572;

        public static int ivPassengerImage = 2131362574;

        public static int ivPassengerNav = 2131362575;

        public static int ivPointSelect = 2131362600;

        public static int ivPopFilterFlag = 2131362601;

        public static int ivPpRideGoldSelected = 2131362605;

        public static int ivProgressImageStart = 2131362606;

        public static int ivProgressImageState = 2131362607;

        public static int ivPtBack = 2131362608;

        public static int ivPtBackTop = 2131362609;

        public static int ivRoadArrow = 2131362617;

        public static int ivSelected = 2131362623;

        public static int llCancelBreach = 2131362712;

        public static int llCancelRule = 2131362713;

        public static int llCarpoolChat = 2131362724;

        public static int llCarpoolCountdown = 2131362725;

        public static int llCarpoolPrice = 2131362728;

        public static int llCarpoolStateTip = 2131362729;

        public static int llCarpoolSuccessTips = 2131362730;

        public static int llCarpoolTravel = 2131362731;

        public static int llChangeGroupAddress = 2131362732;

        public static int llContact = 2131362754;

        public static int llContactInfo = 2131362755;

        public static int llContinueGroup = 2131362756;

        public static int llContinueTravel = 2131362757;

        public static int llCountdownTime = 2131362758;

        public static int llCustomService = 2131362768;

        public static int llDrPassenger = 2131362821;

        public static int llFightPeople = 2131362836;

        public static int llFightPeopleNo = 2131362837;

        public static int llFightPeopleYes = 2131362838;

        public static int llInputJoinCarpool = 2131362884;

        public static int llJoinCarpool = 2131362887;

        public static int llJoinPerson = 2131362888;

        public static int llOrderLayout = 2131362937;

        public static int llOrderPassenger = 2131362938;

        public static int llPassenger = 2131362976;

        public static int llPayCarpoolTravel = 2131362978;

        public static int llProgressText = 2131362989;

        public static int llProgressView = 2131362990;

        public static int llPtEndAddress = 2131362991;

        public static int llPtEndCity = 2131362992;

        public static int llPtFilter = 2131362993;

        public static int llPtStartAddress = 2131362995;

        public static int llPtStartCity = 2131362996;

        public static int llPublishCalculate = 2131362997;

        public static int llPublishRetry = 2131362998;

        public static int llRefundView = 2131363002;

        public static int llRideGold = 2131363015;

        public static int llSafeCenter = 2131363017;

        public static int llSelectPassenger = 2131363022;

        public static int llTopLayout = 2131363031;

        public static int llTravelCarpoolNumber = 2131363033;

        public static int llTravelDict = 2131363034;

        public static int llTravelMoney = 2131363036;

        public static int llTravelPtNumber = 2131363042;

        public static int llTravelRequire = 2131363043;

        public static int llUploadEpidemic = 2131363046;

        public static int nestedScroll = 2131363207;

        public static int nsvCarpoolRecommend = 2131363221;

        public static int progressBar = 2131363262;

        public static int ptMapView = 2131363265;

        public static int refreshHeader = 2131363274;

        public static int rlDriverInfo = 2131363289;

        public static int rlTravelMoneyInfo = 2131363296;

        public static int rvCarSeatNumber = 2131363322;

        public static int rvCarpoolPassenger = 2131363326;

        public static int rvCarpoolTravel = 2131363327;

        public static int rvCity = 2131363328;

        public static int rvCityStation = 2131363329;

        public static int rvCode = 2131363333;

        public static int rvContinueGroup = 2131363337;

        public static int rvDepartureTime = 2131363344;

        public static int rvDictDialogRemark = 2131363353;

        public static int rvFightPeople = 2131363364;

        public static int rvGroupNumber = 2131363366;

        public static int rvJoinPerson = 2131363372;

        public static int rvLetterFirst = 2131363373;

        public static int rvOrderPassenger = 2131363377;

        public static int rvPassengerCode = 2131363384;

        public static int rvProgress = 2131363390;

        public static int rvPtRecommendTravel = 2131363391;

        public static int rvPtTravelOrder = 2131363392;

        public static int rvRecommendPoint = 2131363395;

        public static int rvRemainderPeople = 2131363396;

        public static int rvSelectedPassenger = 2131363402;

        public static int smartRefreshLayout = 2131363506;

        public static int tvAddPassenger = 2131363687;

        public static int tvAssignDriverTips = 2131363698;

        public static int tvCallCustomer = 2131363733;

        public static int tvCallPolice = 2131363734;

        public static int tvCancelBreachAmount = 2131363742;

        public static int tvCancelSureText = 2131363746;

        public static int tvCarSeatNumber = 2131363762;

        public static int tvCarSeatTitle = 2131363763;

        public static int tvCarpoolNumber = 2131363765;

        public static int tvCarpoolPubTime = 2131363767;

        public static int tvCarpoolPublishTravel = 2131363769;

        public static int tvCarpoolRefund = 2131363770;

        public static int tvCarpoolRefundTips = 2131363771;

        public static int tvCarpoolSeatMoney = 2131363773;

        public static int tvCarpoolServiceRule = 2131363774;

        public static int tvCarpoolTipsOne = 2131363777;

        public static int tvCarpoolTipsThree = 2131363778;

        public static int tvCarpoolTipsTwo = 2131363779;

        public static int tvCarpoolTravelMoney = 2131363780;

        public static int tvCarpoolTravelMoneyDetail = 2131363781;

        public static int tvCarpoolUseRideGold = 2131363782;

        public static int tvChangeGroupAddressTips = 2131363783;

        public static int tvCompletedRefundText = 2131363816;

        public static int tvCompletedRefundTitle = 2131363817;

        public static int tvConfirmPay = 2131363819;

        public static int tvConfirmPoint = 2131363820;

        public static int tvContactCardNumber = 2131363821;

        public static int tvContactName = 2131363822;

        public static int tvContactType = 2131363825;

        public static int tvContinueGroupText = 2131363827;

        public static int tvContinueText = 2131363828;

        public static int tvContinueTravelNumber = 2131363829;

        public static int tvCountdownDay = 2131363830;

        public static int tvCountdownHour = 2131363831;

        public static int tvCountdownMinute = 2131363832;

        public static int tvCountdownSecond = 2131363833;

        public static int tvCountdownText = 2131363834;

        public static int tvDepartureTime = 2131363859;

        public static int tvDialogLater = 2131363897;

        public static int tvDialogSure = 2131363968;

        public static int tvDictDialogSure = 2131363980;

        public static int tvDrOrderComplete = 2131364004;

        public static int tvDrOrderTitle = 2131364021;

        public static int tvDriverCarInfo = 2131364035;

        public static int tvDriverNameAndPlate = 2131364036;

        public static int tvEditContact = 2131364038;

        public static int tvEmptyView = 2131364042;

        public static int tvEstimatedPrice = 2131364051;

        public static int tvFightPeople = 2131364053;

        public static int tvFilterSure = 2131364054;

        public static int tvGroupEndAddress = 2131364074;

        public static int tvGroupNumber = 2131364075;

        public static int tvGroupShare = 2131364076;

        public static int tvGroupStartAddress = 2131364077;

        public static int tvGroupTitle = 2131364078;

        public static int tvJoinCarpool = 2131364116;

        public static int tvJoinTravel = 2131364118;

        public static int tvLocationAddress = 2131364125;

        public static int tvNavigation = 2131364177;

        public static int tvOpenGroup = 2131364206;

        public static int tvOrderDepartureTimeAndNumber = 2131364216;

        public static int tvOrderEndAddress = 2131364217;

        public static int tvOrderPayMoney = 2131364219;

        public static int tvOrderRefundMoney = 2131364221;

        public static int tvOrderRemark = 2131364222;

        public static int tvOrderStateOperate = 2131364226;

        public static int tvOrderStateText = 2131364227;

        public static int tvOrderStateTips = 2131364228;

        public static int tvOrderTipText = 2131364230;

        public static int tvOrderTravelNumber = 2131364231;

        public static int tvPassengerIdCardNumber = 2131364308;

        public static int tvPassengerName = 2131364313;

        public static int tvPassengerNo = 2131364315;

        public static int tvPassengerNumber = 2131364317;

        public static int tvPassengerPeople = 2131364318;

        public static int tvPassengerPhone = 2131364319;

        public static int tvPassengerRemark = 2131364320;

        public static int tvPassengerType = 2131364324;

        public static int tvPayTravel = 2131364327;

        public static int tvPointNameDistance = 2131364345;

        public static int tvPopCancel = 2131364346;

        public static int tvPopFilter = 2131364347;

        public static int tvPopShare = 2131364350;

        public static int tvPqRideGoldAmount = 2131364358;

        public static int tvPqRideGoldInfo = 2131364359;

        public static int tvPqRideGoldRule = 2131364360;

        public static int tvPrepayCarpoolNumber = 2131364361;

        public static int tvPrepayTravelMoney = 2131364362;

        public static int tvProgressState = 2131364363;

        public static int tvProgressText = 2131364364;

        public static int tvPtEndAddress = 2131364366;

        public static int tvPtEndCity = 2131364367;

        public static int tvPtGroupRule = 2131364368;

        public static int tvPtMatchRate = 2131364369;

        public static int tvPtMoreTravel = 2131364370;

        public static int tvPtRecommendMoreTravel = 2131364371;

        public static int tvPtStartAddress = 2131364372;

        public static int tvPtStartCity = 2131364373;

        public static int tvPtTravelFilter = 2131364374;

        public static int tvPublishError = 2131364376;

        public static int tvRecommendText = 2131364383;

        public static int tvRepayMoney = 2131364395;

        public static int tvRideGoldMoney = 2131364416;

        public static int tvRunOrderTips = 2131364419;

        public static int tvSelectContact = 2131364443;

        public static int tvSelectPassenger = 2131364444;

        public static int tvSendCarpool = 2131364447;

        public static int tvSure = 2131364464;

        public static int tvTravelCarpoolInfo = 2131364499;

        public static int tvTravelCarpoolNumber = 2131364500;

        public static int tvTravelChangeAddressTips = 2131364501;

        public static int tvTravelContacts = 2131364502;

        public static int tvTravelDict = 2131364503;

        public static int tvTravelEndAddress = 2131364504;

        public static int tvTravelFloorPrice = 2131364505;

        public static int tvTravelFreeTitle = 2131364506;

        public static int tvTravelInvite = 2131364507;

        public static int tvTravelInviteTips = 2131364508;

        public static int tvTravelNumber = 2131364515;

        public static int tvTravelNumberMoney = 2131364516;

        public static int tvTravelOrderStatus = 2131364519;

        public static int tvTravelOrderTime = 2131364520;

        public static int tvTravelOriginalPrice = 2131364522;

        public static int tvTravelPtNumber = 2131364532;

        public static int tvTravelRemainderPeople = 2131364533;

        public static int tvTravelRemark = 2131364534;

        public static int tvTravelRideGold = 2131364535;

        public static int tvTravelSeatPrice = 2131364536;

        public static int tvTravelStartAddress = 2131364537;

        public static int tvTravelTime = 2131364539;

        public static int tvTravelTotalPrice = 2131364540;

        public static int tvUploadEpidemicPrevention = 2131364547;

        public static int viewBar = 2131364645;

        public static int viewCityStation = 2131364658;

        public static int viewDrOrder = 2131364665;

        public static int viewDriverShadowBg = 2131364672;

        public static int viewFreeDetail = 2131364678;

        public static int viewLine = 2131364686;

        public static int viewLocationMap = 2131364687;

        public static int viewPoint = 2131364697;

        public static int viewTravel = 2131364713;

        public static int vtCarpoolSuccess = 2131364748;

        private id() { }
    }

    /**
     * 布局
     */
    public static final class layout {

        public static int pt_activity_anti_epidemic_code = 2131558864;

        public static int pt_activity_carpool_city_station = 2131558865;

        public static int pt_activity_carpool_completed_order = 2131558866;

        public static int pt_activity_carpool_free_detail = 2131558867;

        public static int pt_activity_carpool_home = 2131558868;

        public static int pt_activity_carpool_itinerary = 2131558869;

        public static int pt_activity_carpool_location_map = 2131558870;

        public static int pt_activity_carpool_order_detail = 2131558871;

        public static int pt_activity_carpool_travel = 2131558872;

        public static int pt_activity_dr_carpool_order_detail = 2131558873;

        public static int pt_activity_dr_travel_carpool_order = 2131558874;

        public static int pt_activity_join_carpool_order = 2131558875;

        public static int pt_activity_more_carpool_travel = 2131558876;

        public static int pt_activity_publish_carpool_travel = 2131558877;

        public static int pt_activity_recommend_point = 2131558878;

        public static int pt_adapter_car_seat_number_item = 2131558880;

        public static int pt_adapter_continue_group_item = 2131558881;

        public static int pt_adapter_dr_order_passenger_item = 2131558882;

        public static int pt_adapter_fight_people_item = 2131558883;

        public static int pt_adapter_group_number_item = 2131558884;

        public static int pt_adapter_node_progress_item = 2131558885;

        public static int pt_adapter_order_passenger_code_item = 2131558886;

        public static int pt_adapter_order_person_item = 2131558887;

        public static int pt_adapter_recommend_point_item = 2131558888;

        public static int pt_adapter_travel_item = 2131558889;

        public static int pt_adapter_travel_run_order_item = 2131558890;

        public static int pt_carpool_city_filter_pop = 2131558891;

        public static int pt_carpool_travel_filter_pop = 2131558892;

        public static int pt_dialog_carpool_cancel_order_sure = 2131558893;

        public static int pt_dialog_carpool_group_number = 2131558894;

        public static int pt_dialog_carpool_passenger = 2131558895;

        public static int pt_dialog_carpool_run_order = 2131558896;

        public static int pt_dialog_carpool_tips = 2131558897;

        public static int pt_dialog_confirm_open_group = 2131558898;

        public static int pt_dialog_dict_remark = 2131558899;

        public static int pt_dialog_dr_order_passenger_info = 2131558900;

        public static int pt_dialog_prepay_travel = 2131558901;

        public static int pt_node_progress_view = 2131558902;

        public static int pt_pop_adapter_city_filter_item = 2131558903;

        public static int pt_pop_adapter_travel_filter_item = 2131558904;

        public static int pt_pop_carpool_order_option = 2131558905;

        private layout() { }
    }
}
