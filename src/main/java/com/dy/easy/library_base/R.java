package com.dy.easy.library_base;

/**
 * 基础资源库
 */
public final class R {
  private R() {
  }

  public static final class drawable {
    /**
     * 基础背景
     */
    public static int base_bg_fff_radius_8 = 2131230837;

    public static int base_loadview_bg_raidus = 2131230838;

    /**
     * 基础返回键图标
     */
    public static int lib_base_back_24 = 2131231051;

    private drawable() {
    }
  }

  public static final class id {
    /**
     * 进度条视图
     */
    public static int aviv = 2131361906;

    public static int llDialogView = 2131362792;

    /**
     * 内容
     */
    public static int tvDialogContent = 2131363888;

    /**
     * 左边
     */
    public static int tvDialogLeft = 2131363898;

    /**
     * 右边
     */
    public static int tvDialogRight = 2131363956;

    /**
     * 弹框标题
     */
    public static int tvDialogTitle = 2131363974;

    /**
     * 加载文本
     */
    public static int tvText = 2131364478;

    private id() {
    }
  }

  public static final class layout {
    /**
     * 消息弹框
     */
    public static int base_dialog_sure = 2131558456;

    /**
     * 加载框布局
     */
    public static int base_loading_view_layout = 2131558457;

    private layout() {
    }
  }

  public static final class style {
    /**
     * 加载框
     */
    public static int LoadingDialog = 2131886327;

    /**
     * 透明对话框
     */
    public static int transparent_dialog = 2131886856;

    private style() {
    }
  }
}
