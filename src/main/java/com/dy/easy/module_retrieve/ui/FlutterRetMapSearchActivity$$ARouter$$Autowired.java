/*
 * Copies the launch Intent's extras onto the matching fields of a FlutterRetMapSearchActivity when
 * ARouter's inject is called for it. The four string extras are read from the extras Bundle, and
 * each falls back to the field's current value when the Bundle is null or the key is absent. The
 * two list and object extras are read directly from the Intent.
 */
package com.dy.easy.module_retrieve.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dy.easy.library_common.bean.NCParkInfo;

import java.util.ArrayList;

public class FlutterRetMapSearchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FlutterRetMapSearchActivity substitute = (FlutterRetMapSearchActivity) target;
        // Reading the field from Java gives its raw backing value, so for a lateinit property that
        // has not been set the fallback passed to getString is null.
        substitute.fromType = substitute.getIntent().getExtras() == null ? substitute.fromType
                : substitute.getIntent().getExtras().getString("type", substitute.fromType);
        substitute.cityName = substitute.getIntent().getExtras() == null ? substitute.cityName
                : substitute.getIntent().getExtras().getString("cityName", substitute.cityName);
        substitute.arrangeSectionNo = substitute.getIntent().getExtras() == null ? substitute.arrangeSectionNo
                : substitute.getIntent().getExtras().getString("arrangeSectionNo", substitute.arrangeSectionNo);
        substitute.childSeatId = substitute.getIntent().getExtras() == null ? substitute.childSeatId
                : substitute.getIntent().getExtras().getString("childSeatId", substitute.childSeatId);
        // There is no null-Bundle check here. A missing key makes getSerializableExtra return
        // null, and that null is what the field receives.
        substitute.seatIds = (ArrayList<String>) substitute.getIntent().getSerializableExtra("seatIds");
        substitute.parkInfo = (NCParkInfo) substitute.getIntent().getSerializableExtra("parkInfo");
    }
}
