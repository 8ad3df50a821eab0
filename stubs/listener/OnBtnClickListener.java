// Stand-in for UpdateAppUtils (teprinciple, not served here): a click on a dialog button.
package listener;

public interface OnBtnClickListener {

    /** True when the click is handled here, so the dialog does not do its own action. */
    boolean onClick();
}
