/*
 * Hosts the app's four bottom tabs in a ViewPager and coordinates session-wide work around them:
 * starting the location service, binding the push token, checking for unpaid breach amounts and
 * new versions, in-trip recording and coordinate upload. initView must run first, because it fills
 * the lateinit view models and dialogs that the observers and onResume rely on. Data arrives
 * mainly through Bus events and ApiViewModel LiveData registered in observe. A running-order
 * result sets isCanRecording and isUploadCoordinate, which then drive microphone recording and a
 * self-repeating timer that drains trackRecordList into saveTrackRecord. Tab changes go through
 * resetView then selectedView, which keeps fragmentIndex, the bar highlighting and the pager page
 * in step.
 */
package com.dy.easy.module_main.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dy.easy.cp.ui.fragment.CarOwnerFragment
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.libraryRecord.OSSUtils
import com.dy.easy.libraryRecord.OpusObj
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.PermissionManager
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.BreachBean
import com.dy.easy.library_common.bean.LocationInfo
import com.dy.easy.library_common.bean.NetCarAddress
import com.dy.easy.library_common.bean.StationArea
import com.dy.easy.library_common.bean.TravelRunOrder
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.service.record.RecordServiceImplWrap
import com.dy.easy.library_common.utils.FileUtil
import com.dy.easy.library_common.utils.bus.Bus
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.createAlertDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.getVersionName
import com.dy.easy.library_common.utils.isLocServiceEnable
import com.dy.easy.module_ad.manage.AdManage
import com.dy.easy.module_api.bean.TrackRecord
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_im.im.IMManager
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_im.utils.IMUtils
import com.dy.easy.module_main.R
import com.dy.easy.module_main.adapter.MainViewPagerAdapter
import com.dy.easy.module_main.bean.DeviceTokenParams
import com.dy.easy.module_main.databinding.MainActivityMainLayoutBinding
import com.dy.easy.module_main.manager.LocationManage
import com.dy.easy.module_main.service.LocationForegroundService
import com.dy.easy.module_main.ui.fragment.HomeFragment
import com.dy.easy.module_main.ui.fragment.MineFragment
import com.dy.easy.module_main.ui.fragment.WalletFragment
import com.dy.easy.module_main.utils.TimerUtils
import com.dy.easy.module_main.viewModel.main.MainViewModel
import com.dy.easy.update.manage.UpdateManage
import com.dy.easy.update.utils.DownloadApkUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR
import com.alibaba.android.arouter.facade.annotation.Route
import com.dy.easy.module_login.interceptor.LoginInterceptor

/**
 * 主页Activity
 */
@Route(path = "/module_main/main")
class MainActivity : BaseVMActivity<MainActivityMainLayoutBinding>(), View.OnClickListener {

    /**
     * Both are resolved through Koin by getViewModel at the start of initView; observe, initData
     * and onResume all read them afterwards.
     */
    private lateinit var mainViewModel: MainViewModel
    private lateinit var apiViewModel: ApiViewModel

    /**
     * 保存所有Fragment
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Built in addFragment over fragmentList, so page positions 0 to 3 are the same indices that
     * selectedView and onPageSelected work with.
     */
    private lateinit var pageAdapter: MainViewPagerAdapter

    //点击的底部tab索引
    private var fragmentIndex = 0
    /**
     * Reassigned on every breach result with a non-zero amount; the dialog's click handler refers
     * back to this field to dismiss it.
     */
    private lateinit var branchOrderDialog: Dialog
    /**
     * Built once in initView, before onResume can first call show on it.
     */
    private lateinit var locationServiceDialog: Dialog
    /**
     * Latest non-empty token from the push_device_token event; while it is still empty,
     * user_login_success skips binding.
     */
    private var pushToken = ""
    /**
     * Installed version name, sent to the version check and compared with the remote version in
     * the versionBean observer.
     */
    private var version = ""
    /**
     * 是否可以录音
     */
    private var isCanRecording = false
    /**
     * 是否需要上传坐标到后台
     */
    var isUploadCoordinate = false
    /**
     * Location samples buffered while isUploadCoordinate is true; updateTrackPoint sends the whole
     * list and clears it on each timer tick.
     */
    private var trackRecordList = arrayListOf<TrackRecord>()

    /**
     * Order matters here: view models before observe and initData, the location dialog before
     * onResume, and the fragments before anything moves the pager.
     */
    override fun initView() {

        mainViewModel = getViewModel()
        apiViewModel = getViewModel()

        // From API 26 the platform restricts starting services from the background, so
        // startForegroundService is used there; older versions use plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(Intent(BaseApplication.mInstance, LocationForegroundService::class.java))
        } else {
            startService(Intent(BaseApplication.mInstance, LocationForegroundService::class.java))
        }

        // Both ad popup flags are reset to false each time this screen is created.
        AdManage.saveAdPopupFirst(false)
        AdManage.saveScrollPopupFirst(false)

        //初始化定位未开启的dialog
        initLocationServiceDialog()
        version = getVersionName(this)

        initListener()
        addFragment()
        initData()
        observe()
        LoginInterceptor.resume() // after a login, the route that the login gate interrupted
        //是否已打开通知权限
        mVB.mainRoot.viewTreeObserver.addOnGlobalLayoutListener(viewTreeListener)
    }

    /**
     * 添加Fragment
     */
    private fun addFragment() {
        // The add order fixes the page positions: 0 home, 1 car owner, 2 wallet, 3 mine, matching
        // the bottom bar ids handled in onClick.
        fragmentList.add(HomeFragment.mInstance())
        fragmentList.add(CarOwnerFragment.mInstance(0))
        fragmentList.add(WalletFragment.mInstance())
        fragmentList.add(MineFragment.mInstance())

        pageAdapter = MainViewPagerAdapter(fragmentList, supportFragmentManager)
        mVB.vpMainViewPager.adapter = pageAdapter
        // Shows page 0 without animation, matching fragmentIndex's initial value of 0.
        mVB.vpMainViewPager.setCurrentItem(0, false)
    }

    /**
     * Fires after a layout pass, so the notification check runs once the window has content;
     * isNotifyPermission unregisters it at once.
     */
    private val viewTreeListener = ViewTreeObserver.OnGlobalLayoutListener {
        isNotifyPermission()
    }

    private fun isNotifyPermission() {
        // Removed first so that later layout passes, including those caused by the dialog itself,
        // do not run the check again.
        mVB.mainRoot.viewTreeObserver.removeOnGlobalLayoutListener(viewTreeListener)
        // The user is asked only when logged in, when notification permission is not yet granted,
        // and when getPermissionStatusForKey returns true for the openNotify key.
        if (!LoginServiceImplWrap.isLogin()) {
            return
        }

        if (XXPermissions.isGrantedPermission(
                this,
                Permission.NOTIFICATION_SERVICE
            )
        ) {
            return
        }
        if (PermissionManager.getPermissionStatusForKey("openNotify")) {
            requestPermissionDialog(
                this,
                "通知权限",
                "用于显示定位服务、用于顺风车行程信息推送等",
            ) {
                // Only result 1 from the explanation dialog leads to the request; any other result
                // leaves the permission alone.
                if (it == 1) {
                    //申请权限
                    requestPermission(
                        this, "openNotify",
                        arrayOf(Permission.NOTIFICATION_SERVICE),
                        object : DyPermissionListener {
                            override fun onSuccess() {
                                // After the request succeeds, XXPermissions opens the system
                                // permission screen for notifications.
                                XXPermissions.startPermissionActivity(
                                    this@MainActivity, arrayOf(Permission.NOTIFICATION_SERVICE)
                                )
                            }
                        })
                }
            }
        }
    }

    /**
     * 被其他Activity回调回来，将当前选择的tab切换到钱包
     */
    override fun onNewIntent(intent: Intent?) {
        // Any new intent delivered to this existing instance switches to the wallet tab at index
        // 2, whatever extras it carries.
        super.onNewIntent(intent)
        resetView()
        selectedView(2)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from location settings with the service still
        // off shows the dialog again.
        val locServiceEnable = isLocServiceEnable(this)
        if (!locServiceEnable) {
            locationServiceDialog.show()
        }

        if (LoginServiceImplWrap.isLogin()) {
            // Each resume while logged in refreshes the running order; its result then starts or
            // stops recording and coordinate upload through the travelRunOrder observer.
            apiViewModel.queryRunOrder()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        IMManager.mInstance.closeConnect()
    }

    private fun initData() {
        // The breach query needs a login, but the version check runs for every user, with
        // clientType fixed to "1" and the installed version name.
        if (LoginServiceImplWrap.isLogin()) {
            apiViewModel.queryBreach()
        }
        apiViewModel.checkIsUpVersion(mapOf("clientType" to "1", "version" to version))
    }

    private fun initListener() {
        mVB.ilMainBottomBar.llMainHome.setOnClickListener(this)
        mVB.ilMainBottomBar.llMainOwner.setOnClickListener(this)
        mVB.ilMainBottomBar.llMainWallet.setOnClickListener(this)
        mVB.ilMainBottomBar.llMainMine.setOnClickListener(this)
        // Only page selection is handled: page 3 gets light status-bar text on color_000, every
        // other page dark text on color_FFF.
        mVB.vpMainViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                ImmersionBar.with(this@MainActivity).statusBarDarkFont(position != 3)
                    .statusBarColor(if (position != 3) CommonR.color.color_FFF else CommonR.color.color_000)
                    .init()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun observe() {
        // Acts only on true while the stored login status is false, then saves true, so repeated
        // events skip the cleanup. It closes IM, clears cached messages and user info, then opens
        // the one-key or normal login route depending on the stored one-key flag.
        Bus.observe<Boolean>("login_token_past", this){
            if (it && !LoginManager.getLoginStatus()){
                LoginManager.saveLoginStatus(true)
                IMManager.mInstance.closeConnect()
                IMMsgCacheManage.mInstance.cleanMsgList()
                LoginServiceImplWrap.removeUserInfo()
                CoroutineScope(Dispatchers.IO).launch {
                    if (LoginManager.getOneKeyLoginStatus()){
                        this@MainActivity.start("/module_login/one_key_login")
                    }else{
                        this@MainActivity.start("/module_login/login")
                    }
                }
            }
        }

        // The token is kept even when logged out, so a later user_login_success event can still
        // bind it.
        Bus.observe<String>("push_device_token", this){
            if (it.isNotEmpty()) {
                pushToken = it
                if (LoginServiceImplWrap.isLogin()) {
                    bindPushToken()
                }
            }
        }

        Bus.observe<Boolean>("user_login_success", this){
            if (it && pushToken.isNotEmpty()) {
                bindPushToken()
            }
        }

        // Moves both the bar highlight and the pager to the car-owner tab at index 1.
        Bus.observe<Boolean>("wallet_auth_owner", this){
            if (it) {
                resetView()
                selectedView(1)
                mVB.vpMainViewPager.setCurrentItem(1, false)
            }
        }


        // The result of bindPushToken is only logged; nothing else depends on it.
        mainViewModel.deviceTokenResult.observe(this) {
            Logger.d("add - deviceToken = ${it.errorCode} - ${it.errorMsg}")
        }
        apiViewModel.breachBean.observe(this, Observer {
            // Only a breachAmt other than exactly 0.0 builds and shows the payment dialog.
            if (it.breachAmt != 0.0) {
                initBranchOrderDialog(it)
            }
        })
        apiViewModel.travelRunOrder.observe(this, Observer {
            // Both flags are overwritten by each running-order result. Recording starts only when
            // the order allows it and RecordServiceImplWrap.isRecord is true; otherwise any
            // recording OpusObj has running is stopped. Example: canRecording true but isRecord
            // false stops an active recording.
            isCanRecording = it.canRecording
            isUploadCoordinate = it.uploadableCoordinates

            if (isCanRecording && RecordServiceImplWrap.isRecord()) {
                audioRecordPermissions()
            }else{
                if (OpusObj.isRecord()) {
                    OpusObj.stopRecord()
                }
            }

            // The timer is only started here; it stops re-arming itself once a later result sets
            // isUploadCoordinate to false. LocationManage receives the flag either way.
            if (isUploadCoordinate){
                startTrackPointTimer()
            }

            LocationManage.saveLocation(isUploadCoordinate)
        })
        apiViewModel.travelRunOrderError.observe(this, Observer {
        })
        apiViewModel.versionBean.observe(this, Observer {
            // A download needs all of these: a non-zero upType, updates turned on, a remote
            // version different from the one getUpdateStatus returns, and a local version that
            // sorts before the remote one. The versions are compared part by part as numbers, so
            // "1.9.0" < "1.10.0".
            if (it.upType != 0 && UpdateManage.isUpdate() && UpdateManage.getUpdateStatus() != it.version) {
                if (UpdateManage.compareVersion(version, it.version) < 0){
                    DownloadApkUtil.downloadApk(BaseApplication.mInstance, it)
                }
            }
        })

        // Each of these three events just calls queryRunOrder; the travelRunOrder observer above
        // then applies the result.
        Bus.observe<Boolean>("is_have_run_order", this){
            if (it) {
                apiViewModel.queryRunOrder()
            }
        }

        // Same flag handling as the travelRunOrder observer, except that recording is neither
        // started nor stopped here.
        Bus.observe<TravelRunOrder>("travel_run_order", this){
            isCanRecording = it.canRecording
            isUploadCoordinate = it.uploadableCoordinates

            if (isUploadCoordinate){
                startTrackPointTimer()
            }

            LocationManage.saveLocation(isUploadCoordinate)
        }
        Bus.observe<LocationInfo>("bus_baidu_location", this){
            // Samples are buffered only while upload is on, each stamped with the current time in
            // milliseconds.
            if (isUploadCoordinate) {
                trackRecordList.add(TrackRecord(System.currentTimeMillis(), it.lon, it.lat))
            }
        }
        Bus.observe<Boolean>("query_report_info", this) {
            if (it) {
                apiViewModel.queryRunOrder()
            }
        }

        Bus.observe<Boolean>("bus_driver_order_cancel", this) {
            if (it) {
                apiViewModel.queryRunOrder()
            }
        }

        //im接收的消息震动
        Bus.observe<Boolean>("im+_message_vibrate", this){
            if (it){
                IMUtils.vibrate(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are forwarded. Carpool area picks pass a StationArea from the
        // stationArea extra, net-car picks a NetCarAddress from fnAddress, each posted on its own
        // Bus key; if data or the extra is missing, null is posted.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCode.CARPOOL_START_AREA) {
                //选择顺风车出发区域
                val placeTypeId = data?.getSerializableExtra("stationArea") as StationArea?
                Bus.post("pt_start_area", placeTypeId)
            } else if (requestCode == RequestCode.CARPOOL_END_AREA) {
                //选择顺风车结束区域
                val placeTypeId = data?.getSerializableExtra("stationArea") as StationArea?
                Bus.post("pt_end_area", placeTypeId)
            } else if (requestCode == RequestCode.NC_START_CITY_CODE) {
                //网约车出发地址
                val address = data?.getSerializableExtra("fnAddress") as NetCarAddress?
                Bus.post("nc_start_station", address)
            } else if (requestCode == RequestCode.NC_END_CITY_CODE) {
                //网约车结束地址
                val address = data?.getSerializableExtra("fnAddress") as NetCarAddress?
                Bus.post("nc_end_station", address)
            }
        }
    }

    private fun bindPushToken() {
        // The token goes to the server as a Gson-serialized JSON body with the platform fixed to
        // "android".
        val tokenParams = DeviceTokenParams(pushToken, "android")
        val json = Gson().toJson(tokenParams)
        mainViewModel.addDeviceToken(createJsonPart(json))
    }

    /**
     * 开启上传坐标计时器
     */
    private fun startTrackPointTimer() {
        // The countdown starts even while the buffer is still empty; each tick uploads whatever
        // has been buffered by then.
        TimerUtils.startDownTimer()

        // The callback is registered on the IO dispatcher after the countdown has begun; each
        // callback uploads the buffer, then re-arms the countdown while isUploadCoordinate stays
        // true.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                TimerUtils.setTimerCallback(object : TimerUtils.TimerCallback {
                    override fun onTimerCallback() {
                        updateTrackPoint()
                        if (isUploadCoordinate) {
                            TimerUtils.startDownTimer()
                        }
                    }
                })
            }
        }
    }

    /**
     * 上传坐标数据
     */
    fun updateTrackPoint() {
        // Each buffered sample becomes one object, e.g.
        // [{"createTime":1000,"longitude":116.4,"latitude":39.9}]; an empty buffer still sends
        // "[]". The list is cleared right after the call, so a sample is sent only once from here.
        val jsonArray = JSONArray()
        for (record in trackRecordList) {
            val jsonObject = JSONObject()
            jsonObject.put("createTime", record.createTime)
            jsonObject.put("longitude", record.longitude)
            jsonObject.put("latitude", record.latitude)
            jsonArray.put(jsonObject)
        }

        val jsonString = jsonArray.toString()
        apiViewModel.saveTrackRecord(createJsonPart(jsonString))
        trackRecordList.clear()
    }

    /**
     * 申请麦克风权限
     */
    private fun audioRecordPermissions() {
        // With permission already granted, recording starts at once; otherwise an explanation
        // dialog comes first, and only its result 1 leads to requestPermission under the
        // recordAudio key.
        if (XXPermissions.isGrantedPermission(
                this,
                arrayOf(Permission.RECORD_AUDIO)
            )) {
            startRecording()
            return
        }
        requestPermissionDialog(
            this, "录音权限",
            "用于顺风车行程中实时录音，确保乘客与司机产生纠纷佐证"
        ) {
            if (it == 1) {
                //申请权限
                requestPermission(
                    this, "recordAudio",
                    arrayOf(Permission.RECORD_AUDIO),
                    object : DyPermissionListener {
                        override fun onSuccess() {
                            startRecording()
                        }
                    })
            }
        }
    }

    /**
     * 开启录音
     */
    fun startRecording() {
        // Two guards: nothing happens unless the record service reports isRecord, and a recording
        // OpusObj already has running is not restarted, so repeated order results do not start a
        // second one.
        if (!RecordServiceImplWrap.isRecord()) {
            return
        }
        if (OpusObj.isRecord()) {
            return
        }
        // With no stored user, userInfo?.userId.toString() gives the text "null", which is then
        // used for the OSS setup and the record file name.
        val userInfo = LoginServiceImplWrap.getUserInfoFromStr()
        OSSUtils.init(userInfo?.userId.toString()).initOSS(this)
        CoroutineScope(
            Dispatchers.Main
        ).launch {
            // OSS is set up on the main thread first; only the recording start itself moves to the
            // IO dispatcher.
            withContext(Dispatchers.IO) {
                OpusObj.startRecord(
                    FileUtil.getRecordName(userInfo?.userId.toString(), BaseApplication.mInstance)
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // Every click first greys all four tabs, then selectedView highlights exactly one of them.
        resetView()
        when (v?.id) {
            R.id.llMainHome -> {
                // lastIndex must be read before selectedView overwrites fragmentIndex. Tapping
                // home while already on it returns early; arriving from another tab posts
                // home_ad_refresh.
                val lastIndex = fragmentIndex
                selectedView(0)

                if (lastIndex == 0) {
                    return
                }
                Bus.post("home_ad_refresh", true)
            }
            R.id.llMainOwner -> {
                // Same check for the car-owner tab: only a switch from another tab posts
                // car_owner_refresh. Wallet and mine never post a refresh.
                val lastIndex = fragmentIndex
                selectedView(1)

                if (lastIndex == 1) {
                    return
                }
                Bus.post("car_owner_refresh", true)
            }
            R.id.llMainWallet -> {
                selectedView(2)
            }
            R.id.llMainMine -> {
                selectedView(3)
            }
        }
    }

    /**
     * 重置，将所有图片、字体恢复成灰色
     */
    private fun resetView() {
        mVB.ilMainBottomBar.ivMainHome.setImageResource(R.mipmap.main_ic_home_select)
        mVB.ilMainBottomBar.ivMainOwner.setImageResource(R.mipmap.main_ic_owner_select)
        mVB.ilMainBottomBar.ivMainWallet.setImageResource(R.mipmap.main_ic_wallet_select)
        mVB.ilMainBottomBar.ivMainMine.setImageResource(R.mipmap.main_ic_mine_select)

        mVB.ilMainBottomBar.tvMainHome.setTextColor(getColor(CommonR.color.color_999))
        mVB.ilMainBottomBar.tvMainOwner.setTextColor(getColor(CommonR.color.color_999))
        mVB.ilMainBottomBar.tvMainWallet.setTextColor(getColor(CommonR.color.color_999))
        mVB.ilMainBottomBar.tvMainMine.setTextColor(getColor(CommonR.color.color_999))
    }

    /**
     * 选中某个view
     * @param fragmentIndex 点击的tab索引
     */
    private fun selectedView(fragmentIndex: Int) {
        // Stored before the pager moves, so the next onClick can compare against the tab that was
        // showing.
        this.fragmentIndex = fragmentIndex
        if (fragmentIndex == 0) {
            mVB.ilMainBottomBar.ivMainHome.setImageResource(R.mipmap.main_ic_home_selected)
            mVB.ilMainBottomBar.tvMainHome.setTextColor(getColor(CommonR.color.color_ff7))
        } else if (fragmentIndex == 1) {
            mVB.ilMainBottomBar.ivMainOwner.setImageResource(R.mipmap.main_ic_owner_selected)
            mVB.ilMainBottomBar.tvMainOwner.setTextColor(getColor(CommonR.color.color_ff7))
        } else if (fragmentIndex == 2) {
            mVB.ilMainBottomBar.ivMainWallet.setImageResource(R.mipmap.main_ic_wallet_selected)
            mVB.ilMainBottomBar.tvMainWallet.setTextColor(getColor(CommonR.color.color_ff7))
        } else if (fragmentIndex == 3) {
            mVB.ilMainBottomBar.ivMainMine.setImageResource(R.mipmap.main_ic_mine_selected)
            mVB.ilMainBottomBar.tvMainMine.setTextColor(getColor(CommonR.color.color_ff7))
        }
        mVB.vpMainViewPager.setCurrentItem(fragmentIndex, false)
    }

    /**
     * 定位关闭弹框
     */
    private fun initLocationServiceDialog() {
        locationServiceDialog = createAlertDialog(
            this, "提示",
            "没有开启定位功能，无法使用APP，请开启",
            "取消", "去开启"
        ) {
            // Result 0 finishes this activity; result 1 opens the system location source settings
            // and dismisses the dialog.
            when (it) {
                0 -> finish()
                1 -> {
                    val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                    locationServiceDialog.dismiss()
                }
            }
        }
    }

    /**
     * 支付车罚dialog
     */
    private fun initBranchOrderDialog(branchOrder: BreachBean) {
        // Result 0 only dismisses. Result 1 routes by userType, passing bizId and bizType; the
        // driver route also gets an empty tripDrId. Any other userType just dismisses.
        branchOrderDialog = createSureDialog(this, "温馨提示",
            "您有未支付的爽约金，请先支付，不支付爽约金将不可以接单或者发单",
            "取消", "查看并支付") {
            if (it == 0) {
                branchOrderDialog.dismiss()
            }
            if (it == 1) {
                //1 - 乘客 , 2 - 司机
                if (branchOrder.userType == 1) {
                    //乘客
                    start("/module_lift/pa_order_map",
                        mapOf(
                            "bizId" to branchOrder.bizId.toString(),
                            "bizType" to branchOrder.bizType.toString()
                        )
                    )
                } else if (branchOrder.userType == 2) {
                    //司机
                    start("/module_lift/dr_order_map",
                        mapOf(
                            "tripDrId" to "",
                            "bizType" to branchOrder.bizType.toString(),
                            "bizId" to branchOrder.bizId.toString()
                        )
                    )
                }
                branchOrderDialog.dismiss()
            }

        }
        branchOrderDialog.show()
    }
}
