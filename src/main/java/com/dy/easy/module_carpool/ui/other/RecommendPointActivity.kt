/*
 * Shows recommended pickup points near a location given through routing extras, lets the user
 * select one, and returns it to the caller as a PtAddressBean. initView injects the extras, sets
 * up the list, requests points, then subscribes to the view model's point and error results. The
 * selected row is tracked by pointPosition, which each new list resets. Picking a new start
 * address through an activity result updates lat and lng and queries again.
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.PtAddressBean
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_api.bean.CarpoolPoint
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_carpool.adapter.CarpoolPointAdapter
import com.dy.easy.module_carpool.databinding.PtActivityRecommendPointBinding
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_carpool/pt_point")
class RecommendPointActivity : BaseVMActivity<PtActivityRecommendPointBinding>(), View.OnClickListener {

    //纬度
    @Autowired
    @JvmField
    var lat: Double = 0.0

    //经度
    @Autowired
    @JvmField
    var lng: Double = 0.0

    //地址
    @Autowired
    lateinit var address: String

    /**
     * Latest list from carpoolPointBean; the adapter shows these same items, so changing their
     * isSelected flags appears after a notify.
     */
    private var pointList: List<CarpoolPoint> = ArrayList()
    /**
     * -1 means nothing is selected, so confirm does nothing until an item click sets an index.
     */
    private var pointPosition = -1 //推荐点listPosition
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var pointAdapter: CarpoolPointAdapter

    override fun initView() {
        // Must run before address is read below: address is lateinit and only injection assigns
        // it, so reading it unassigned throws.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewPoint)
            statusBarDarkFont(true)
            init()
        }
        apiViewModel = getViewModel()
        mVB.tvLocationAddress.text = "当前位置： $address"
        // The adapter is built before observe so that the observer's setList call never meets an
        // unassigned pointAdapter.
        initAdapter()
        initData()
        observe()
        initListener()
    }

    private fun initData() {
        apiViewModel.getRecommendPoint(lat, lng, "")
    }

    private fun observe() {
        apiViewModel.carpoolPointBean.observe(this) {
            // A null result is treated as an empty list, which shows the empty state.
            pointList = it ?: arrayListOf()
            // Cleared because an index from the old list could point past the end of the new one.
            pointPosition = -1
            if (pointList.isNotEmpty() && pointList.size > 0) {
                mVB.dyStatusLayout.showFinished()
            } else {
                mVB.dyStatusLayout.showDataEmpty()
            }
            pointAdapter.setList(pointList)
        }
        apiViewModel.carpoolPointError.observe(this) {
            mVB.dyStatusLayout.showError()
        }
    }

    private fun initListener() {
        mVB.ilPointTopBar.tvTopBarTitle.text = "推荐上车点"
        mVB.ilPointTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvConfirmPoint.setOnClickListener(this)
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                // Retry requests points for the current lat and lng, which follow a newly
                // picked address.
                initData()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivTopBarBack -> {
                finish()
            }
            com.dy.easy.module_carpool.R.id.tvConfirmPoint -> {
                if (pointPosition == -1) return//tips是否选中

                // The index comes from an item click on this same list, since each new list resets
                // it to -1.
                val point = pointList[pointPosition]
                // pickUpAddress fills both name and address, and the city name and code go into
                // oName and oid.
                val etBean = PtAddressBean().apply {
                    name = point.pickUpAddress
                    address = point.pickUpAddress
                    lat = point.pickUpLat
                    lon = point.pickUpLng
                    oName = point.cityName
                    oid = point.cityCode
                }
                // Callers read the bean back under "ptAddress".
                setResult(RESULT_OK, Intent().putExtra("ptAddress", etBean))
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results leave the current address and list unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            //重新地址选择
            RequestCode.CARPOOL_START_ADDRESS_CODE -> {
                val ptAddressBean = data?.getSerializableExtra("ptAddress") as PtAddressBean
                mVB.tvLocationAddress.text = "当前位置：${ptAddressBean.name}"
                lat = ptAddressBean.lat
                lng = ptAddressBean.lon
                apiViewModel.getRecommendPoint(ptAddressBean.lat, ptAddressBean.lon, "")
                // Loading stays shown until an observer switches the layout to finished, empty or
                // error.
                mVB.dyStatusLayout.showLoading()
            }
        }
    }

    private fun initAdapter() {
        pointAdapter = CarpoolPointAdapter(com.dy.easy.module_carpool.R.layout.pt_adapter_recommend_point_item)
        pointAdapter.apply {
            // Clears every flag and then sets the clicked one, so exactly one point is marked;
            // clicking row 2 after row 0 sets row 0 false, row 2 true and pointPosition to 2.
            setOnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, position: Int ->
                pointPosition = position
                pointList.forEach {
                    it.isSelected = false
                }
                pointList[position].isSelected = true
                a.notifyDataSetChanged()
            }
        }
        mVB.rvRecommendPoint.apply {
            layoutManager = LinearLayoutManager(this@RecommendPointActivity)
            addItemDecoration(LinearItemDecoration(BaseApplication.mInstance).height(1.0f)
                    .margin(14.0f, 14.0f).lastHave(true).color(ContextCompat.getColor(this@RecommendPointActivity, R.color.color_EEE)))
            adapter = pointAdapter
        }
    }
}
