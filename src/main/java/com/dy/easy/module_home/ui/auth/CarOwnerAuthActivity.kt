/*
 * Shows the become-a-car-owner screen: after binding clicks and two three-column passenger grids,
 * it waits for the first location fix, asks CpViewModel for trips once, and fills the nearby and
 * out-of-city grids from the agPaTripBean result. Every button and grid item opens the same bottom
 * authentication dialog, whose start button routes to the become-car-owner page. initAdapter must
 * run before observer so the adapters exist when data arrives.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.GridLayoutManager
import com.dy.easy.cp.adapter.NearPaAdapter
import com.dy.easy.cp.viewModel.CpViewModel
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.databinding.CommonCarOwnerAuthLayoutBinding
import com.dy.easy.library_common.databinding.CommonDialogCarOwnerAuthBinding
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.start
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.view.Gravity
import android.view.View

/**
 * 成为车主
 */
@Route(path = "/module_home/car_owner_auth", extras = Constant.NEED_LOGIN_EXTRA)
class CarOwnerAuthActivity : BaseVMActivity<CommonCarOwnerAuthLayoutBinding>(), View.OnClickListener {
    private var waitAuthNearPaAdapter: NearPaAdapter?=null
    private var waitAuthCityPaAdapter: NearPaAdapter?=null
    /**
     * Guards the location observer so the trip request is sent only for the first fix, even if the
     * live data keeps emitting.
     */
    private var isFirst=false
    private lateinit var cpViewModel:CpViewModel
    override fun initView() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.color_FFF)
            init()
        }
        // Must be assigned before initLocationLive and observer, which both use it.
        cpViewModel = getViewModel()
        mVB.ilCarOwnerAuthTopBar.tvTopBarTitle.text=resources.getString(com.dy.easy.module_home.R.string.home_become_owner)
        mVB.tvCarOwnerAuthStart.setOnClickListener(this)
        mVB.ilCarOwnerAuthTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.clWaitNearMore.setOnClickListener(this)
        mVB.clWaitCityMore.setOnClickListener(this)
        initAdapter()
        initLocationLive()
        observer()
    }

    private fun initLocationLive() {
        // If locationLive is null nothing is observed, no trip request is sent and both grids stay
        // empty.
        LocationInfoProvider?.run {
            locationLive?.observe(this@CarOwnerAuthActivity){ locationInfo->
                if (!isFirst) {
                    isFirst = true
                    // Coordinates go out as strings alongside the city code, so a latitude of 30.5
                    // is sent as "30.5".
                    cpViewModel.aGPaTrip(
                        mapOf(
                            "lat" to locationInfo.lat.toString(),
                            "lon" to locationInfo.lon.toString(),
                            "locationAdCode" to locationInfo.cityCode
                        )
                    )
                }
            }

        }
    }

    private fun observer(){
        cpViewModel.agPaTripBean.observe(this){
            // A null sublist or null outsideCity replaces the grid contents with an empty list
            // instead of keeping old items.
            waitAuthNearPaAdapter?.setList(it.popularStreet.subList?: ArrayList())
            waitAuthCityPaAdapter?.setList(it.outsideCity ?:ArrayList())
        }
    }


    override fun onClick(v: View?) {
        // Every handled view except the back arrow opens the same dialog.
        when(v?.id){
            R.id.ivTopBarBack ->{
                finish()
            }
            R.id.tvCarOwnerAuthStart ->{
                //点击成为爱车主人
                initCarAuthDialog()
            }
            R.id.clWaitNearMore ->{
                initCarAuthDialog()
            }
            R.id.clWaitCityMore ->{
                initCarAuthDialog()
            }
        }
    }
    private fun initAdapter(){
        // The null checks make repeated calls harmless: each grid gets exactly one adapter and
        // layout manager.
        if (null==waitAuthNearPaAdapter){
            waitAuthNearPaAdapter= NearPaAdapter(R.layout.common_adapter_ag_trip).apply {
                this.setOnItemClickListener { adapter, view, position ->
                    initCarAuthDialog()
                }
            }
            mVB.rvWaitCoNearPa.layoutManager=GridLayoutManager(this,3)
            mVB.rvWaitCoNearPa.adapter=waitAuthNearPaAdapter
        }

        if (null==waitAuthCityPaAdapter){
            waitAuthCityPaAdapter= NearPaAdapter(R.layout.common_adapter_ag_trip).apply {
                this.setOnItemClickListener { adapter, view, position ->
                    initCarAuthDialog()
                }
            }
            mVB.rvWaitCoCityPa.layoutManager=GridLayoutManager(this,3)
            mVB.rvWaitCoCityPa.adapter=waitAuthCityPaAdapter
        }
    }



    private fun initCarAuthDialog(){
        // A new dialog is created and inflated on each call, so repeated taps build fresh
        // instances.
        createDialog(this,1.0,0.85,Gravity.BOTTOM,false).let {
            val dialogViewBinding = CommonDialogCarOwnerAuthBinding.inflate(it.layoutInflater)
            it.setContentView(dialogViewBinding.root)
            dialogViewBinding.ivDialogClose.setOnClickListener {_->
                it.dismiss()
            }
            dialogViewBinding.tvCarOwnerAuthStart.setOnClickListener {_->
                start("/module_home/become_car_owner")
                it.dismiss()
            }
            it.show()
        }
    }

}
