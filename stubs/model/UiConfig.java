// Stand-in for UpdateAppUtils (teprinciple, not served here): the look of the update dialog.
package model;

public class UiConfig {

    /** "CUSTOM" uses customLayoutId; any other value a plain built-in dialog. */
    public String uiType = "PLENTIFUL";
    /**
     * Layout of a "CUSTOM" dialog. Views found by id name: tv_update_title, tv_update_content, btn_update_sure,
     * btn_update_cancel (each optional).
     */
    public Integer customLayoutId;
}
