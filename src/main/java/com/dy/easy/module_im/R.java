package com.dy.easy.module_im;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * 角度
     */
    public static int im_angle=2130969160;
    public static int im_animationDuration=2130969161;
    /**
     * 箭高
     */
    public static int im_arrowHeight=2130969162;
    /**
     * 箭位置
     */
    public static int im_arrowLocation=2130969163;
    /**
     * 箭位置
     */
    public static int im_arrowPosition=2130969164;
    /**
     * 箭宽
     */
    public static int im_arrowWidth=2130969165;
    /**
     * 背景颜色
     */
    public static int im_bubbleColor=2130969166;
    public static int im_gravity=2130969167;
    public static int im_indicatorColor=2130969168;
    public static int im_indicatorColorSelected=2130969169;
    public static int im_indicatorWidth=2130969170;
    public static int im_normalBackgroundColor=2130969171;
    public static int im_normalStrokeColor=2130969172;
    public static int im_normalStrokeWidth=2130969173;
    public static int im_normalTextColor=2130969174;
    public static int im_pressedBackgroundColor=2130969175;
    public static int im_pressedStrokeColor=2130969176;
    public static int im_pressedStrokeWidth=2130969177;
    public static int im_pressedTextColor=2130969178;
    /**
     * 圆角
     */
    public static int im_radius=2130969179;
    /**
     * 是否是圆角
     */
    public static int im_round=2130969180;
    public static int im_strokeDashGap=2130969181;
    public static int im_strokeDashWidth=2130969182;
    public static int im_unableBackgroundColor=2130969183;
    public static int im_unableStrokeColor=2130969184;
    public static int im_unableStrokeWidth=2130969185;
    public static int im_unableTextColor=2130969186;

    private attr() {}
  }

  public static final class color {
    public static int im_colorAccent=2131099917;
    public static int im_colorPrimary=2131099918;
    public static int im_colorPrimaryDark=2131099919;

    private color() {}
  }

  public static final class drawable {
    public static int im_bg_ff7_tl_bl_br_radius_6=2131231038;
    public static int im_bg_fff_tl_bl_br_radius_6=2131231039;
    public static int im_bg_fff_tr_bl_br_radius_6=2131231040;
    public static int im_bg_red_circle=2131231041;
    public static int im_drawable_notify_activity=2131231042;
    public static int im_drawable_notify_black_bord=2131231043;
    public static int im_drawable_notify_complaint=2131231044;
    public static int im_drawable_notify_safe_center=2131231045;
    public static int im_drawable_notify_wallet=2131231046;
    public static int im_ic_arrow_symbol=2131231047;
    public static int im_ic_launcher_background=2131231048;
    public static int im_ic_launcher_foreground=2131231049;
    public static int im_shadow=2131231050;

    private drawable() {}
  }

  public static final class id {
    public static int avSendLoading=2131361904;
    public static int bottom=2131361921;
    public static int civCustomMsgAvatar=2131361991;
    public static int clCustomMsg=2131362009;
    public static int clImCvInfo=2131362041;
    public static int dyStatusLayout=2131362176;
    public static int etContent=2131362200;
    public static int flBottomLayout=2131362248;
    public static int ilCommonText=2131362336;
    public static int ilConversationBar=2131362337;
    public static int ilIMLocationBar=2131362349;
    public static int ilMsgTab=2131362362;
    public static int ilOption=2131362367;
    public static int ilSystemHistoryMsgTopBar=2131362382;
    public static int imLocationMap=2131362390;
    public static int iv=2131362408;
    public static int ivAdd=2131362419;
    public static int ivCommon=2131362460;
    public static int ivHeadPic=2131362511;
    public static int ivImCvCallPhone=2131362526;
    public static int ivImCvSymbol=2131362527;
    public static int ivMap=2131362545;
    public static int ivMsgItem=2131362556;
    public static int ivSendError=2131362624;
    public static int iv_voice=2131362655;
    public static int left=2131362661;
    public static int llCarpool=2131362723;
    public static int llChat=2131362733;
    public static int llCustomMsg=2131362766;
    public static int llCustomMsgTitle=2131362767;
    public static int llHitchhiker=2131362846;
    public static int llImChat=2131362882;
    public static int llImContent=2131362883;
    public static int llLocation=2131362890;
    public static int llPhoto=2131362987;
    public static int messageTopBar=2131363155;
    public static int msgFc=2131363167;
    public static int refreshFooter=2131363273;
    public static int right=2131363280;
    public static int rvCommonText=2131363335;
    public static int rvConversation=2131363338;
    public static int rvNoticeMessage=2131363376;
    public static int rvShMsg=2131363405;
    public static int rvTravelMessage=2131363412;
    public static int smartRefreshLayout=2131363506;
    public static int systemHistoryMsgView=2131363558;
    public static int top=2131363607;
    public static int tv=2131363626;
    public static int tvCommonText=2131363815;
    public static int tvCustomMsgContent=2131363846;
    public static int tvCustomMsgReadStatus=2131363847;
    public static int tvCustomMsgTime=2131363848;
    public static int tvCustomMsgTitle=2131363849;
    public static int tvDelete=2131363858;
    public static int tvEndPoint=2131364048;
    public static int tvImCvEndAddress=2131364106;
    public static int tvImCvStartAddress=2131364107;
    public static int tvImCvTitle=2131364108;
    public static int tvImLabel=2131364109;
    public static int tvImName=2131364110;
    public static int tvLocationAddress=2131364125;
    public static int tvLocationName=2131364126;
    public static int tvLocationNav=2131364127;
    public static int tvLocationTitle=2131364128;
    public static int tvMsgItemArrow=2131364171;
    public static int tvMsgItemReceivedTime=2131364172;
    public static int tvMsgItemSubTitle=2131364173;
    public static int tvMsgItemTitle=2131364174;
    public static int tvOrderInfo=2131364218;
    public static int tvSend=2131364446;
    public static int tvStartPoint=2131364457;
    public static int tvSysMsgItemTime=2131364465;
    public static int tvTime=2131364483;
    public static int viewCustomMsgLine=2131364662;
    public static int viewIMLocation=2131364680;
    public static int viewMsgItemSymbol=2131364688;

    private id() {}
  }

  public static final class layout {
    public static int im_activity_conversation=2131558625;
    public static int im_activity_im_location_nav=2131558626;
    public static int im_activity_message=2131558627;
    public static int im_activity_system_history_messages=2131558628;
    public static int im_adapter_conversation_list_item=2131558629;
    public static int im_adapter_image_receive_item=2131558630;
    public static int im_adapter_image_send_item=2131558631;
    public static int im_adapter_location_receive_item=2131558632;
    public static int im_adapter_location_send_item=2131558633;
    public static int im_adapter_notice_msg_item=2131558634;
    public static int im_adapter_retract_item=2131558635;
    public static int im_adapter_system_history_msg_item=2131558636;
    public static int im_adapter_text_receive_item=2131558637;
    public static int im_adapter_text_send_item=2131558638;
    public static int im_adapter_voice_receive_item=2131558639;
    public static int im_adapter_voice_send_item=2131558640;
    public static int im_carpool_layout=2131558641;
    public static int im_common_text_layout=2131558642;
    public static int im_fragment_notice_message=2131558643;
    public static int im_fragment_travel_message=2131558644;
    public static int im_hitchhiker_layout=2131558645;
    public static int im_item_common_text=2131558646;
    public static int im_option_layout=2131558647;

    private layout() {}
  }

  public static final class mipmap {
    public static int im_ic_common_text_menu=2131624151;
    public static int im_ic_emoj_menu=2131624152;
    public static int im_ic_group_head=2131624153;
    public static int im_ic_keyboard_menu=2131624154;
    public static int im_ic_launcher=2131624155;
    public static int im_ic_launcher_round=2131624156;
    public static int im_ic_location_bg=2131624157;
    public static int im_ic_location_menu=2131624158;
    public static int im_ic_normal_head=2131624159;
    public static int im_ic_option_menu=2131624160;
    public static int im_ic_photo_menu=2131624161;
    public static int im_ic_send_error=2131624162;
    public static int im_ic_voice_input=2131624163;
    public static int im_ic_voice_input_left=2131624164;
    public static int im_ic_voice_input_right=2131624165;
    public static int im_ic_voice_input_run=2131624166;
    public static int im_ic_voice_menu=2131624167;
    public static int im_ic_voice_play=2131624168;
    public static int im_ic_voice_play_fff=2131624169;
    public static int im_icon_emoji_delete=2131624170;

    private mipmap() {}
  }

  public static final class string {
    public static int im_group_chat_tips=2131820703;

    private string() {}
  }

  public static final class style {
    public static int IMAppTheme=2131886324;
    public static int IMTextTime=2131886325;
    public static int IMToastDialogStyle=2131886326;

    private style() {}
  }

  public static final class styleable {
    /**
     * 角度
     */
    public static int IMBubbleView_im_angle = 0;
    /**
     * 箭高
     */
    public static int IMBubbleView_im_arrowHeight = 1;
    /**
     * 箭位置
     */
    public static int IMBubbleView_im_arrowLocation = 2;
    /**
     * 箭位置
     */
    public static int IMBubbleView_im_arrowPosition = 3;
    /**
     * 箭宽
     */
    public static int IMBubbleView_im_arrowWidth = 4;
    /**
     * 背景颜色
     */
    public static int IMBubbleView_im_bubbleColor = 5;
    public static int IMIndicatorView_im_gravity = 0;
    public static int IMIndicatorView_im_indicatorColor = 1;
    public static int IMIndicatorView_im_indicatorColorSelected = 2;
    public static int IMIndicatorView_im_indicatorWidth = 3;
    public static int IMStateButton_im_animationDuration = 0;
    public static int IMStateButton_im_normalBackgroundColor = 1;
    public static int IMStateButton_im_normalStrokeColor = 2;
    public static int IMStateButton_im_normalStrokeWidth = 3;
    public static int IMStateButton_im_normalTextColor = 4;
    public static int IMStateButton_im_pressedBackgroundColor = 5;
    public static int IMStateButton_im_pressedStrokeColor = 6;
    public static int IMStateButton_im_pressedStrokeWidth = 7;
    public static int IMStateButton_im_pressedTextColor = 8;
    public static int IMStateButton_im_radius = 9;
    public static int IMStateButton_im_round = 10;
    public static int IMStateButton_im_strokeDashGap = 11;
    public static int IMStateButton_im_strokeDashWidth = 12;
    public static int IMStateButton_im_unableBackgroundColor = 13;
    public static int IMStateButton_im_unableStrokeColor = 14;
    public static int IMStateButton_im_unableStrokeWidth = 15;
    public static int IMStateButton_im_unableTextColor = 16;
    public static int[] IMBubbleView={
      2130969160, 2130969162, 2130969163, 2130969164,
      2130969165, 2130969166
    };
    public static int[] IMIndicatorView={
      2130969167, 2130969168, 2130969169, 2130969170
    };
    public static int[] IMStateButton={
      2130969161, 2130969171, 2130969172, 2130969173,
      2130969174, 2130969175, 2130969176, 2130969177,
      2130969178, 2130969179, 2130969180, 2130969181,
      2130969182, 2130969183, 2130969184, 2130969185,
      2130969186
    };

    private styleable() {}
  }
}
