/*
 * Runs an emergency screen that shows the trip's start and end addresses passed in through route
 * extras and the address from the first location update. The top buttons navigate back or to the
 * emergency-contact route. The call-police button opens a bottom dialog whose confirm action dials
 * "110". It dials directly if the CALL_PHONE permission is already granted, and otherwise first
 * shows an explanation dialog and then requests the permission.
 */
package com.dy.easy.module_home.ui.safe_center

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.bean.LocationInfo
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_home.R
import com.dy.easy.module_home.databinding.HomeActivityCallPoliceBinding
import com.dy.easy.module_home.databinding.HomeDialogCallPoliceBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions

@Route(path = "/module_home/call_police")
class CallPoliceActivity : BaseActivity<HomeActivityCallPoliceBinding>(), View.OnClickListener {

    /**
     * Both address fields are lateinit and are set only by the route injector called in initView.
     */
    lateinit var startAddress: String

    lateinit var endAddress: String

    /**
     * Turns true after the first location update, so later updates do not overwrite the shown
     * address.
     */
    private var isFirst = false

    override fun initView() {
        // This must run before the last two lines of this method read the lateinit address fields.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            init()
        }
        initListener()
        initLocationLive()
        mVB.tvStartAddress.text = startAddress
        mVB.tvEndAddress.text = endAddress
    }

    private fun initListener() {
        mVB.ivBack.setOnClickListener(this)
        mVB.tvAddEmergencyContact.setOnClickListener(this)
        mVB.tvSecurityLine.setOnClickListener(this)
        mVB.tvCallPolice.setOnClickListener(this)
    }

    private fun initLocationLive() {
        // If locationLive is null, no observer is registered and the location text stays at its
        // layout value. The observer is bound to this activity's lifecycle.
        LocationInfoProvider.locationLive?.observe(this, Observer<LocationInfo> { location ->
            if(!isFirst){
                isFirst = true
                mVB.tvLocationAddress.text = location.address
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.tvAddEmergencyContact -> start(this, "/module_main/emergency_contact")
            R.id.tvSecurityLine -> {

            }
            R.id.tvCallPolice -> initCallPoliceDialog()
        }
    }

    /**
     * 显示报警弹窗
     */
    private fun initCallPoliceDialog() {
        // The dialog cannot be cancelled, so it closes only through the two cancel views wired
        // below.
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val binding = HomeDialogCallPoliceBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.ivDialogCancel.setOnClickListener { dialog.dismiss() }
        binding.tvDialogCancel.setOnClickListener { dialog.dismiss() }
        binding.tvDialogCallPolice.setOnClickListener { callPhone() }
        dialog.show()
    }


    private fun callPhone() {
        // With the permission already granted the call is placed at once. Otherwise the
        // explanation dialog runs first, and only a callback value of 1 leads to the system
        // permission request.
        if (XXPermissions.isGrantedPermission(this, arrayOf("android.permission.CALL_PHONE"))) {   //如果获取到了拨打电话的权限
            callMobile("110", this)
        } else {
            requestPermissionDialog(
                this,
                "拨打电话权限",
                "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等"
            ) {
                if (it == 1) {
                    requestPermission(this, "callPhone", arrayOf("android.permission.CALL_PHONE"),
                        object : DyPermissionListener {
                            override fun onSuccess() {
                                // The qualified this is needed because a bare this here refers to
                                // the listener object, not the activity.
                                callMobile("110", this@CallPoliceActivity)
                            }
                        })
                }
            }
        }
    }


}
