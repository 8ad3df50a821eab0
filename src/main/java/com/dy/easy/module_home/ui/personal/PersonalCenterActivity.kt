/*
 * Personal center screen that loads the current user's profile, renders it, and routes taps to
 * other screens. ApiViewModel supplies the user; each successful load redraws the views and saves
 * the user through LoginServiceImplWrap. Replacing the car is a chain of steps. First the driver's
 * orders are queried. If there are none, a confirm dialog opens, then camera permission is
 * checked. Next a face biz token is fetched and face detection starts. A true "face_verify" bus
 * event then unbinds the car with that token, and on success the screen opens car owner auth. The
 * fields user and faceBizToken carry state between these asynchronous steps.
 */
package com.dy.easy.module_home.ui.personal

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import coil.load

import com.dy.easy.cp.viewModel.CpViewModel
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.createAlertDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.buildHeadPic
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_face.manage.FaceManage
import com.dy.easy.module_face.viewModule.FaceViewModel
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.PersonalCenterPassEvaAdapter
import com.dy.easy.module_home.databinding.HomeActivityPersonalCenterBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 个人中心
 */
@Route(path = "/module_home/personal", extras = Constant.NEED_LOGIN_EXTRA)
class PersonalCenterActivity : BaseVMActivity<HomeActivityPersonalCenterBinding>(), View.OnClickListener {

    /**
     * Stays null until the first userInfoLiveData emission, and setView draws nothing while it is
     * null.
     */
    private var user: User? = null
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var cpViewModel: CpViewModel

    private lateinit var pcpEvaAdapter: PersonalCenterPassEvaAdapter
    private lateinit var drEvaAdapter: PersonalCenterPassEvaAdapter
    private lateinit var changeCarDialog: Dialog
    private lateinit var hasOrderDialog: Dialog
    /**
     * Set when bizTokenBean emits and cleared to empty on bizTokenError. It is read later, when
     * the face_verify event arrives, so unbindCar gets the token from the latest fetch.
     */
    private var faceBizToken = ""
    lateinit var faceViewModel: FaceViewModel


    /**
     * View models are assigned before initData and observer use them. initAdapter creates the two
     * adapters that setView fills. The final resetBgHeight sizes the background from the real-auth
     * banner's visibility as it stands in the layout.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.pcView).init()
        apiViewModel = getViewModel()
        cpViewModel = getViewModel()
        faceViewModel = getViewModel()
        initData()

        observer()
        initListener()
        initAdapter()
        resetBgHeight()
    }

    // 初始化数据
    private fun initData() {
        // Also called again by the status layout's retry and by any refresh_user_id event. The
        // result arrives through userInfoLiveData or userInfoError.
        apiViewModel.getUserInfo()
    }


    private fun initListener() {
        mVB.ivPcBack.setOnClickListener(this)
        mVB.ivPcSetting.setOnClickListener(this)
        mVB.llPcTravel.setOnClickListener(this)
        mVB.llCumulativeOrders.setOnClickListener(this)
        mVB.ivPcHead.setOnClickListener(this)
        mVB.llPcUserInfo.setOnClickListener(this)
        mVB.clPcRealAuth.setOnClickListener(this)
        mVB.llPcCreditPoints.setOnClickListener(this)
        mVB.cvBlacklist.setOnClickListener(this)
        mVB.llPcIntoCarOwner.setOnClickListener(this)
        mVB.tvSafeCenter.setOnClickListener(this)
        mVB.tvPcHelpCustomerService.setOnClickListener(this)
        mVB.tvPcReplaceCar.setOnClickListener(this)
        mVB.llDRWallet.setOnClickListener(this)

        // Retry shows loading and reloads, and the userInfo observers end it with showFinished or
        // showError.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                mVB.dyStatusLayout.showLoading()
                initData()
            }
        })
    }


    private fun observer() {
        // On each successful fetch, the loading state ends, the user is stored and redrawn, and
        // then it is saved as a string through LoginServiceImplWrap.
        apiViewModel.userInfoLiveData.observe(this) {
            mVB.dyStatusLayout.showFinished()
            user = it
            setView()
            LoginServiceImplWrap.saveUserInfoStr(user)
        }

        apiViewModel.userInfoError.observe(this) {
            mVB.dyStatusLayout.showError()
        }

        // Picks the replace-car path. A non-empty order list only shows an informational dialog.
        // An empty list opens the confirm dialog that leads to face verification.
        cpViewModel.drOrder.observe(this) {
            hideLoadingView()
            if (it.isNotEmpty()) {
                initHasOrderTips()
            } else {
                initChangeCarDialog()
            }
        }

        cpViewModel.drError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }

        // The token is kept in faceBizToken because the unbind request after detection needs the
        // same value.
        faceViewModel.bizTokenBean.observe(this) {
            hideLoadingView()
            faceBizToken = it
            FaceManage.startFaceDetection(this, faceBizToken)
        }

        faceViewModel.bizTokenError.observe(this) {
            hideLoadingView()
            faceBizToken = ""
            showToast(it.errorMsg)
        }

        // An errorCode of 0 is treated as a successful unbind and opens car owner authentication.
        // The server message is toasted in both cases.
        faceViewModel.unBindCarBean.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                start("/module_home/car_owner_auth")
            }
            showToast(it.errorMsg)
        }

        // A true value starts the unbind with the stored token, and false is ignored.
        LiveEventBus.get("face_verify", Boolean::class.javaObjectType).observe(this, Observer {
            if (it) {
                showLoadingView()
                faceViewModel.unbindCar(faceBizToken)
            }
        })

        // The posted value is not checked, so any post reloads the user info.
        LiveEventBus.get("refresh_user_id", Boolean::class.javaObjectType).observe(this, Observer {
            initData()
        })

    }

    /**
     * The background is 250dp tall while the real-auth banner is visible and 210dp otherwise. The
     * new params are assigned back so the change takes effect.
     */
    private fun resetBgHeight() {
        val bgParams = mVB.ivPcBg.layoutParams
        bgParams as ConstraintLayout.LayoutParams
        if (mVB.clPcRealAuth.visibility == View.VISIBLE) {
            bgParams.height = DensityUtil.dip2px(250f)

        } else {
            bgParams.height = DensityUtil.dip2px(210f)
        }
        mVB.ivPcBg.layoutParams = bgParams
    }

    private fun setView() {
        val binding = mVB
        if (user != null) {
            binding.ivPcHead.load(buildHeadPic(user?.avatar.toString()))
            binding.tvPcUserName.text = user?.nickname
            binding.tvPcMobile.text = dealPhoneNumber(user?.mobile ?: "")

            // carOwnerStatus 0 hides the driver-only rows and cards and shows the entry for
            // becoming a car owner. The else branch does not show cvOwnerCar, because its
            // visibility is decided below from user.car.
            if (user?.carOwnerStatus == 0) {
                binding.viewLine.remove()
                binding.llCumulativeOrders.remove()
                binding.llDRWallet.remove()
                binding.cvOwnerCar.remove()
                binding.cvCustomerEva.remove()
                binding.llPcIntoCarOwner.show()
            } else {
                binding.viewLine.show()
                binding.llCumulativeOrders.show()
                binding.llDRWallet.show()
                binding.cvCustomerEva.show()
                binding.llPcIntoCarOwner.remove()
            }


            // Both values go into the text as-is, so a null value appears as the word "null".
            binding.tvCreditScore.text = "信用分 ${user?.gradeCount}"
            binding.tvCreditState.text = "当前状态${user?.gradeStr}"
            // idAuthStatus 0 shows the real-auth banner. resetBgHeight follows because the
            // background height depends on that banner.
            binding.clPcRealAuth.visibility = if (user?.idAuthStatus == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            resetBgHeight()

            // Kotlin's toString on a null receiver returns "null", so missing counts show that
            // text.
            binding.tvJoinDay.text = user?.joinDay.toString()
            binding.tvPcTravelSum.text = user?.customer?.orders.toString()
            binding.tvOrdersNumber.text = user?.driver?.orders.toString()
            binding.tvWalletBalance.text = user?.balance.toString()
            binding.tvCustomerEvaScore.text = user?.customer?.commentScore.toString()
            pcpEvaAdapter.setList(user?.customer?.tags)
            // An empty tag list shows the no-data view in place of the grid.
            binding.rvPaEvaNoData.visibility = if (user?.customer?.tags!!.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.tvDrEvaScore.text = user?.driver?.commentScore.toString()
            drEvaAdapter.setList(user?.driver?.tags)
            binding.rvDrEvaNoData.visibility = if (user?.driver?.tags!!.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // No car hides the car card. Otherwise the card shows the plate and "color brand". An
            // empty faceUrl shows the add-photo prompt, and a non-empty one loads the photo.
            if (user?.car == null) {
                binding.cvOwnerCar.visibility = View.GONE
            } else {
                binding.cvOwnerCar.visibility = View.VISIBLE
                binding.tvPcLoveCarPlate.text = user?.car?.plateNumber
                binding.tvPcLoveCarType.text = "${user?.car?.color} ${user?.car?.brand}"
                if (user?.car?.faceUrl!!.isEmpty()) {
                    binding.clPcAddLoveCarPhoto.visibility = View.VISIBLE
                } else {
                    binding.clPcAddLoveCarPhoto.visibility = View.GONE
                    binding.ivPcLoveCarPhoto.visibility = View.VISIBLE
                    binding.ivPcLoveCarPhoto.load(user?.car?.faceUrl)
                }
            }
        }
    }

    private fun initAdapter() {
        // Both evaluation lists use the same adapter class and item layout in a 3-column grid with
        // m_8 spacing both ways.
        pcpEvaAdapter = PersonalCenterPassEvaAdapter(R.layout.home_adapter_pcp_eva)
        mVB.rvPcPassEva.layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
        mVB.rvPcPassEva.addItemDecoration(
            GridDecoration(
                BaseApplication.mInstance,
                com.dy.easy.library_common.R.dimen.m_8,
                com.dy.easy.library_common.R.dimen.m_8
            )
        )
        mVB.rvPcPassEva.adapter = pcpEvaAdapter

        drEvaAdapter = PersonalCenterPassEvaAdapter(R.layout.home_adapter_pcp_eva)
        mVB.rvPcCarOwnerEva.layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
        mVB.rvPcCarOwnerEva.addItemDecoration(
            GridDecoration(
                BaseApplication.mInstance,
                com.dy.easy.library_common.R.dimen.m_8,
                com.dy.easy.library_common.R.dimen.m_8
            )
        )
        mVB.rvPcCarOwnerEva.adapter = drEvaAdapter
    }


    /**
     * Most branches only navigate to route paths. The travel screen gets uType 1 from the trips
     * entry and 2 from the cumulative-orders entry.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivPcBack -> {
                finish()
            }
            R.id.ivPcSetting -> {
                start( "/module_home/personal_setting" )

            }
            R.id.llPcTravel -> {

                start(
                    "/module_home/travel", mapOf(
                        "uType" to 1
                    )
                )

            }
            R.id.llCumulativeOrders -> {

                start(
                    "/module_home/travel", mapOf(
                        "uType" to 2
                    )
                )
            }
            R.id.ivPcHead, R.id.llPcUserInfo -> {

                start( "/module_home/personal/info")

            }
            // The real-auth banner and the become-car-owner entry both open the same car owner
            // authentication route.
            R.id.clPcRealAuth -> {

                start("/module_home/car_owner_auth")
            }
            R.id.llPcCreditPoints -> {

                start( "/module_home/credit/credit_points")
            }

            R.id.cvBlacklist -> {
                start( "/module_home/personal_blacklist")
            }
            R.id.llPcIntoCarOwner -> {
                start("/module_home/car_owner_auth")
            }
            R.id.tvPcReplaceCar -> {

                // No dialog opens here. The loading view stays until the drOrder or drError
                // observer hides it and chooses what to show.
                showLoadingView()
                cpViewModel.queryDrOrder()


            }
            R.id.tvSafeCenter -> {
                start( "/module_home/safe_center")
            }
            R.id.tvPcHelpCustomerService -> {
                start( "/module_web/customer_service_center" )
            }

            // The wallet row opens the main module route, not a separate wallet screen.
            R.id.llDRWallet -> {
                start("/module_main/main")
            }
        }
    }

    /**
     * A callback value of 1 is the confirm choice, which starts the camera check and shows the
     * face-recognition notice. The dialog is dismissed for any value.
     */
    private fun initChangeCarDialog() {
        changeCarDialog = createSureDialog(
            this,
            "温馨提示",
            resources.getString(R.string.home_change_car_info_tips),
            "我再想想",
            "是，我确认"
        ) {
            if (it == 1) {
                cameraPermissions()
                showToast("为确保您的账号安全，需进行人脸识别")
            }
            changeCarDialog.dismiss()
        }.apply { show() }
    }

    /**
     * Only callback value 1 dismisses the dialog. It is the only path out of the orders-exist
     * branch, so replacing the car stops here.
     */
    private fun initHasOrderTips() {
        hasOrderDialog = createAlertDialog(
            this,
            "温馨提示",
            resources.getString(R.string.home_has_order_tips),
            "",
            "我知道了",
            false
        ) {
            if (it == 1) {
                hasOrderDialog.dismiss()
            }
        }.apply { show() }
    }

    /**
     * With camera permission already granted, the biz token is fetched at once. Otherwise an
     * explanation dialog comes first, and only value 1 goes on to the system request. onSuccess
     * then fetches the token the same way.
     */
    private fun cameraPermissions() {
        if (XXPermissions.isGrantedPermission(this, arrayOf("android.permission.CAMERA"))) {
            showLoadingView()
            faceViewModel.getBizToken()
        } else {
            requestPermissionDialog(
                this,
                "相机权限",
                "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等"
            ) {
                if (it == 1) {
                    requestPermission(
                        this,
                        "openCamera",
                        arrayOf("android.permission.CAMERA"),
                        object : DyPermissionListener {
                            override fun onSuccess() {
                                showLoadingView()
                                faceViewModel.getBizToken()
                            }
                        })
                }
            }
        }

    }


}
