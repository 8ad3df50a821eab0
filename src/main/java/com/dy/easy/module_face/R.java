package com.dy.easy.module_face;

public final class R {
  private R() {}

  public static final class color {
    public static int livenessExitLeftPromptColor = 2131099926;

    public static int livenessExitRightPromptColor = 2131099927;

    public static int livenessHomeActionHatColor = 2131099928;

    public static int livenessHomeActionRemindTextColor = 2131099929;

    public static int livenessHomeActionTimeTextColor = 2131099930;

    public static int livenessHomeAgreementpageBottomButtonAfterClickColor = 2131099931;

    public static int livenessHomeAgreementpageBottomButtonBeforeClickColor = 2131099932;

    public static int livenessHomeBackgroundColor1 = 2131099933;

    public static int livenessHomeBackgroundColor2 = 2131099934;

    public static int livenessHomeBeforeLookMirrorRemindTextColor = 2131099935;

    public static int livenessHomeContourLineColor = 2131099936;

    public static int livenessHomeCustomPromptBackgroundColor = 2131099937;

    public static int livenessHomeCustomPromptTextColor = 2131099938;

    public static int livenessHomeDeviceVerticalRemindColor = 2131099939;

    public static int livenessHomeFailContourLineColor = 2131099940;

    public static int livenessHomeFailedRemindTextColor = 2131099941;

    public static int livenessHomeFlashContourLineColor = 2131099942;

    public static int livenessHomeFlashProcessBarColor = 2131099943;

    public static int livenessHomeFlashRemindTextColor = 2131099944;

    public static int livenessHomeLoadingLineColor = 2131099945;

    public static int livenessHomeLoadingTextColor = 2131099946;

    public static int livenessHomeNormalContourLineColor = 2131099947;

    public static int livenessHomeNormalRemindTextColor = 2131099948;

    public static int livenessHomeProcessBarColor = 2131099949;

    private color() {
    }
  }

  public static final class dimen {
    public static int livenessExitTitlePromptSize = 2131165518;

    public static int livenessExitTitlePromptSize0 = 2131165519;

    public static int livenessHomeActionRemindSize = 2131165520;

    public static int livenessHomeActionTimeTextSize = 2131165521;

    public static int livenessHomeAgreementpageBottomTitleTextSize = 2131165522;

    public static int livenessHomeAgreementpageTitleTextSize = 2131165523;

    public static int livenessHomeDeviceVerticalRemindSize = 2131165524;

    public static int livenessHomeLoadingTextSize = 2131165525;

    public static int livenessHomeRemindSize = 2131165526;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int liveness_action_down = 2131231063;

    public static int liveness_action_eye_close = 2131231064;

    public static int liveness_action_left = 2131231065;

    public static int liveness_action_mouth_close = 2131231066;

    public static int liveness_action_mouth_open = 2131231067;

    public static int liveness_action_nod_tips_icon = 2131231068;

    public static int liveness_action_normal = 2131231069;

    public static int liveness_action_right = 2131231070;

    public static int liveness_action_shake_tips_icon = 2131231071;

    public static int liveness_agreement_close_normal = 2131231072;

    public static int liveness_agreement_close_pressed = 2131231073;

    public static int liveness_agreement_noselected = 2131231074;

    public static int liveness_agreement_selected = 2131231075;

    public static int liveness_home_agreement = 2131231076;

    public static int liveness_home_back_highlight = 2131231077;

    public static int liveness_home_back_normal = 2131231078;

    public static int liveness_home_close = 2131231079;

    public static int liveness_home_close_white = 2131231080;

    public static int liveness_home_vertical_remind = 2131231081;

    public static int liveness_logo_icon = 2131231082;

    private drawable() {
    }
  }

  public static final class raw {
    public static int liveness_blink = 2131755012;

    public static int liveness_mouth_open = 2131755013;

    public static int liveness_nod = 2131755014;

    public static int liveness_shakehead = 2131755015;

    public static int liveness_well_done = 2131755016;

    private raw() {
    }
  }

  public static final class string {
    public static int livenessExitTitlePromptRightPoseText = 2131820836;

    public static int livenessExitTitlePromptText = 2131820837;

    public static int livenessExitTitlePromptText0 = 2131820838;

    public static int livenessHomeAgreementText = 2131820839;

    public static int livenessHomeAgreementpageBottomButtonText = 2131820840;

    public static int livenessHomeAgreementpageBottomTitleText = 2131820841;

    public static int livenessHomeAgreementpageTopTitleText = 2131820842;

    public static int livenessHomeCreditText = 2131820843;

    public static int livenessHomePromptBlinkText = 2131820844;

    public static int livenessHomePromptBrighterText = 2131820845;

    public static int livenessHomePromptCloserText = 2131820846;

    public static int livenessHomePromptDarkerText = 2131820847;

    public static int livenessHomePromptFaceEreaText = 2131820848;

    public static int livenessHomePromptFrontalFaceInBoundingBoxText = 2131820849;

    public static int livenessHomePromptFrontalFaceText = 2131820850;

    public static int livenessHomePromptFurtherText = 2131820851;

    public static int livenessHomePromptMultiplayerText = 2131820852;

    public static int livenessHomePromptNoBacklightingText = 2131820853;

    public static int livenessHomePromptNoEyesOcclusionText = 2131820854;

    public static int livenessHomePromptNoMouthOcclusionText = 2131820855;

    public static int livenessHomePromptNodText = 2131820856;

    public static int livenessHomePromptOpenMouthText = 2131820857;

    public static int livenessHomePromptShakeHeadText = 2131820858;

    public static int livenessHomePromptStayStillText = 2131820859;

    public static int livenessHomePromptTooBrightText = 2131820860;

    public static int livenessHomePromptVerticalText = 2131820861;

    public static int livenessHomePromptWaitText = 2131820862;

    private string() {
    }
  }
}
