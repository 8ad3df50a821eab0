/*
 * Shows the car owner home screen by picking one of four stub-inflated panels (start
 * authentication, under review, open account, active owner) from the authentication status that
 * CpViewModel returns. Each status query comes back through the carOwnerAuthInfo observer into
 * viewLoaded, which sets viewStatus and shows one panel. For an active owner it then loads orders,
 * carpool run orders, nearby trip data and certificate checks. Event bus messages (login, refresh,
 * address picks, unread counts) and location updates feed the same fields. Freeze and certificate
 * warnings are rebuilt into a flipping banner, and onResume clears cached auth and certificate
 * data before querying again, so each return to the screen rebuilds panel and warnings.
 */
package com.dy.easy.cp.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dy.easy.cp.R
import com.dy.easy.cp.adapter.CarOwnerOrderAdapter
import com.dy.easy.cp.adapter.CarOwnerTravelAdapter
import com.dy.easy.cp.adapter.CarpoolRunOrderAdapter
import com.dy.easy.cp.adapter.NearPaAdapter
import com.dy.easy.cp.bean.CarOwnerAuthInfo
import com.dy.easy.cp.bean.DrOrderBean
import com.dy.easy.cp.bean.OwnerCertificateBean
import com.dy.easy.cp.bean.OwnerWarning
import com.dy.easy.cp.databinding.CpFragmentCarOwnerBinding
import com.dy.easy.cp.databinding.CpItemWarningViewBinding
import com.dy.easy.cp.utils.initViolationTipsDialog
import com.dy.easy.cp.viewModel.CpViewModel
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.bean.AgPaTripBean
import com.dy.easy.library_common.bean.LocationInfo
import com.dy.easy.library_common.bean.Sub
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.databinding.CommonCarOwnerAuthLayoutBinding
import com.dy.easy.library_common.databinding.CommonCarOwnerAuthStatusAuditingBinding
import com.dy.easy.library_common.databinding.CommonCarOwnerLiftBinding
import com.dy.easy.library_common.databinding.CommonCarOwnerOpenAccountBinding
import com.dy.easy.library_common.databinding.CommonDialogCarOwnerAuthBinding
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.RecycleViewDivider
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.help.initPopupAd
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.dy.easy.module_api.bean.CarpoolRunOrderBean
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhpan.bannerview.BannerViewPager

import org.koin.androidx.viewmodel.ext.android.viewModel

class CarOwnerFragment : BaseVMFragment<CpFragmentCarOwnerBinding>() {
    private val cpViewModel: CpViewModel by viewModel()
    private val adViewModel: AdViewModel by viewModel()
    private val apiViewModel: ApiViewModel by viewModel()
    private var agPaTripBean: AgPaTripBean? = null
    /**
     * Latest location coordinates; 0.0 in either one means no fix has arrived yet, and every
     * loadAGPaTrip call is skipped until both are non-zero.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    /**
     * Set once the first location fix has filled the start address for an active owner, so later
     * fixes don't overwrite an address the user picked; cleared again in onDestroy.
     */
    private var isFirst: Boolean = false
    /**
     * Certificate check result; nulled on resume and on pull-to-refresh so certificate warnings
     * are rebuilt only from a fresh response.
     */
    private var ownerCertificateBean: OwnerCertificateBean? = null
    /**
     * nearPaAdapter shows popularStreet.subList and cityPaAdapter shows outsideCity; both are
     * attached to whichever panel is visible, and their click handlers branch on viewStatus.
     */
    private lateinit var nearPaAdapter: NearPaAdapter
    private lateinit var cityPaAdapter: NearPaAdapter
    /**
     * Trip addresses: the start comes from the first location fix or the search page, the end only
     * from the search page, and both are passed to the publish page.
     */
    private var startAddressOption: AddressOption? = null
    private var endAddressOption: AddressOption? = null
    private lateinit var orderAdapter: CarOwnerOrderAdapter
    private lateinit var travelAdapter: CarOwnerTravelAdapter
    private lateinit var carpoolOrderAdapter: CarpoolRunOrderAdapter
    /**
     * Lists split from the order response; item clicks index into them by adapter position, so
     * they are refilled together with the adapter lists.
     */
    private val orderList = ArrayList<DrOrderBean>()
    private val travelList = ArrayList<DrOrderBean>()
    /**
     * Area code from the latest location, sent as locationAdCode; empty until a location arrives.
     */
    private var cityCode: String = ""
    /**
     * Value of the "tag" argument; 0 turns on the status bar padding view and the title, -1 means
     * the argument had no such key.
     */
    private var tag: Int = -1
    private var userInfo: User? = null
    /**
     * Banner pager for carousel ads; assigned in initCarOwnerView just before the ad request, so
     * the adBean observer only receives data after it is set.
     */
    private lateinit var mViewPager: BannerViewPager<AdInfo>

    /**
     * Set only by viewLoaded; read by the location observer, onHiddenChanged and the trip grid
     * click handlers.
     */
    private var viewStatus: Int = 0//0去认证 1老车主 2认证中 3未开通账户
    /**
     * Latest auth response; nulled on resume and refresh, and the freeze guards read its
     * freezeReason for the violation dialog.
     */
    private var ownerAuthInfo: CarOwnerAuthInfo? = null

    /**
     * Bindings for the four ViewStub panels, each inflated once in initView.
     */
    private lateinit var carOwnerWaiteAuth: CommonCarOwnerAuthLayoutBinding
    private lateinit var carOwnerAuthCommit: CommonCarOwnerAuthStatusAuditingBinding
    private lateinit var carOwnerAccountView: CommonCarOwnerOpenAccountBinding
    private lateinit var carOwnerView: CommonCarOwnerLiftBinding

    /**
     * Reassigned each time the open-account dialog is built; the dialog's own callback dismisses
     * it through this field.
     */
    private lateinit var openAccountDialog: Dialog

    /**
     * Warnings shown in the flipper, rebuilt from scratch whenever auth or certificate data
     * arrives; type 1 is the freeze entry, type 0 a certificate entry.
     */
    private val ownerWarningList = mutableListOf<OwnerWarning>()
    private var isViewClickable: Boolean = true//账户冻结不能操作

    companion object {
        /**
         * Builds the fragment with its mode stored under "tag", which initView reads back.
         */
        fun mInstance(tag: Int): CarOwnerFragment {
            val fragment = CarOwnerFragment()
            val bundle = Bundle().apply {
                putInt("tag", tag)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // getInt yields -1 when the key is absent; mInstance always puts it.
        tag = arguments?.getInt("tag", -1)!!
        // With tag 0 the status bar uses dark text and carOwnerView serves as the status bar
        // spacer, and the title row is shown.
        if (tag == 0) {
            ImmersionBar.with(this@CarOwnerFragment).statusBarDarkFont(true)
                .statusBarView(mVB.carOwnerView)
                .statusBarColor(com.dy.easy.library_common.R.color.color_FFF).init()
            mVB.carOwnerView.show()
            mVB.carOwnerTitle.show()
        }

        //========================视图inflate======================
        if (!this::carOwnerWaiteAuth.isInitialized) {
            // A ViewStub can be inflated only once because it replaces itself in the layout, so
            // these isInitialized checks keep a repeated initView from inflating the same stub
            // twice.
            carOwnerWaiteAuth =
                CommonCarOwnerAuthLayoutBinding.bind(mVB.vsCarOwnerAuth.inflate())
        }

        if (!this::carOwnerAuthCommit.isInitialized) {
            carOwnerAuthCommit =
                CommonCarOwnerAuthStatusAuditingBinding.bind(mVB.vsCarOwnerAuthCommit.inflate())
        }

        if (!this::carOwnerAccountView.isInitialized) {
            carOwnerAccountView =
                CommonCarOwnerOpenAccountBinding.bind(mVB.vsCoCarOwnerAccount.inflate())
        }

        if (!this::carOwnerView.isInitialized) {
            carOwnerView =
                CommonCarOwnerLiftBinding.bind(mVB.vsCoCarOwner.inflate())
        }
        //========================视图inflate======================

        observe()
        initIMUnreadCount()

        initListener()

        // initAdapter configures recycler views inside carOwnerView, so it must run after the stub
        // inflation above.
        initAdapter()
        initNearPaAdapter()
        initCityPaAdapter()
    }

    private fun initListener() {
        //消息消息
        mVB.ivCarOwnerMsg.setOnClickListener {
            start(
                "/module_im/message_center", mapOf("type" to 0)
            )
        }

        // The status layout's retry re-runs the auth query; its success observer calls
        // showFinished, its error observer showError.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                cpViewModel.queryCarOwnerAuthStatus()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Clearing both cached beans first means the warnings built when the new auth response
        // arrives hold no stale certificate entries; the certificate comes back later through
        // loadCarOwnerOrder.
        ownerAuthInfo = null
        ownerCertificateBean = null
        cpViewModel.queryCarOwnerAuthStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets a later location fix fill the start address again; both address options are cleared
        // for the same fresh start.
        isFirst = false
        startAddressOption = null
        endAddressOption = null
    }

    private fun initIMUnreadCount() {
        // The bus value true shows the has-message icon, false the normal one; the check below
        // sets the icon from the cached count before any event arrives.
        LiveEventBus.get("un_read_counts", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                mVB.ivCarOwnerMsg.setImageResource(com.dy.easy.library_common.R.mipmap.ic_message_has_black)
            } else {
                mVB.ivCarOwnerMsg.setImageResource(com.dy.easy.library_common.R.mipmap.ic_message_nomal_black)
            }
        }

        // For example a msgCount of 3 shows the has-message icon, 0 the normal one.
        if (IMMsgCacheManage.mInstance.msgCount > 0) {
            mVB.ivCarOwnerMsg.setImageResource(com.dy.easy.library_common.R.mipmap.ic_message_has_black)
        } else {
            mVB.ivCarOwnerMsg.setImageResource(com.dy.easy.library_common.R.mipmap.ic_message_nomal_black)
        }
    }

    private fun observe() {
        //处理登录之后的操作
        LiveEventBus.get("user_login_success", Boolean::class.javaObjectType).observe(this) {
            // Only a true login event re-queries; false is ignored.
            if (it) {
                cpViewModel.queryCarOwnerAuthStatus()
            }
        }

        //处理更新人车认证事件
        LiveEventBus.get("car_owner_refresh", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                cpViewModel.queryCarOwnerAuthStatus()
            }
        }

        // Unlike the two events above, this one re-queries for any value.
        LiveEventBus.get("bus_driver_auth", Boolean::class.javaObjectType).observe(this) {
            cpViewModel.queryCarOwnerAuthStatus()
        }

        //站点提交上车搜索地址
        LiveEventBus.get("co_start_search_address", AddressOption::class.java).observe(this) {
            // A picked start address replaces the one filled from location; isFirst keeps later
            // fixes from overwriting it.
            startAddressOption = it
            carOwnerView.ilLiftCoInCity.tvCoInCityStartAddress.text = it.address
        }

        //站点提交下车搜索地址
        LiveEventBus.get("co_arriver_search_address", AddressOption::class.java).observe(this) {
            endAddressOption = it
            // The publish page opens only when the end address has an area code; the end address
            // button already refuses to open search until the start address has one.
            if (endAddressOption != null && !endAddressOption?.adCode.isNullOrEmpty()) {
                start(
                    "/module_home/co_publish_travel",
                    mapOf("sOption" to startAddressOption, "eOption" to endAddressOption)
                )
            } else {
                requireContext().showToast("位置获取失败，请检查手机网络配置")
            }
        }

        //订单信息
        cpViewModel.drOrder.observe(this) {
            // Ends a pull-to-refresh from carOwnerRefresh as successful, whether or not orders
            // came back.
            carOwnerView.carOwnerRefresh.finishRefresh()
            if (it.isNotEmpty()) {
                travelList.clear()
                orderList.clear()
                // bizType 1 goes to the travel list and anything else to the order list; bizTypes
                // [1, 2, 1] give two travel cards and one order card.
                it.forEach { order ->
                    if (order.bizType == 1) {
                        travelList.add(order)
                    } else {
                        orderList.add(order)
                    }
                }

                travelAdapter.setList(travelList)
                orderAdapter.setList(orderList)

                // Each section is visible only when it has items; remove() hides the card or list.
                if (travelList.isNotEmpty()) {
                    carOwnerView.cdCarOwnerTravel.show()
                } else {
                    carOwnerView.cdCarOwnerTravel.remove()
                }

                if (orderList.isNotEmpty()) {
                    carOwnerView.rvCarOwnerOrder.show()
                } else {
                    carOwnerView.rvCarOwnerOrder.remove()
                }
            } else {
                // An empty response clears both adapters and hides both sections.
                orderAdapter.setList(arrayListOf())
                travelAdapter.setList(arrayListOf())
                carOwnerView.cdCarOwnerTravel.remove()
                carOwnerView.rvCarOwnerOrder.remove()
            }
        }

        cpViewModel.drError.observe(this) {
            // Marks the refresh as failed before showing the error message.
            carOwnerView.carOwnerRefresh.finishRefresh(false)
            requireContext().showToast(it.errorMsg)
        }

        cpViewModel.agPaTripBean.observe(this) {
            agPaTripBean = it
            // A null subList or outsideCity becomes an empty list, which clears that grid.
            nearPaAdapter.setList(it.popularStreet.subList ?: arrayListOf())
            cityPaAdapter.setList(it.outsideCity ?: arrayListOf())
        }

        cpViewModel.carOwnerAuthInfo.observe(this) {
            mVB.dyStatusLayout.showFinished()
            ownerAuthInfo = it
            // An empty status is stored as 0; otherwise the mapped value is saved with the user
            // info, read now so that it is the user signed in.
            userInfo = LoginServiceImplWrap.getUserInfoFromStr()
            if (ownerAuthInfo?.status.isNullOrEmpty()) {
                userInfo?.carOwnerStatus = 0
            } else
                userInfo?.carOwnerStatus = carOwnerAuthStatus(ownerAuthInfo!!.status)
            userInfo?.idAuthStatus = it.idAuthStatus
            LoginServiceImplWrap.saveUserInfoStr(userInfo)

            // viewLoaded picks the panel from the ownerAuthInfo set above; the warnings are then
            // rebuilt from it together with whatever certificate bean is cached.
            viewLoaded()
            setOwnerWarningData()
        }

        cpViewModel.carOwnerAuthInfoError.observe(this) {
            // Shows the error state, whose retry calls the auth query again.
            mVB.dyStatusLayout.showError()
        }

        //车主认证证件信息
        cpViewModel.ownerCertificate.observe(this) {
            ownerCertificateBean = it
            // Rebuilds the whole warning list, so the freeze entry from ownerAuthInfo stays beside
            // the new certificate entries.
            setOwnerWarningData()
        }

        cpViewModel.ownerCertificateError.observe(this) {
            requireContext().showToast(it.errorMsg)
        }

        // locationLive is nullable; when it is null no observer is added and lat and lng stay 0.0.
        LocationInfoProvider.locationLive?.observe(this, Observer { it ->
            lat = it.lat
            lng = it.lon
            cityCode = it.cityCode ?: ""

            // Only the active owner panel has the start address field, so the fix is written there
            // only in state 1.
            if (viewStatus == 1) {
                initLocationLive(it)
            }
        })

        //广告信息
        adViewModel.adBean.observe(this) {
            /*
            * 弹窗广告
            * */
            if (!it.popUpAdr.isNullOrEmpty()) {
                // The popup ad is shown only when popUpAdr has content.
                initPopupAd(requireContext(), it.popUpAdr)
            }
            /*
            * 轮播
            * */
            if (it.carousel.isNullOrEmpty()) {
                // A null or empty carousel hides the banner; otherwise the pager set in
                // initCarOwnerView is filled.
                carOwnerView.carOwnerBannerView.remove()
            } else {
                carOwnerView.carOwnerBannerView.show()
                initBannerAd(
                    requireContext(), mViewPager, it.carousel
                )
            }
        }

        adViewModel.adError.observe(this) {
            requireContext().showToast(it.msg)
        }

        apiViewModel.carpoolRunOrderBean.observe(this) {
            carpoolOrderAdapter.setList(it ?: arrayListOf())
            // A null list is treated as empty, so the adapter is cleared and the list hidden.
            if ((it ?: arrayListOf()).size <= 0) {
                carOwnerView.rvCarpoolOrder.remove()
            } else {
                carOwnerView.rvCarpoolOrder.show()
            }
        }
    }

    /**
     * Maps the server auth status to the number saved as the user's carOwnerStatus. For example
     * "will_invalid" gives 4 and "freeze" gives 5, while "reject" and "invalid" both give 3; null,
     * empty and unlisted strings give 0.
     */
    private fun carOwnerAuthStatus(status: String?): Int {
        if (status.isNullOrEmpty()) return 0
        return when (status) {
            "no" -> {//无承运证记录
                0
            }

            "will_invalid" -> {//'承运证即将失效'
                4
            }

            "yes" -> {//'承运证正常'
                1
            }

            "invalid" -> {//'承运证已失效'
                3
            }

            "wait" -> {//'承运证已发起认证审核中 '
                2
            }

            "freeze" -> {//'承运资格已冻结'
                5
            }

            "reject" -> {//'承运证已发起认证审核拒绝
                3
            }

            else -> {//没有承运证
                0
            }
        }
    }

    /**
     * Rebuilds the warnings from ownerAuthInfo and ownerCertificateBean, either of which may be
     * null, then redraws the flipper. The freeze check runs first and the certificate block
     * second, so when a certificate bean is present its status decides whether llCarOwnerTips
     * shows. isViewClickable changes only when a non-empty status is present; otherwise it keeps
     * its last value.
     */
    private fun setOwnerWarningData() {
        ownerWarningList.clear()
        //车主状态 账户冻结
        if (ownerAuthInfo != null && !ownerAuthInfo!!.status.isNullOrEmpty()) {
            if (ownerAuthInfo!!.status == "freeze") {
                mVB.llCarOwnerTips.show()
                // The freeze reason goes in as type 1, which the flipper shows without an
                // operation link and answers with the violation dialog.
                ownerWarningList.add(OwnerWarning(ownerAuthInfo!!.freezeReason, 1))
                isViewClickable = false
            } else {
                mVB.llCarOwnerTips.remove()
                isViewClickable = true
            }
        }

        //证件告警
        ownerCertificateBean?.run {
            // Certificate status 0 hides the tips bar and adds no certificate entries.
            if (status == 0) {
                mVB.llCarOwnerTips.remove()
            } else {
                mVB.llCarOwnerTips.show()

                // For each document, status 1 adds a will-expire entry formatted with its name and
                // remaining days, and status 2 adds an expired entry with the name only. Each
                // document adds at most one entry, so idCardStatus 1 with drivingLicenseStatus 2
                // gives two entries.
                if (idCardStatus == 1) {
                    ownerWarningList.add(
                        OwnerWarning(
                            String.format(
                                resources.getString(R.string.cp_will_expire_content),
                                "身份证",
                                idCardExpireDays
                            ), 0
                        )
                    )
                }

                if (idCardStatus == 2) {
                    ownerWarningList.add(
                        OwnerWarning(
                            String.format(
                                resources.getString(R.string.cp_expire_content),
                                "身份证"
                            ), 0
                        )
                    )
                }
                if (driverLicenseStatus == 1) {
                    ownerWarningList.add(
                        OwnerWarning(
                            String.format(
                                resources.getString(R.string.cp_will_expire_content),
                                "驾驶证",
                                driverLicenseExpireDays
                            ), 0
                        )
                    )
                }

                if (driverLicenseStatus == 2) {
                    ownerWarningList.add(
                        OwnerWarning(
                            String.format(
                                resources.getString(R.string.cp_expire_content),
                                "驾驶证"
                            ), 0
                        )
                    )
                }
                if (drivingLicenseStatus == 1) {
                    ownerWarningList.add(
                        OwnerWarning(
                            String.format(
                                resources.getString(R.string.cp_will_expire_content),
                                "行驶证",
                                drivingLicenseExpireDays
                            ), 0
                        )
                    )
                }

                if (drivingLicenseStatus == 2) {
                    ownerWarningList.add(
                        OwnerWarning(
                            String.format(
                                resources.getString(R.string.cp_expire_content),
                                "行驶证"
                            ), 0
                        )
                    )
                }
            }
        }
        setOwnerWarningView()
    }

    /**
     * 认证成功的告警提示信息
     * */
    private fun setOwnerWarningView() {
        // Children are added in list order, so displayedChild doubles as the index into
        // ownerWarningList in the click handler below.
        mVB.vtCarOwnerWarn.removeAllViews()
        ownerWarningList.forEach {
            val warnView = CpItemWarningViewBinding.inflate(layoutInflater)
            mVB.vtCarOwnerWarn.addView(warnView.root)
            warnView.tvContent.text = it.content

            if (it.warnType == 1) {//冻结无操作
                warnView.tvOperation.remove()
            } else {
                warnView.tvOperation.show()
            }
        }

        // Flips automatically only with two or more warnings; a single warning stays still.
        if (ownerWarningList.size > 1) {
            mVB.vtCarOwnerWarn.startFlipping()
            mVB.vtCarOwnerWarn.isAutoStart = true
        } else {
            mVB.vtCarOwnerWarn.stopFlipping()
            mVB.vtCarOwnerWarn.isAutoStart = false
        }

        // The listener is set again on each rebuild and replaces the previous one.
        mVB.vtCarOwnerWarn.setOnClickListener {
            val warnInfo = ownerWarningList[mVB.vtCarOwnerWarn.displayedChild]

            // Certificate warnings open the become car owner page; the freeze warning opens the
            // violation dialog with its reason.
            if (warnInfo.warnType == 0) {
                start("/module_home/become_car_owner")
            } else {
                initViolationDialog(warnInfo.content)
            }
        }
    }

    /**
     * Hides all four panels, then shows one by status: "no", "reject" and "invalid" show the
     * authentication panel (viewStatus 0) and "wait" shows the review panel (2). "will_invalid",
     * "freeze" and "yes" show the owner panel (1) when yopAccountState is 1, or the open account
     * panel (3) otherwise. An unlisted status leaves every panel hidden and viewStatus unchanged.
     */
    private fun viewLoaded() {
        mVB.vsCoCarOwner.remove()
        mVB.vsCoCarOwnerAccount.remove()
        mVB.vsCarOwnerAuth.remove()
        mVB.vsCarOwnerAuthCommit.remove()

        // ownerAuthInfo is non-null here because the only caller sets it from the observer value
        // just before.
        when (ownerAuthInfo!!.status) {
            "no", "reject", "invalid" -> {
                viewStatus = 0
                initWaiteAuthView()
            }

            "wait" -> {
                viewStatus = 2
                initUnderAuthView()
            }

            "will_invalid", "freeze", "yes" -> {
                if (ownerAuthInfo!!.yopAccountState == 1) {//开通
                    viewStatus = 1
                    initCarOwnerView()
                } else {
                    viewStatus = 3
                    initCarOwnerAccountView()
                }
            }
        }
        // Reuses the show path so the active owner panel loads its data right after it appears.
        onHiddenChanged(false)
    }

    /**
     * Also reloads the owner's data each time the fragment is shown again after being hidden, but
     * only in state 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && viewStatus == 1)
            loadCarOwnerOrder()
    }

    /**
     * 未认证提交材料
     */
    private fun initWaiteAuthView() {
        mVB.vsCarOwnerAuth.show()
        // Trip grids load here only if a location fix has already arrived; a later fix does not
        // trigger a load in this panel.
        if (lat != 0.0 && lng != 0.0) {
            loadAGPaTrip(lat.toString(), lng.toString(), cityCode)
        }
        carOwnerWaiteAuth.run {
            ilCarOwnerAuthTopBar.llCarOwnerTitle.remove()
            // Both grids use three columns; any tap on them or on the more buttons opens the
            // authentication sheet, since viewStatus is 0 here.
            rvWaitCoNearPa.layoutManager = GridLayoutManager(requireContext(), 3)
            rvWaitCoNearPa.adapter = nearPaAdapter

            clWaitNearMore.setOnClickListener {
                initCarAuthDialog()
            }

            rvWaitCoCityPa.layoutManager = GridLayoutManager(requireContext(), 3)
            rvWaitCoCityPa.adapter = cityPaAdapter

            clWaitCityMore.setOnClickListener {
                initCarAuthDialog()
            }

            tvCarOwnerAuthStart.setOnClickListener {
                initCarAuthDialog()
            }
        }
    }

    /**
     * 已提交材料审核中
     */
    private fun initUnderAuthView() {
        // This state only shows its panel; it loads no trip data, and grid clicks have no branch
        // for viewStatus 2.
        mVB.vsCarOwnerAuthCommit.show()
    }

    /**
     * 未开通车主账户
     */
    private fun initCarOwnerAccountView() {
        mVB.vsCoCarOwnerAccount.show()
        if (lat != 0.0 && lng != 0.0) {
            loadAGPaTrip(lat.toString(), lng.toString(), cityCode)
        }
        carOwnerAccountView.run {
            val tips = SpannableString(resources
                .getString(com.dy.easy.library_common.R.string.str_owner_open_account_tips))

            // Colors the characters at indexes 31 through 39 of the tip text; setSpan throws if
            // the string is shorter than 40 characters.
            tips.setSpan(
                ForegroundColorSpan(requireContext().getColor(com.dy.easy.library_common.R.color.color_ff7)),
                31, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvOwnerAccountTips.text = tips

            //绑定银行卡
            tvOpenOwnerAccount.setOnClickListener {
                // While frozen, every action in this panel shows the freeze reason instead of
                // acting.
                if (!isViewClickable) {
                    initViolationDialog(ownerAuthInfo?.freezeReason)
                    return@setOnClickListener
                }
                start(
                    "/module_main/add_bank_card", mapOf("type" to 0)
                )
            }

            rvAccountCoNearPa.layoutManager = GridLayoutManager(requireContext(), 3)
            rvAccountCoNearPa.adapter = nearPaAdapter

            clAccountNearMore.setOnClickListener {
                if (!isViewClickable) {
                    initViolationDialog(ownerAuthInfo?.freezeReason)
                    return@setOnClickListener
                }
                // The more buttons only prompt to open the account, since trip lists need an
                // opened account.
                initYopAccountOpenDialog()
            }

            rvAccountCoCityPa.layoutManager = GridLayoutManager(requireContext(), 3)
            rvAccountCoCityPa.adapter = cityPaAdapter

            clAccountCityMore.setOnClickListener {
                if (!isViewClickable) {
                    initViolationDialog(ownerAuthInfo?.freezeReason)
                    return@setOnClickListener
                }
                initYopAccountOpenDialog()
            }
        }
    }

    /**
     * Builds a new confirm dialog on each call and stores it so the callback can dismiss it.
     */
    private fun initYopAccountOpenDialog() {
        openAccountDialog = createSureDialog(
            requireContext(),
            "温馨提示",
            "暂未开通“顺风车车主账户”,开通成功后才可开始接单哦！",
            "取消", "去开通"
        ) {
            // A callback value of 1 opens the bank card page; any value dismisses the dialog.
            if (it == 1) {
                start(
                    "/module_main/add_bank_card", mapOf("type" to 0)
                )
            }
            openAccountDialog.dismiss()
        }
        openAccountDialog.show()
    }

    /**
     * 车主 老车主
     */
    private fun initCarOwnerView() {
        mVB.vsCoCarOwner.show()

        /*
        * 轮播
        * */
        @Suppress("UNCHECKED_CAST")
        mViewPager = carOwnerView.carOwnerBannerView as BannerViewPager<AdInfo>
        // The ad request goes out only after mViewPager is assigned, because the adBean observer
        // hands the pager to initBannerAd.
        adViewModel.inquireAd("loc.driver.page")

        carOwnerView.run {
            ilLiftCoInCity.llCoInCityStartAddress.setOnClickListener {
                // While frozen, every action in this panel shows the freeze reason instead of
                // acting.
                if (!isViewClickable) {
                    initViolationDialog(ownerAuthInfo?.freezeReason)
                    return@setOnClickListener
                }

                start(
                    "/module_ret/ret_address_search", mapOf(
                        "fromType" to "coStartAddress"
                        , "city" to CityImpWrap.getCityInfo()?.cityName
                    )
                )
            }

            ilLiftCoInCity.llCoInCityEndAddress.setOnClickListener {
                if (!isViewClickable) {
                    initViolationDialog(ownerAuthInfo?.freezeReason)
                    return@setOnClickListener
                }

                // The end address search opens only once a start address with an area code exists,
                // which the publish step also needs.
                if (startAddressOption == null || startAddressOption?.adCode.isNullOrEmpty()) {
                    requireContext().showToast("请选择上车地址")
                    return@setOnClickListener
                }

                start(
                    "/module_ret/ret_address_search", mapOf(
                        "fromType" to "coArriveAddress"
                        , "city" to CityImpWrap.getCityInfo()?.cityName
                    )
                )
            }

            rvCoNearPa.layoutManager = GridLayoutManager(requireContext(), 3)
            rvCoNearPa.adapter = nearPaAdapter

            clNearMore.setOnClickListener {
                if (!isViewClickable) {
                    initViolationDialog(ownerAuthInfo?.freezeReason)
                    return@setOnClickListener
                }

                // sameCity 0 opens the nearby list and 1 below the city list; codes and street are
                // empty so the list isn't narrowed.
                start(
                    "/module_home/near_peer_pa"
                    , mapOf(
                        "sameCity" to 0, "tripType" to 0
                        , "codeCity" to "", "codeCoun" to "", "street" to ""
                    )
                )
            }

            rvCoCityPa.layoutManager = GridLayoutManager(requireContext(), 3)
            rvCoCityPa.adapter = cityPaAdapter

            clCityMore.setOnClickListener {
                if (!isViewClickable) {
                    initViolationDialog(ownerAuthInfo?.freezeReason)
                    return@setOnClickListener
                }

                start(
                    "/module_home/near_peer_pa"
                    , mapOf(
                        "sameCity" to 1, "tripType" to 0
                        , "codeCity" to "", "codeCoun" to "", "street" to ""
                    )
                )
            }
            llCarOwnerOrderGuide.setOnClickListener {
                start(
                    "/module_web/safe_column", mapOf(
                        "safeType" to 3
                    )
                )
            }

            llCarOwnerInvitePrize.setOnClickListener {
                start(
                    "/module_web/invite_prize", mapOf(
                        "dyType" to 0
                    )
                )
            }

            llCarOwnerPersonCenter.setOnClickListener {
                start("/module_home/personal")
            }

            // Pull-to-refresh re-runs the whole status flow; the indicator is finished by the
            // order observers once orders load.
            carOwnerRefresh.setOnRefreshListener {
                ownerAuthInfo = null
                ownerCertificateBean = null
                cpViewModel.queryCarOwnerAuthStatus()
            }
        }
    }

    /**
     * Loads everything the active owner panel shows; carpool run orders are requested with the
     * value 2. Certificates are checked only when auth info is present and not frozen, so a frozen
     * owner sees only the freeze warning.
     */
    private fun loadCarOwnerOrder() {
        cpViewModel.queryDrOrder()
        apiViewModel.queryCarpoolRunOrder(2)
        if (lat != 0.0 && lng != 0.0) {
            loadAGPaTrip(lat.toString(), lng.toString(), cityCode)
        }
        if (ownerAuthInfo != null && ownerAuthInfo?.status != "freeze")
            cpViewModel.checkCertificate()
    }

    /**
     * Coordinates are sent as Double.toString text, so 30.25 becomes "30.25"; the parameters
     * shadow the fields of the same names.
     */
    private fun loadAGPaTrip(lat: String, lng: String, cityCode: String) {
        cpViewModel.aGPaTrip(
            mapOf(
                "lat" to lat
                , "lon" to lng
                , "locationAdCode" to cityCode
            )
        )
    }

    /**
     * 车主认证bottonSheet
     * */
    private fun initCarAuthDialog() {
        // Bottom-anchored sheet; close just dismisses, while start opens the become car owner page
        // and then dismisses.
        createDialog(requireContext(), 1.0, 0.85, Gravity.BOTTOM, false).run {
            val carAuthBinding = CommonDialogCarOwnerAuthBinding.inflate(layoutInflater)
            setContentView(carAuthBinding.root)

            carAuthBinding.ivDialogClose.setOnClickListener {
                dismiss()
            }

            carAuthBinding.tvCarOwnerAuthStart.setOnClickListener {
                start("/module_home/become_car_owner")
                dismiss()
            }

            show()
        }
    }

    /**
     * All loading is driven by onResume, the status retry and the observers.
     */
    override fun initData() {

    }

    private fun initAdapter() {

        // Guarded so a repeated initView neither replaces the adapter nor adds a second divider.
        if (!this::orderAdapter.isInitialized) {
            orderAdapter = CarOwnerOrderAdapter(com.dy.easy.library_common.R.layout.common_car_owner_order)
            orderAdapter.setOnItemClickListener { _, _, position ->
                if (!isViewClickable) {
                    initViolationDialog(ownerAuthInfo?.freezeReason)
                    return@setOnItemClickListener
                }

                // Passes the tapped order's bizType and bizId as strings with an empty tripDrId.
                start(
                    "/module_lift/dr_order_map", mapOf(
                        "tripDrId" to ""
                        , "bizType" to orderList[position].bizType.toString()
                        , "bizId" to orderList[position].bizId.toString()
                    )
                )
            }

            carOwnerView.rvCarOwnerOrder.run {
                layoutManager =
                    LinearLayoutManager(requireContext()).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                // Spaces cards with a 10dp horizontal divider; the two lists below use the same
                // one.
                addItemDecoration(
                    RecycleViewDivider(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        DensityUtil.dip2px(10f),
                        ContextCompat.getColor(
                            BaseApplication.mInstance,
                            com.dy.easy.library_common.R.color.color_000
                        )
                    )
                )
                adapter = orderAdapter
            }
        }

        if (!this::travelAdapter.isInitialized) {
            travelAdapter = CarOwnerTravelAdapter(com.dy.easy.library_common.R.layout.common_car_owner_travel)
            // The tapped travel item's bizId is passed as the tripId.
            travelAdapter.setOnItemClickListener { _, _, position ->
                if (!isViewClickable) {
                    initViolationDialog(ownerAuthInfo?.freezeReason)
                    return@setOnItemClickListener
                }

                start(
                    "/module_lift/match_pa_trip", mapOf(
                        "tripId" to travelList[position].bizId.toString()
                    )
                )
            }
            carOwnerView.rvCarOwnerTravel.run {
                layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                addItemDecoration(
                    RecycleViewDivider(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        DensityUtil.dip2px(10f),
                        ContextCompat.getColor(
                            BaseApplication.mInstance,
                            com.dy.easy.library_common.R.color.color_000
                        )
                    )
                )
                adapter = travelAdapter
            }
        }

        if (!this::carpoolOrderAdapter.isInitialized) {
            carpoolOrderAdapter = CarpoolRunOrderAdapter(R.layout.cp_adapter_carpool_run_order_item)
            // Unlike the other two lists, taps here skip the freeze check and read the item from
            // the adapter instead of a backing list.
            carpoolOrderAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as CarpoolRunOrderBean
                start(
                    "/module_carpool/pt_dr_travel_order", mapOf(
                        "groupId" to bean.groupId
                    )
                )
            }
            carOwnerView.rvCarpoolOrder.run {
                layoutManager =
                    LinearLayoutManager(requireContext()).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                addItemDecoration(
                    RecycleViewDivider(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        DensityUtil.dip2px(10f),
                        ContextCompat.getColor(
                            BaseApplication.mInstance,
                            com.dy.easy.library_common.R.color.color_000
                        )
                    )
                )
                adapter = carpoolOrderAdapter
            }
        }
    }

    private fun initLocationLive(it: LocationInfo) {
        // Only the first fix after creation writes the start address; its area code is taken from
        // the location's cityCode.
        if (!isFirst) {
            carOwnerView.ilLiftCoInCity.tvCoInCityStartAddress.text = it.address
            startAddressOption = AddressOption().apply {
                this.name = it.address
                this.address = it.address
                this.lat = it.lat
                this.lon = it.lon
                this.adCode = it.cityCode
            }

            isFirst = true
        }
    }

    /**
     * Created anew on each initView call, unlike the guarded adapters. A tap opens the auth sheet
     * in state 0, the nearby list filtered by street in state 1 and the open account prompt in
     * state 3; state 2 does nothing.
     */
    private fun initNearPaAdapter() {
        nearPaAdapter = NearPaAdapter(com.dy.easy.library_common.R.layout.common_adapter_ag_trip).apply {
            setOnItemClickListener { _, _, position ->
                when (viewStatus) {
                    0 -> {
                        initCarAuthDialog()
                    }

                    1 -> {
                        if (!isViewClickable) {
                            initViolationDialog(ownerAuthInfo?.freezeReason)
                            return@setOnItemClickListener
                        }

                        val sub = data[position] as Sub

                        start(
                            "/module_home/near_peer_pa"
                            , mapOf(
                                "sameCity" to 0, "tripType" to 0
                                , "codeCity" to "", "codeCoun" to "", "street" to sub.name
                            )
                        )
                    }

                    3 -> {
                        initYopAccountOpenDialog()
                    }
                }
            }
        }
    }

    private fun initCityPaAdapter() {
        cityPaAdapter = NearPaAdapter(com.dy.easy.library_common.R.layout.common_adapter_ag_trip).apply {
            setOnItemClickListener { _, _, position ->
                when (viewStatus) {
                    0 -> {
                        initCarAuthDialog()
                    }

                    1 -> {
                        if (!isViewClickable) {
                            initViolationDialog(ownerAuthInfo?.freezeReason)
                            return@setOnItemClickListener
                        }

                        // The city variant also passes the tapped item's code as codeCity, empty
                        // when it has none.
                        val sub = data[position] as Sub

                        start(
                            "/module_home/near_peer_pa"
                            , mapOf(
                                "sameCity" to 1, "tripType" to 0
                                , "codeCity" to (if (sub.code.isEmpty()) "" else sub.code)
                                , "codeCoun" to "", "street" to sub.name
                            )
                        )
                    }

                    3 -> {
                        initYopAccountOpenDialog()
                    }
                }
            }
        }
    }

    private fun initViolationDialog(content: String?) {
        // A null reason is shown as empty text.
        initViolationTipsDialog(requireContext(), content ?: "")
    }
}
