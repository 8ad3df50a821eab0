/*
 * Shows the current user's bank cards, with an add entry and a tap-through to each card's detail
 * screen. initView sets up the status bar, view model, observers, click handlers and adapter; the
 * card list is requested again on every onResume. The card-list LiveData chooses between the
 * empty-state view and the list, and the error LiveData puts the status layout into its error
 * state. Retry from that state, the add button, the empty-state add link and item taps all go back
 * through the view model or ARouter routes.
 */
package com.dy.easy.module_main.ui.activity.bank_card

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_main.adapter.OwnerBankCardAdapter
import com.dy.easy.module_main.bean.OwnerBankCardBean
import com.dy.easy.module_main.databinding.MainActivityBankCardListBinding
import com.dy.easy.module_main.viewModel.owner.OwnerViewModel
import com.gyf.immersionbar.ImmersionBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/bank_card_list", extras = Constant.NEED_LOGIN_EXTRA)
class BankCardListActivity : BaseVMActivity<MainActivityBankCardListBinding>(), View.OnClickListener {

    private lateinit var ownerViewModel: OwnerViewModel
    private lateinit var bankCardAdapter: OwnerBankCardAdapter
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBankCard)
            statusBarColor(R.color.color_FFF)
            statusBarDarkFont(true)
            init()
        }
        ownerViewModel = getViewModel()
        observe()
        initEvent()
        initAdapter()
    }

    /**
     * Reloading here, not only once at start, means cards added or changed on the add and detail
     * screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        ownerViewModel.getBankCardList()
    }

    private fun observe() {
        ownerViewModel.run {
            // This observer uses bankCardAdapter, so initAdapter must have run before the first
            // list arrives.
            ownerBankCardBean.observe(this@BankCardListActivity) {
                mVB.dyStatusLayout.showFinished()
                // The count picks the layout. With 0 cards, only the empty-state add link is
                // visible. With 2 cards, the list and the add button are shown. With 3 or more,
                // the list is shown without the add button.
                if (it.size <= 0) {
                    mVB.nestScroll.remove()
                    mVB.llEmptyAddBankCard.show()
                } else {
                    mVB.nestScroll.show()
                    mVB.llEmptyAddBankCard.remove()
                    bankCardAdapter.setList(it)
                    //达到3张银行卡不显示添加卡按钮
                    if (it.size >= 3) mVB.llAddBankCard.remove()
                    else mVB.llAddBankCard.show()
                }
            }
            // On error only the status layout changes; the list and empty views keep their last
            // state.
            ownerBankCardError.observe(this@BankCardListActivity) {
                mVB.dyStatusLayout.showError()
            }
        }
    }

    private fun initEvent() {
        with(mVB) {
            ilBankCard.tvTopBarTitle.text = resources.getString(com.dy.easy.module_main.R.string.main_bank_card)
            ilBankCard.ivTopBarBack.setOnClickListener(this@BankCardListActivity)
            llAddBankCard.setOnClickListener(this@BankCardListActivity)
            tvEmptyAddBankCard.setOnClickListener(this@BankCardListActivity)

            // The retry callback from the status layout repeats the same request as onResume.
            dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
                override fun loadingListener() {
                    initData()
                }
            })
        }
    }

    /**
     * The back icon's id comes from the common module's R, while both add entries come from this
     * module's R. The two add entries open the same route with type 1.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivTopBarBack -> finish()
            com.dy.easy.module_main.R.id.llAddBankCard, com.dy.easy.module_main.R.id.tvEmptyAddBankCard -> start(
                "/module_main/add_bank_card",
                mapOf("type" to 1)
            )
        }
    }

    private fun initAdapter() {
        bankCardAdapter = OwnerBankCardAdapter(com.dy.easy.module_main.R.layout.main_adapter_bank_card_item)
        // The tapped item is cast to OwnerBankCardBean and passed whole as the "bankCard" route
        // parameter.
        bankCardAdapter.setOnItemClickListener { adapter, _, position ->
            val bankCard = adapter.getItem(position) as OwnerBankCardBean
            start("/module_main/bank_card_detail", mapOf("bankCard" to bankCard))
        }
        with(mVB.rvBankCard) {
            layoutManager = LinearLayoutManager(this@BankCardListActivity)
            // The divider is 10f high, uses the common color_000, and has lastHave set to true.
            addItemDecoration(
                LinearItemDecoration(this@BankCardListActivity).height(10f)
                    .color(ContextCompat.getColor(this@BankCardListActivity, R.color.color_000))
                    .lastHave(true)
            )
            adapter = bankCardAdapter
        }
    }
}
