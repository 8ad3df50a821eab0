package com.dy.easy.module_retrieve;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ret_colorAccent = 2131100076;
        public static int ret_colorPrimary = 2131100077;
        public static int ret_colorPrimaryDark = 2131100078;

        private color() {
        }
    }

    public static final class drawable {
        public static int ret_bg_3f5_radius_24 = 2131231218;
        public static int ret_bg_fff_shadow_radius_6 = 2131231219;
        public static int ret_bg_fff_tl_tr_radius_8 = 2131231220;
        public static int ret_gradient_faf_efe = 2131231221;
        public static int ret_ic_launcher_background = 2131231222;
        public static int ret_ic_launcher_foreground = 2131231223;

        private drawable() {
        }
    }

    public static final class id {
        public static int clDialogCollectionManager = 2131362010;
        public static int clFlutterRetSearchTopBar = 2131362025;
        public static int clGoPark = 2131362026;
        public static int clRetMapSelectPoint = 2131362066;
        public static int clRetRoot = 2131362067;
        public static int clRetSearchTopBar = 2131362068;
        public static int clRetSetMapSelectPoint = 2131362069;
        public static int clRetSetTopBar = 2131362070;
        public static int etFlutterRetAddress = 2131362205;
        public static int etRetAddress = 2131362223;
        public static int etRetSetAddress = 2131362224;
        public static int ilCollect = 2131362334;
        public static int imLocationMap = 2131362390;
        public static int ivClearAddress = 2131362453;
        public static int ivCollectItemOption = 2131362459;
        public static int ivDialogCollectClose = 2131362479;
        public static int ivDialogCollection = 2131362480;
        public static int ivLocationPoint = 2131362536;
        public static int ivLocationSelected = 2131362537;
        public static int ivMapSearch = 2131362547;
        public static int ivMapSearchIcon = 2131362548;
        public static int ivMapSearchPoint = 2131362549;
        public static int ivRetAdapterDelete = 2131362612;
        public static int ivRetMapTriangle = 2131362613;
        public static int ivRetSetTriangle = 2131362614;
        public static int ivRetTriangle = 2131362615;
        public static int llCarpoolMapSelectPoint = 2131362726;
        public static int llCollectCollection = 2131362746;
        public static int llCollectCompany = 2131362747;
        public static int llCollectFamily = 2131362748;
        public static int llCommonlyMap = 2131362753;
        public static int llDialogCollectionTitle = 2131362782;
        public static int llFrDistanceAndCost = 2131362842;
        public static int llFrTip = 2131362843;
        public static int llInputPoint = 2131362885;
        public static int llMapSearch = 2131362907;
        public static int llMapSearchPoint = 2131362908;
        public static int llRetAdapterAddress = 2131363008;
        public static int llRetAddressInfo = 2131363009;
        public static int llRetMainCollectionAddress = 2131363010;
        public static int llRetMainCompanyAddress = 2131363011;
        public static int llRetMainFamilyAddress = 2131363012;
        public static int llRetMapAddress = 2131363013;
        public static int llRetMarker = 2131363014;
        public static int llSearchPoint = 2131363019;
        public static int nestedScroll = 2131363207;
        public static int rvCollect = 2131363334;
        public static int rvDBPlace = 2131363341;
        public static int rvDialogCollection = 2131363351;
        public static int rvFrPlace = 2131363365;
        public static int rvPlace = 2131363388;
        public static int rvPlaceAdapter = 2131363389;
        public static int rvRecommendPoint = 2131363395;
        public static int rvRetAddress = 2131363398;
        public static int rvSearchPlace = 2131363400;
        public static int rvSetPlace = 2131363404;
        public static int searchFrMap = 2131363451;
        public static int searchMap = 2131363452;
        public static int tvBookTravelTime = 2131363728;
        public static int tvCancelInput = 2131363743;
        public static int tvCollectCompanyAddress = 2131363812;
        public static int tvCollectFamilyAddress = 2131363813;
        public static int tvCollectItemAddress = 2131363814;
        public static int tvDialogAddressCancel = 2131363862;
        public static int tvDialogAddressDel = 2131363863;
        public static int tvDialogAddressEdit = 2131363864;
        public static int tvDialogCollection = 2131363886;
        public static int tvDialogItemAddress = 2131363895;
        public static int tvFlutterRetAddress = 2131364055;
        public static int tvFlutterRetCancel = 2131364056;
        public static int tvFrAddress = 2131364057;
        public static int tvFrChangeAddress = 2131364058;
        public static int tvFrCostType = 2131364059;
        public static int tvFrDistance = 2131364060;
        public static int tvFrEstimatedTime = 2131364061;
        public static int tvFrFjCost = 2131364062;
        public static int tvFrGoPark = 2131364063;
        public static int tvFrSure = 2131364064;
        public static int tvLocationAddress = 2131364125;
        public static int tvLocationTitle = 2131364128;
        public static int tvMapPointAddress = 2131364145;
        public static int tvMapSearch = 2131364146;
        public static int tvMapSearchSure = 2131364147;
        public static int tvParkDesc = 2131364304;
        public static int tvParkName = 2131364305;
        public static int tvPointAddress = 2131364344;
        public static int tvPointNameDistance = 2131364345;
        public static int tvRetAdapterMainTitle = 2131364402;
        public static int tvRetAdapterSubTitle = 2131364403;
        public static int tvRetAddress = 2131364404;
        public static int tvRetCancel = 2131364405;
        public static int tvRetMainCollectionAddress = 2131364406;
        public static int tvRetMainCompanyAddress = 2131364407;
        public static int tvRetMainFamilyAddress = 2131364408;
        public static int tvRetMapAdd = 2131364409;
        public static int tvRetMapCancel = 2131364410;
        public static int tvRetMarkerTitle = 2131364411;
        public static int tvRetSend = 2131364412;
        public static int tvRetSetAddress = 2131364413;
        public static int tvRetSetCancel = 2131364414;
        public static int tvSearchAddressItem = 2131364433;
        public static int viewCollect = 2131364659;
        public static int viewFlutterRet = 2131364676;
        public static int viewRet = 2131364702;
        public static int viewRetSet = 2131364703;

        private id() {
        }
    }

    public static final class layout {
        public static int ret_activity_carpool_map = 2131558907;
        public static int ret_activity_carpool_ret_map_search = 2131558908;
        public static int ret_activity_collect_manager = 2131558909;
        public static int ret_activity_flutter_ret_map_search = 2131558910;
        public static int ret_activity_im_location_map = 2131558911;
        public static int ret_activity_ret_main_layout = 2131558912;
        public static int ret_adapter_collect_item = 2131558913;
        public static int ret_adapter_im_location_item = 2131558914;
        public static int ret_adapter_net_car_park_head = 2131558915;
        public static int ret_adapter_recommend_point_item = 2131558916;
        public static int ret_adapter_search_item_place = 2131558917;
        public static int ret_adapter_search_place = 2131558918;
        public static int ret_commonly_set_address_layout = 2131558919;
        public static int ret_dialog_address_option = 2131558920;
        public static int ret_dialog_collection_address = 2131558921;
        public static int ret_dialog_collection_item_layout = 2131558922;
        public static int ret_map_marker_view = 2131558923;
        public static int ret_map_search_point = 2131558924;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int nc_home_route_line = 2131624296;
        public static int ret_ic_add = 2131624407;
        public static int ret_ic_collection_ccc = 2131624408;
        public static int ret_ic_launcher = 2131624409;
        public static int ret_ic_launcher_round = 2131624410;
        public static int ret_ic_map_black = 2131624411;
        public static int ret_ic_option_more = 2131624412;
        public static int ret_ic_search = 2131624413;
        public static int ret_ic_search_collection = 2131624414;
        public static int ret_ic_search_company = 2131624415;
        public static int ret_ic_search_company_ccc = 2131624416;
        public static int ret_ic_search_home = 2131624417;
        public static int ret_ic_search_home_ccc = 2131624418;
        public static int ret_ic_select_place = 2131624419;
        public static int ret_ic_triangle_black = 2131624420;

        private mipmap() {
        }
    }

    public static final class string {
        public static int ret_app_name = 2131821059;
        public static int ret_net_car_map_tips = 2131821060;

        private string() {
        }
    }

    public static final class style {
        public static int Ret_AppTheme = 2131886359;

        private style() {
        }
    }
}
