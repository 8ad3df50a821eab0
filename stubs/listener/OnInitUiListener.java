// Stand-in for UpdateAppUtils (teprinciple, not served here): called once the update dialog's view is made.
package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {

    void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}
