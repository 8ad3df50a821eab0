/*
 * Shows the signed-in user's identity verification record and its review status. initView reads
 * the cached user, assigns the view model, starts the query and then registers the observers. A
 * non-null result fills the status label, name, masked ID number and both ID card images. Errors
 * from the same view model are shown as a toast. The status label comes from the cached user's
 * idAuthStatus, not from the queried record.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.annotation.Route
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.module_api.viewModule.userInfo.EditUserInfoViewModel
import com.dy.easy.module_home.databinding.HomeActivityRealNameAuthInfoBinding
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/real_name_auth_info", extras = Constant.NEED_LOGIN_EXTRA)
class RealNameAuthInfoActivity : BaseVMActivity<HomeActivityRealNameAuthInfoBinding>() {

    private var userInfo: User? = null
    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.viewAuth).init()
        // Assigned before initData and observe use it; because the field is lateinit, using it any
        // earlier would throw.
        editUserInfoViewModel = getViewModel()

        mVB.ilAuth.tvTopBarTitle.text = "实名认证"
        // Loaded before observe() registers, so setAuthInfo already sees this user when the first
        // result arrives.
        userInfo = LoginServiceImplWrap.getUserInfoFromStr()
        initData()
        observe()

        mVB.ilAuth.ivTopBarBack.setOnClickListener {
            finish()
        }
    }

    private lateinit var editUserInfoViewModel: EditUserInfoViewModel
    private fun initData() {
        editUserInfoViewModel.queryUserAuthInfo()
    }

    private fun observe() {
        editUserInfoViewModel.userAuthInfo.observe(this) {
            // Null results are skipped, so the views keep whatever they last showed.
            it?.let {
                mVB.apply {
                    setAuthInfo()
                    tvAuthName.text = it.idName
                    tvAuthIDCardNumber.text = "身份证号 ${dealIdCardNumber(it.idNumber)}"
                    // Each Coil request loads its URL into its own image view, and the front and
                    // back images load independently of each other.
                    Coil.imageLoader(ivAuthIDCardFront.context).enqueue(
                        ImageRequest.Builder(ivAuthIDCardFront.context).data(it.faceUrl)
                            .target(ivAuthIDCardFront).build()
                    )
                    Coil.imageLoader(ivAuthIDCardBack.context).enqueue(
                        ImageRequest.Builder(ivAuthIDCardBack.context).data(it.backUrl)
                            .target(ivAuthIDCardBack).build()
                    )
                }
            }
        }

        editUserInfoViewModel.userAuthError.observe(this) {
            showToast(it.errorMsg)
        }
    }

    private fun setAuthInfo() {
        // Only status 3 shows the in-progress text. Any other value, including a null user or a
        // null status, shows the success text.
        when (userInfo?.idAuthStatus) {
            3 -> {
                mVB.tvAuthStatus.text = "认证中"
            }

            else -> {
                mVB.tvAuthStatus.text = "认证成功"
            }
        }
    }
}
