/*
 * Shows a list of emergency contacts held by EmergencyContactViewModel and lets the user delete
 * entries or open a screen to add one. initView sets up the status bar, adapter, observers and
 * click listeners, then asks the view model for the list. Each result arrives through the
 * emcContactList LiveData, which updates the cached list, the adapter and which add row is
 * visible. A delete goes to the view model. An errorBean with code 0, or a true value on the
 * add_emergency_contact event channel, triggers a fresh query.
 */
package com.dy.easy.module_main.ui.activity.contact

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_main.R
import com.dy.easy.module_main.adapter.EmergencyContactAdapter
import com.dy.easy.module_main.bean.EmergencyContactBean
import com.dy.easy.module_main.databinding.MainActivityEmergencyContactBinding
import com.dy.easy.module_main.viewModel.contact.EmergencyContactViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/emergency_contact", extras = Constant.NEED_LOGIN_EXTRA)
class EmergencyContactActivity : BaseVMActivity<MainActivityEmergencyContactBinding>(), View.OnClickListener {
    private lateinit var emergencyContactViewModel: EmergencyContactViewModel
    private lateinit var emergencyContactAdapter: EmergencyContactAdapter

    /**
     * Delete clicks index into this list by adapter position, so the observer sets it just before
     * handing the same list to the adapter.
     */
    private var emcContactList: List<EmergencyContactBean> = emptyList()

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.emergencyContactView)
            init()
        }
        emergencyContactViewModel = getViewModel()
        initAdapter()

        observe()
        mVB.ilEc.tvTopBarTitle.text = resources.getString(R.string.main_emergency_contact)

        mVB.ilEc.ivTopBarBack.setOnClickListener(this)
        mVB.llAddEmergencyContact.setOnClickListener(this)
        mVB.llAddEmergencyContactHas.setOnClickListener(this)
        // This runs after observe(), so the first result is already being watched when it arrives.
        queryEmergencyContactList()
    }

    private fun observe() {
        emergencyContactViewModel.emcContactList.observe(this) {
            emcContactList = it
            emergencyContactAdapter.setList(emcContactList)
            // With [] the plain add row shows. With two contacts only the other add row shows.
            if (emcContactList.isNotEmpty()) {
                mVB.llAddEmergencyContact.remove()
                mVB.llAddEmergencyContactHas.show()
            } else {
                mVB.llAddEmergencyContact.show()
                mVB.llAddEmergencyContactHas.remove()
            }
            // No more contacts can be added once five exist
            if (emcContactList.size == 5) {
                mVB.llAddEmergencyContact.remove()
                mVB.llAddEmergencyContactHas.remove()
            }
        }

        // Every error bean shows its message. Only code 0 also re-queries the list, so the screen
        // reloads from the view model instead of editing the list locally.
        emergencyContactViewModel.errorBean.observe(this) {
            showToast(it.errorMsg)
            if (it.errorCode == 0) {
                queryEmergencyContactList()
            }
        }

        // Another screen can post true on this channel to make this list reload. A false value is
        // ignored.
        LiveEventBus.get("add_emergency_contact", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                queryEmergencyContactList()
            }
        }
    }

    private fun queryEmergencyContactList() {
        emergencyContactViewModel.queryEmergencyList()
    }


    private fun initAdapter() {
        val divider = LinearItemDecoration(BaseApplication.mInstance)
            .height(1f)
            .lastHave(true)
            .margin(14f, 0f)
            .color(getColor(com.dy.easy.library_common.R.color.color_EEE))

        emergencyContactAdapter = EmergencyContactAdapter(R.layout.main_adapter_emergency_contact_layout)
        emergencyContactAdapter.addChildClickViewIds(R.id.ivEmcTrash)
        emergencyContactAdapter.setOnItemChildClickListener { _, _, position ->
            if (emcContactList.size == 1) {
                showToast("\u81f3\u5c11\u8981\u6dfb\u52a0\u4e00\u4e2a\u7d27\u6025\u8054\u7cfb\u4eba")
                return@setOnItemChildClickListener
            }
            // The id is sent as a string. The list on screen changes only when a later query
            // result comes back.
            emergencyContactViewModel.deleteEmergencyContact(emcContactList[position].id.toString())
        }

        mVB.rvEc.apply {
            addItemDecoration(divider)
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            adapter = emergencyContactAdapter
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> finish()

            // Both add rows lead to the same add screen, which can post the add_emergency_contact
            // event observed above.
            R.id.llAddEmergencyContact,
            R.id.llAddEmergencyContactHas -> {
                this@EmergencyContactActivity.start("/module_main/add_emergency_contact")
            }
        }
    }

}
