/*
 * Shows the ride fee rules for a trip type and area, and lets the user pick a weekday and a
 * passenger count. initView wires everything in a fixed order: route extras are injected first,
 * header bindings are inflated before the adapters that host them, the tag lists are filled, and
 * then the first request is sent. Each tag tap updates dayOfWeek or peopleNum and calls getData
 * again. The view model's LiveData then feeds setView, which splits the returned rules into the
 * two standard lists. A separate reverse geocode of lat/lon sets the title to the city name.
 */
package com.dy.easy.module_home.ui.fee_about

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.HomeLiftFeeRuleAdapter
import com.dy.easy.module_home.adapter.HomeLiftFeeTagAdapter
import com.dy.easy.module_home.bean.FreeRuleBean
import com.dy.easy.module_home.bean.FreeRuleParams
import com.dy.easy.module_home.bean.RadioButtonTag
import com.dy.easy.module_home.bean.RulesDetail
import com.dy.easy.module_home.databinding.HomeActivityLiftFeeRuleBinding
import com.dy.easy.module_home.databinding.HomeActivityLiftFeeRuleItemTilte1Binding
import com.dy.easy.module_home.databinding.HomeActivityLiftFeeRuleItemTilte2Binding
import com.dy.easy.module_home.viewModule.fee_about.FeeAboutViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Route(path = "/module_home/lift_fee_rule")
class HomeLiftFeeRuleActivity : BaseVMActivity<HomeActivityLiftFeeRuleBinding>() {

    /**
     * Exposed as a plain field so the generated injector can write it directly; it stays 0.0 when
     * the intent has no "lat" extra.
     */
    @JvmField
    var lat: Double = 0.0

    @JvmField
    var lon: Double = 0.0

    /**
     * Set by the injector only when the extra is present; initData reads it, so a missing
     * "tripType" extra makes that read throw.
     */
    lateinit var tripType: String

    /**
     * Set only from the "areaCode" extra and first read in getData, so it must be present before
     * the first request.
     */
    lateinit var areaCode: String

    /**
     * Rules with isStartingMileage == 1 go to ruleList1 and all others to ruleList2; both lists
     * are cleared on each response.
     */
    private val ruleList1 = arrayListOf<RulesDetail>()
    private val ruleList2 = arrayListOf<RulesDetail>()

    lateinit var homeLiftFeeRuleAdapter1: HomeLiftFeeRuleAdapter
    lateinit var homeLiftFeeRuleAdapter2: HomeLiftFeeRuleAdapter
    lateinit var homeLiftFeeTimeTagAdapter: HomeLiftFeeTagAdapter
    lateinit var homeLiftFeePersonTagAdapter: HomeLiftFeeTagAdapter
    private lateinit var ruleHead1View:HomeActivityLiftFeeRuleItemTilte1Binding
    private lateinit var ruleHead2View:HomeActivityLiftFeeRuleItemTilte2Binding

    private lateinit var feeAboutViewModel: FeeAboutViewModel
    private lateinit var apiViewModel :ApiViewModel
    /**
     * Zero-based weekday with Sunday as 0, so a Wednesday gives 3.
     */
    private var weekIndex: Int = 0
    private var dayOfWeek: String = ""
    private var peopleNum: Int = 1
    private var templateType: String = "CITY"//CITY/CROSS_CITY

    override fun initView() {
        // Must run before initData and getData, which read tripType and areaCode.
        ARouter.getInstance().inject(this)
        val imm = ImmersionBar.with(this)
        imm.statusBarView(mVB.feeRuleStatusPalaceHolder)
        imm.init()
        feeAboutViewModel = getViewModel()
        apiViewModel = getViewModel()
        // Headers are inflated here because initAdapter attaches them to the rule adapters.
        ruleHead1View = HomeActivityLiftFeeRuleItemTilte1Binding.inflate(layoutInflater)
        ruleHead2View = HomeActivityLiftFeeRuleItemTilte2Binding.inflate(layoutInflater)
        initAdapter()
        initListener()
        initData()
        initAdCodeLive()
        observer()
        getData()
    }

    private fun initAdapter() {
        homeLiftFeeRuleAdapter1 = HomeLiftFeeRuleAdapter(R.layout.home_activity_lift_fee_rule_item)
        homeLiftFeeRuleAdapter1.addHeaderView(ruleHead1View.root)
        homeLiftFeeRuleAdapter2 = HomeLiftFeeRuleAdapter(R.layout.home_activity_lift_fee_rule_item)
        homeLiftFeeRuleAdapter2.addHeaderView(ruleHead2View.root)
        homeLiftFeeTimeTagAdapter = HomeLiftFeeTagAdapter(R.layout.home_activity_lift_fee_rule_tag_item)
        homeLiftFeePersonTagAdapter = HomeLiftFeeTagAdapter(R.layout.home_activity_lift_fee_rule_tag_item)

        mVB.liftFeeRuleStandardList1.adapter = homeLiftFeeRuleAdapter1
        mVB.liftFeeRuleStandardList2.adapter = homeLiftFeeRuleAdapter2
        mVB.liftFeeRuleTimeList.adapter = homeLiftFeeTimeTagAdapter
        mVB.liftFeeRulePersonList.adapter = homeLiftFeePersonTagAdapter
    }

    private fun initListener() {
        mVB.feeRuleAppBarBack.setOnClickListener {
            finish()
        }
        // Positions map to counts starting at one: the first tag means 1 person and the third
        // means 3.
        homeLiftFeePersonTagAdapter.setOnItemClickListener { _, _, position ->
            homeLiftFeePersonTagAdapter.setOnChecked(position)
            peopleNum = position + 1
            getData()
        }
        homeLiftFeeTimeTagAdapter.setOnItemClickListener { _, _, position ->
            homeLiftFeeTimeTagAdapter.setOnChecked(position)
            // The tapped position is read as a Sunday-first weekday index, so position 1 sends
            // "MONDAY".
            dayOfWeek = getDayOfWeekStr(position)
            getData()
        }
    }

    private fun initData() {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives the 0 to 6
        // index that getDayOfWeekStr and the time tag list use; a Wednesday gives 4 - 1 = 3 and
        // "WEDNESDAY".
        weekIndex = getDayOfWeekIndex("") - 1//1=Sunday
        dayOfWeek = getDayOfWeekStr(weekIndex)
        // Any value other than "same" is treated as cross-city.
        templateType = if (tripType == "same") "CITY" else "CROSS_CITY"


        mVB.feeRuleAppBarSubTitle.text = if (tripType == "same") "市内计费规则" else "城际计费规则"
        mVB.feeRuleAppBarSubTitle.show()
        ruleHead1View.llTravelNoPollingMileage.visibility=View.GONE
        ruleHead2View.llTravelNoPollingMileage.visibility=View.GONE


        homeLiftFeeTimeTagAdapter.setList(
            resources.getStringArray(R.array.home_fee_rule_time).toList()
                .map {
                    RadioButtonTag(it, false)
                }
                .apply {
                    // Pre-checks today's tag, which requires the time string array to hold at
                    // least seven entries in the same Sunday-first order.
                    this[weekIndex].isCheck = true
                }
        )
        homeLiftFeePersonTagAdapter.setList(
            resources.getStringArray(R.array.home_fee_rule_person).toList()
                .map {
                    RadioButtonTag(it, false)
                }
                .apply {
                    // The first person tag is checked to match the default peopleNum of 1.
                    this[0].isCheck = true
                }
        )
    }

    /**
     * Looks up the city for the injected coordinates; with no extras that is the point 0.0, 0.0.
     */
    private fun initAdCodeLive() {
        //创建地理编码对象
        val  mSearch: GeoCoder = GeoCoder.newInstance()
        //创建反地理编码参数对象

        val reverseGeoCodeOption = ReverseGeoCodeOption()
        //设置地址信息监听者
        //作用：实现反地理编码查询结果的监听
        mSearch.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                //地理编码查询结果回调函数
                //参数：geoCodeResult 地理编码查询结果的类
            }

            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                //反向地理编码查询结果回调函数
                //参数：reverseGeoCodeResult 反向地理编码查询结果的类
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error === SearchResult.ERRORNO.NO_ERROR) {
                    mVB.feeRuleAppBarTitle.text = reverseGeoCodeResult.addressDetail.city
                }
                // The coder is released after its single reverse lookup, whether or not the lookup
                // succeeded.
                mSearch.destroy()
            }
        })

        reverseGeoCodeOption.location(LatLng(lat, lon))
        mSearch.reverseGeoCode(reverseGeoCodeOption)
    }

    /**
     * Called on start and after every tag tap; each call sends the current area, weekday, template
     * and passenger count as a JSON body, and also reloads the agreement text.
     */
    private fun getData() {
        val param = Gson().toJson(FreeRuleParams(areaCode, dayOfWeek, templateType, peopleNum))
        feeAboutViewModel.getCaculateDatails(createJsonPart(param))
        apiViewModel.getAgreement("21224000000006")
    }

    private fun observer() {
        feeAboutViewModel.freeRuleBean.observe(this) {
            setView(it)
        }
        // Request failures only show a toast; the lists keep their last contents.
        feeAboutViewModel.freeRuleError.observe(this) {
            showToast(it.errorMsg)
        }

        apiViewModel.feeAgreement.observe(this) {
            // A null agreement leaves the web view unchanged.
            if (it == null) return@observe
            mVB.liftFeeRuleSupplementWeb.loadData(it.content, "text/html", "UTF-8")
        }
    }

    private fun setView(freeRule: FreeRuleBean) {
        ruleList1.clear()
        ruleList2.clear()
        // Each rule is tagged with sameCity 0 for "same" trips and 1 otherwise before being split.
        freeRule.rules.forEach {
            it.sameCity = if (tripType == "same") 0 else 1
            if (it.isStartingMileage == 1) {
                ruleList1.add(it)
            } else {
                ruleList2.add(it)
            }
        }
        homeLiftFeeRuleAdapter1.setList(ruleList1)
        homeLiftFeeRuleAdapter2.setList(ruleList2)
    }

    /**
     *  获取当前日期是星期几<br></br>
     * @param dateTime 查询日期
     * @return 当前日期是星期几
     */
    private fun getDayOfWeekIndex(dateTime: String): Int {

        // Starts at the current time, so an unparsable date leaves today's weekday as the result.
        val cal: Calendar = Calendar.getInstance()
        if (dateTime == "") {
            cal.time = Date(System.currentTimeMillis())
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var date: Date? = null
            try {
                date = sdf.parse(dateTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (date != null) {
                cal.time = Date(date.time)
            }
        }
        return cal[Calendar.DAY_OF_WEEK]
    }

    /**
     * Maps a zero-based, Sunday-first index to a weekday name; anything outside 0 to 6 yields an
     * empty string.
     */
    private fun getDayOfWeekStr(todayInt: Int): String {
        return when (todayInt) {
            0 -> "SUNDAY"
            1 -> "MONDAY"
            2 -> "TUESDAY"
            3 -> "WEDNESDAY"
            4 -> "THURSDAY"
            5 -> "FRIDAY"
            6 -> "SATURDAY"
            else -> ""
        }
    }
}
