package com.dy.easy.module_nc;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int nc_000_stroke_ff7_radius_2=2131231147;

    public static int nc_2e8_stroke_ff7_radius_10=2131231148;

    public static int nc_bg_141f8_radius_2=2131231149;

    public static int nc_bg_14ff7_radius_2=2131231150;

    public static int nc_bg_2e7_radius_6=2131231151;

    public static int nc_bg_2e7_tl_br_radius_5=2131231152;

    public static int nc_bg_999_underline=2131231153;

    public static int nc_bg_cfa_stroke_999_circle=2131231154;

    public static int nc_bg_cfa_stroke_999_radius_6=2131231155;

    public static int nc_bg_eee_radius_2=2131231156;

    public static int nc_bg_f3f_radius_4=2131231157;

    public static int nc_bg_f3f_radius_6=2131231158;

    public static int nc_bg_f3f_stroke_e2e_radius_6=2131231159;

    public static int nc_bg_f8f_radius_6=2131231160;

    public static int nc_bg_f9a666_radius_2=2131231161;

    public static int nc_bg_ffd_circle=2131231162;

    public static int nc_bg_ffe3cd_radius_12=2131231163;

    public static int nc_bg_fff_shadow_radius_6=2131231164;

    public static int nc_bg_fff_underline=2131231165;

    public static int nc_bg_semi_circle_left=2131231166;

    public static int nc_bg_semi_circle_right=2131231167;

    public static int nc_gradient_2e8_1af_radius_12=2131231168;

    public static int nc_gradient_f3f_to_fde_radius_6=2131231169;

    public static int nc_gradient_f5f_to_1f2=2131231170;

    public static int nc_line_stroke_e2e=2131231171;
  }

  public static final class id {
    private id() {
    }

    public static int btSheetNcView=2131361933;

    public static int clBranchLine=2131362002;

    public static int clMainLine=2131362042;

    public static int clNetCarSelectPlace=2131362048;

    public static int clPassenger=2131362057;

    public static int clRefund=2131362065;

    public static int clSelectedSeat=2131362073;

    public static int cvBannerView=2131362119;

    public static int dyStatusLayout=2131362176;

    public static int etRemark=2131362222;

    public static int ilCarpoolGroup=2131362324;

    public static int ilChildSeatTopBar=2131362328;

    public static int ilCityStationBar=2131362330;

    public static int ilCode=2131362333;

    public static int ilLineScheduleBar=2131362355;

    public static int ilNetCarHome=2131362363;

    public static int ilReserveTopBar=2131362381;

    public static int ivAdapterDelete=2131362412;

    public static int ivAdapterRouteLine=2131362417;

    public static int ivBranchLineCallPhone=2131362430;

    public static int ivByCarTips=2131362431;

    public static int ivCarpoolAnim=2131362446;

    public static int ivClose=2131362455;

    public static int ivCustomerService=2131362465;

    public static int ivDelete=2131362471;

    public static int ivDialogClose=2131362478;

    public static int ivEdit=2131362499;

    public static int ivExpandCollapse=2131362504;

    public static int ivLocation=2131362535;

    public static int ivMainLineCallPhone=2131362539;

    public static int ivSeatReserveStatus=2131362619;

    public static int ivSeatSale=2131362620;

    public static int ivSeatSelected=2131362621;

    public static int ivSelectGoldRide=2131362622;

    public static int ivSelected=2131362623;

    public static int ivTopBarBack=2131362628;

    public static int llAdapterItemBg=2131362689;

    public static int llAddChildPassenger=2131362695;

    public static int llAddPassenger=2131362699;

    public static int llAgainReserveTravel=2131362704;

    public static int llCarParking=2131362720;

    public static int llCarpoolSuccessTips=2131362730;

    public static int llContact=2131362754;

    public static int llContactInfo=2131362755;

    public static int llDialogView=2131362792;

    public static int llDriverSeat=2131362824;

    public static int llEndAddress=2131362829;

    public static int llEndPoint=2131362830;

    public static int llFilterParking=2131362839;

    public static int llFilterSeat=2131362840;

    public static int llFilterTime=2131362841;

    public static int llGoldRide=2131362844;

    public static int llLineInfo=2131362889;

    public static int llNetCarCommonPlace=2131362921;

    public static int llNetCarFilter=2131362923;

    public static int llNetCarOrder=2131362924;

    public static int llPassenger=2131362976;

    public static int llReserveAddress=2131363005;

    public static int llReserveDesc=2131363006;

    public static int llReserveRemark=2131363007;

    public static int llSeatEmpty=2131363020;

    public static int llSeatSale=2131363021;

    public static int llStartAddress=2131363025;

    public static int llStartPoint=2131363026;

    public static int ncBannerView=2131363203;

    public static int ncMapView=2131363204;

    public static int nestedScroll=2131363207;

    public static int refreshHeader=2131363274;

    public static int refreshRecycleView=2131363275;

    public static int remarkWeb=2131363276;

    public static int rlEpidemicPrevention=2131363290;

    public static int rlNetCarAdView=2131363292;

    public static int rlSeatView=2131363294;

    public static int rvCarType=2131363323;

    public static int rvCityStation=2131363329;

    public static int rvCode=2131363333;

    public static int rvCommonlyEndPlace=2131363336;

    public static int rvCostDetail=2131363339;

    public static int rvDialogChildSeat=2131363350;

    public static int rvDidSaleSeat=2131363355;

    public static int rvDiscount=2131363356;

    public static int rvEpidemicLine=2131363361;

    public static int rvLetterFirst=2131363373;

    public static int rvNetCarOrder=2131363375;

    public static int rvParking=2131363382;

    public static int rvPassenger=2131363383;

    public static int rvReserveSeat=2131363397;

    public static int rvSeat=2131363401;

    public static int rvSelectedPassenger=2131363402;

    public static int rvSelectedSeat=2131363403;

    public static int rvShiftSeat=2131363406;

    public static int rvSurplusSeat=2131363409;

    public static int smartRefreshLayout=2131363506;

    public static int tvAdapterEndPlace=2131363645;

    public static int tvAdapterStartPlace=2131363677;

    public static int tvAdapterTitle=2131363682;

    public static int tvAddPassenger=2131363687;

    public static int tvAdultSeatFee=2131363691;

    public static int tvAfterDay=2131363692;

    public static int tvBeforeDay=2131363724;

    public static int tvBoardAddress=2131363727;

    public static int tvBranchLineDriverPhone=2131363729;

    public static int tvBranchLineNumberPlate=2131363730;

    public static int tvBranchLineTitle=2131363731;

    public static int tvCancel=2131363741;

    public static int tvCancelOrder=2131363744;

    public static int tvCancelRule=2131363745;

    public static int tvCarpoolEndArea=2131363764;

    public static int tvCarpoolStartArea=2131363775;

    public static int tvCarpoolSurprisePrice=2131363776;

    public static int tvChildSeat=2131363785;

    public static int tvChildSeatDesc=2131363786;

    public static int tvChildSeatFee=2131363787;

    public static int tvChildSeatIntro=2131363788;

    public static int tvChildSeatRule=2131363789;

    public static int tvChildSeatTitle=2131363790;

    public static int tvContactName=2131363822;

    public static int tvContactPhone=2131363823;

    public static int tvContactTitle=2131363824;

    public static int tvCustomerService=2131363851;

    public static int tvDepartureTime=2131363859;

    public static int tvDialogContent=2131363888;

    public static int tvDialogKnow=2131363896;

    public static int tvDialogLeft=2131363898;

    public static int tvDialogRight=2131363956;

    public static int tvDialogSure=2131363968;

    public static int tvDiscount=2131363983;

    public static int tvEditContact=2131364038;

    public static int tvEndAddress=2131364043;

    public static int tvEndCity=2131364044;

    public static int tvEndDistanceAndFee=2131364045;

    public static int tvEndParing=2131364046;

    public static int tvEndParingPoint=2131364047;

    public static int tvEndPoint=2131364048;

    public static int tvEpidemicContent=2131364049;

    public static int tvGetOffAddress=2131364069;

    public static int tvGoCarpoolGroup=2131364071;

    public static int tvGoldRideIntro=2131364073;

    public static int tvLineParkingName=2131364123;

    public static int tvMainLineDriverPhone=2131364135;

    public static int tvMainLineNumberPlate=2131364136;

    public static int tvMainLineTitle=2131364137;

    public static int tvNavCarParking=2131364175;

    public static int tvNetCarDayTime=2131364178;

    public static int tvNetCarQueryLines=2131364181;

    public static int tvOrderCostMoney=2131364214;

    public static int tvOrderCostTitle=2131364215;

    public static int tvOrderPayTips=2131364220;

    public static int tvOrderSeat=2131364223;

    public static int tvParkingTitle=2131364306;

    public static int tvPassengerIdCard=2131364307;

    public static int tvPassengerInfo=2131364309;

    public static int tvPassengerNotice=2131364316;

    public static int tvPassengerTitle=2131364323;

    public static int tvPickUpTime=2131364343;

    public static int tvPopParking=2131364348;

    public static int tvPopReset=2131364349;

    public static int tvPopSure=2131364352;

    public static int tvPopTitle=2131364353;

    public static int tvRefundCommissionMoney=2131364387;

    public static int tvRefundCommissionTitle=2131364388;

    public static int tvRefundMoney=2131364389;

    public static int tvRefundMoneyTitle=2131364390;

    public static int tvRefundTitle=2131364391;

    public static int tvRemark=2131364393;

    public static int tvRemarkNum=2131364394;

    public static int tvReserveDesc=2131364396;

    public static int tvReserveOrder=2131364397;

    public static int tvReserveSeatInstr=2131364398;

    public static int tvReserveSeatPrice=2131364399;

    public static int tvReserveSetOffTime=2131364400;

    public static int tvReserveTravelOperate=2131364401;

    public static int tvRideGoldFee=2131364415;

    public static int tvRideGoldRule=2131364417;

    public static int tvScheduleLineName=2131364426;

    public static int tvSchedulePickUpTime=2131364427;

    public static int tvSchedulePrice=2131364428;

    public static int tvSchedulePriceSymbol=2131364429;

    public static int tvScheduleRemainingSeat=2131364430;

    public static int tvScheduleTime=2131364431;

    public static int tvScheduleType=2131364432;

    public static int tvSeatCurrentPrice=2131364434;

    public static int tvSeatName=2131364436;

    public static int tvSeatNameEmpty=2131364437;

    public static int tvSeatOriginalPrice=2131364438;

    public static int tvSeatReserveContent=2131364439;

    public static int tvSeatTitle=2131364440;

    public static int tvSelectContact=2131364443;

    public static int tvSelectPassenger=2131364444;

    public static int tvSetChildSeat=2131364451;

    public static int tvStartAddress=2131364452;

    public static int tvStartCity=2131364453;

    public static int tvStartDistanceAndFee=2131364454;

    public static int tvStartParing=2131364455;

    public static int tvStartParingPoint=2131364456;

    public static int tvStartPoint=2131364457;

    public static int tvSure=2131364464;

    public static int tvTimeTips=2131364485;

    public static int tvTimeTitle=2131364486;

    public static int tvTotalFee=2131364493;

    public static int tvTransferFee=2131364498;

    public static int tvTravelerNum=2131364545;

    public static int tvUploadEpidemicPrevention=2131364547;

    public static int viewBar=2131364645;

    public static int viewChildSeat=2131364656;

    public static int viewCityStation=2131364658;

    public static int viewDialogLine=2131364663;

    public static int viewDriverLine=2131364671;

    public static int viewSpace=2131364705;

    public static int vtNetCarText=2131364749;
  }

  public static final class layout {
    private layout() {
    }

    public static int nc_activity_anti_epidemic_info=2131558796;

    public static int nc_activity_net_car_child_seat_desc=2131558797;

    public static int nc_activity_net_car_city_station=2131558798;

    public static int nc_activity_net_car_home_page=2131558799;

    public static int nc_activity_net_car_line_schedule=2131558800;

    public static int nc_activity_net_car_reserve_order=2131558801;

    public static int nc_activity_net_car_reserve_result=2131558802;

    public static int nc_adapter_common_route_item=2131558803;

    public static int nc_adapter_epidmic_line_item=2131558804;

    public static int nc_adapter_net_car_line_item=2131558805;

    public static int nc_adapter_net_car_schedule_item=2131558806;

    public static int nc_adapter_order_cost_detail_item=2131558807;

    public static int nc_adapter_order_seat_item=2131558808;

    public static int nc_adapter_passenger_item=2131558809;

    public static int nc_adapter_schedule_filter_item=2131558810;

    public static int nc_adapter_schedule_parking_item=2131558811;

    public static int nc_adapter_selected_seat_item=2131558812;

    public static int nc_adapter_shift_seat_item=2131558813;

    public static int nc_dialog_by_car_tips=2131558814;

    public static int nc_dialog_cancel_check=2131558815;

    public static int nc_dialog_epidmic_contro_tips=2131558816;

    public static int nc_dialog_line_remark=2131558817;

    public static int nc_dialog_near_departure_time=2131558818;

    public static int nc_dialog_passenger=2131558819;

    public static int nc_dialog_seat_price_detail=2131558820;

    public static int nc_dialog_set_child_seat=2131558821;

    public static int nc_schedule_carpool_group=2131558822;

    public static int nc_schedule_filter_pop=2131558823;

    public static int nc_schedule_other_filter_pop=2131558824;

    public static int nc_schedule_seat_filter_pop=2131558825;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int nc_add_child_passenger=2131624278;

    public static int nc_arrow_down=2131624279;

    public static int nc_arrow_left_b3f=2131624280;

    public static int nc_arrow_left_fff=2131624281;

    public static int nc_arrow_right_b3f=2131624282;

    public static int nc_arrow_right_fff=2131624283;

    public static int nc_arrow_top=2131624284;

    public static int nc_baby_seat=2131624285;

    public static int nc_child_normal=2131624287;

    public static int nc_child_seat_bg=2131624288;

    public static int nc_child_selected=2131624289;

    public static int nc_contact_call=2131624290;

    public static int nc_customer_service=2131624291;

    public static int nc_customer_service_small=2131624292;

    public static int nc_departure_time=2131624293;

    public static int nc_driver_seat=2131624294;

    public static int nc_end_point=2131624295;

    public static int nc_ic_carpool_group=2131624297;

    public static int nc_ic_edit=2131624298;

    public static int nc_ic_go_by_self=2131624299;

    public static int nc_line_point_div=2131624301;

    public static int nc_line_schedule_bg=2131624302;

    public static int nc_mutual_line=2131624303;

    public static int nc_reserve_bg=2131624304;

    public static int nc_route_line_1f1=2131624305;

    public static int nc_route_line_999=2131624306;

    public static int nc_route_line_ff7=2131624307;

    public static int nc_schedule_empty=2131624308;

    public static int nc_seat_reservation=2131624309;

    public static int nc_seat_reserve_faile=2131624310;

    public static int nc_seat_s=2131624311;

    public static int nc_seat_saled=2131624312;

    public static int nc_start_point=2131624313;

    public static int nc_traveler=2131624314;

    public static int pt_ic_departure_time=2131624361;
  }

  public static final class string {
    private string() {
    }

    public static int nc_by_car_tips_five=2131820954;

    public static int nc_by_car_tips_four=2131820955;

    public static int nc_by_car_tips_one=2131820956;

    public static int nc_by_car_tips_three=2131820957;

    public static int nc_by_car_tips_two=2131820958;

    public static int nc_cancel_rule=2131820959;

    public static int nc_child_seat_desc=2131820960;

    public static int nc_child_seat_set_rule=2131820961;

    public static int nc_empty_schedule=2131820962;

    public static int nc_epidemic_tips_one=2131820963;

    public static int nc_epidemic_tips_two=2131820964;

    public static int nc_get_off_tip=2131820965;

    public static int nc_near_departure_time_tips=2131820966;

    public static int nc_passenger_tips=2131820967;

    public static int nc_pick_up_tip=2131820968;

    public static int nc_reserve_desc=2131820969;

    public static int nc_reserve_seat_instr=2131820970;
  }
}
