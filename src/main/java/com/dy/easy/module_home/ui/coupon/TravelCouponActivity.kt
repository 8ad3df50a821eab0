/*
 * Lets the user pick one travel coupon from a list passed in the launch intent and returns it as
 * the activity result. initView injects the list first, then initAdapter preselects the coupon
 * flagged optimal and shows its reduction amount. Tapping a row moves the selection and updates
 * the amount. The confirm button stays on screen until a coupon is chosen, then returns it under
 * the "coupon" extra with RESULT_OK.
 */
package com.dy.easy.module_home.ui.coupon

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.CouponAdapter
import com.dy.easy.module_home.databinding.HomeActivityTravelCouponBinding
import com.dy.easy.pay.bean.PayPreCoupon
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_home/travel_coupon")
class TravelCouponActivity : BaseActivity<HomeActivityTravelCouponBinding>() {
    /**
     * The currently chosen coupon. It stays null until an optimal coupon is preselected or a row
     * is tapped.
     */
    private var coupon: PayPreCoupon? = null
    /**
     * Not private because the injector assigns it directly; reading it before inject would throw.
     */
    lateinit var coupons:ArrayList<PayPreCoupon>
    private lateinit var couponAdapter: CouponAdapter
    override fun initView() {
        // Must run before initAdapter, which iterates coupons.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.TravelCouponView).init()
        initAdapter()
        mVB.ilTravelCouponTopBar.run {
            tvTopBarTitle.text = resources.getString(R.string.home_travel_coupon)
            ivTopBarBack.setOnClickListener { finish() }
        }
        mVB.tvTcSure.setOnClickListener {
            if(coupon==null){
                showToast("请先选择优惠券")
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent().apply {
                // The cast selects the Parcelable overload of putExtra, so it throws if
                // PayPreCoupon is not Parcelable.
                putExtra("coupon", coupon as Parcelable)
            })
            finish()
        }
    }

    private fun initAdapter() {
        // If several coupons have isOptimal equal to 1, each is marked selected, and the last one
        // becomes coupon and sets the shown amount.
        for (coupon in coupons) {
            if(coupon.isOptimal==1){
                coupon.isSelected=true
                this.coupon=coupon
                setTextAmt(coupon.reduceAmt.toString())
            }
        }
        couponAdapter = CouponAdapter(R.layout.home_adapter_coupon_item).apply {
            setList(coupons)
            setOnItemClickListener { _, _, position ->
                for(coupon in coupons)  coupon.isSelected=false
                coupons[position].isSelected=true
                notifyDataSetChanged()
                setTextAmt(coupons[position].reduceAmt.toString())
                coupon = coupons[position]
            }
        }
        mVB.tcRv.let {
            it.layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            it.addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(10f)
                    .color(getColor(com.dy.easy.library_common.R.color.color_000))
            )

            it.adapter = couponAdapter
        }
    }

    private fun setTextAmt(amt:String) {
        mVB.tvTcAmt.text= amt
    }

}
