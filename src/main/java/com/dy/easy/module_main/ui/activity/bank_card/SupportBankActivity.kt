/*
 * Shows the banks that cards can be added for, with a count header. initView requests the list
 * once, then registers observers, the back and retry listeners, and the adapter. There is no
 * onResume reload, so the list is fetched again only through the status layout's retry callback.
 * The bank-list LiveData shows either the data-empty state or the filled list, and the error
 * LiveData shows the error state.
 */
package com.dy.easy.module_main.ui.activity.bank_card

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.module_main.adapter.SupportBankAdapter
import com.dy.easy.module_main.databinding.MainActivityOwnerSupportBankBinding
import com.dy.easy.module_main.viewModel.owner.OwnerViewModel
import com.gyf.immersionbar.ImmersionBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/owner_support_bank")
class SupportBankActivity : BaseVMActivity<MainActivityOwnerSupportBankBinding>(){

    private lateinit var ownerViewModel: OwnerViewModel
    private lateinit var supportBankAdapter: SupportBankAdapter

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_FFF)
            statusBarView(mVB.viewSupportBank)
            statusBarDarkFont(true)
            init()
        }
        ownerViewModel = getViewModel()
        // The request is made before observe and initAdapter. Results are handled by the observer,
        // which also fills supportBankAdapter.
        initData()
        observe()
        initListener()
        initAdapter()
    }

    private fun initData() {
        ownerViewModel.allSupportBanks()
    }

    private fun observe() {
        ownerViewModel.run {
            supportBankBean.observe(this@SupportBankActivity) {
                // An empty list shows only the data-empty state, and the header keeps its layout
                // text. With 12 banks, the header gets the count 12 and the adapter gets all 12
                // items.
                if (it.size <= 0) {
                    mVB.dyStatusLayout.showDataEmpty()
                }else{
                    mVB.dyStatusLayout.showFinished()
                    mVB.tvSupportBankNum.text = "当前支持以下银行(${it.size}家)"
                    supportBankAdapter.setList(it)
                }
            }
            supportBankError.observe(this@SupportBankActivity) {
                mVB.dyStatusLayout.showError()
            }
        }
    }

    private fun initListener() {
        with(mVB) {
            ivBack.setOnClickListener {
                finish()
            }
            // Retry from the error state re-runs the same all-banks request.
            dyStatusLayout.setIStatusListener(object :DyStatusLayout.IStatusListener{
                override fun loadingListener() {
                    initData()
                }
            })
        }
    }

    private fun initAdapter() {
        supportBankAdapter = SupportBankAdapter(com.dy.easy.module_main.R.layout.main_adapter_owner_support_bank_item)
        with(mVB.rvSupportBank){
            // The layout manager is built with the application instance as its context, not this
            // activity.
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            adapter = supportBankAdapter
        }
    }
}
