/*
 * Shows the logged-in user's stored profile (avatar, nickname, formatted mobile) and lets the user
 * change the avatar or nickname. A new avatar is picked from a bottom dialog grid of nine built-in
 * images. A new nickname arrives as a String on the LiveEventBus "edit_nick_name" channel. Both
 * edits set `option`, then call the view model. Its errorBean reply picks which pending value, if
 * any, to write back through LoginServiceImplWrap before the views reload. A second bottom dialog
 * lists generated workspace labels and only offers a close button.
 */
package com.dy.easy.module_home.ui.personal

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.HeadBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.picToAvatar
import com.dy.easy.library_common.utils.buildHeadPic
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_api.viewModule.userInfo.EditUserInfoViewModel
import com.dy.easy.module_home.adapter.HeadAdapter
import com.dy.easy.module_home.adapter.WorkSpaceAdapter
import com.dy.easy.module_home.databinding.HomeActivityPersonInfoBinding
import com.dy.easy.module_home.databinding.HomeDialogCheckDialogBinding
import com.dy.easy.module_home.databinding.HomeDialogWorkSpaceBinding
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/personal/info", extras = Constant.NEED_LOGIN_EXTRA)
class PersonInfoActivity : BaseVMActivity<HomeActivityPersonInfoBinding>(), View.OnClickListener {
    private lateinit var editUserInfoViewModel: EditUserInfoViewModel

    private val headList: ArrayList<HeadBean> = arrayListOf()
    private lateinit var headAdapter: HeadAdapter
    private lateinit var headDialog: Dialog

    private val workList = arrayListOf<String>()
    private lateinit var workSpaceAdapter: WorkSpaceAdapter
    private lateinit var workDialog: Dialog

    /**
     * 0 edit nickname
     * 1 edit avatar
     */
    private var option: Int = 0
    /**
     * Avatar string from picToAvatar for the last tapped tile; empty until a tile is tapped, and
     * it keeps its value after the dialog closes.
     */
    private var avatarSelected = ""
    /**
     * Last nickname received from the bus, kept so the errorBean handler can persist it.
     */
    private var nickName = ""

    override fun initView() {
        editUserInfoViewModel = getViewModel()

        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.color_FFF).init()

        mVB.ilPi.tvTopBarTitle.text =
            resources.getString(com.dy.easy.module_home.R.string.home_edit_personal_info)
        mVB.ilPi.ivTopBarBack.setOnClickListener(this)
        mVB.clPiCheckHead.setOnClickListener(this)
        mVB.clPiNickName.setOnClickListener(this)
        mVB.clPiWorkSpace.setOnClickListener(this)

        // Order matters: the dialogs and adapters are lateinit and must exist before any click
        // reaches onClick, and addData fills the lists that onClick hands to the adapters.
        loadData()
        initDialog()
        addData()
        observe()
    }

    private fun loadData() {
        val user = LoginServiceImplWrap.getUserInfoFromStr()

        mVB.apply {
            // With no stored user, the views keep whatever the layout gives them.
            if (user != null) {
                ivPersonInfoHead.load(buildHeadPic(user.avatar.toString()))
                tvPersonInfoNickName.text = user.nickname
                // An empty mobile shows as blank and is never passed to dealPhoneNumber.
                tvPersonInfoMobile.text = if (user.mobile.isEmpty()) {
                    ""
                } else {
                    dealPhoneNumber(user.mobile)
                }
            }
        }
    }

    private fun addData() {
        headList.apply {
            add(HeadBean(R.mipmap.ic_head_bear))
            add(HeadBean(R.mipmap.ic_head_chicken))
            add(HeadBean(R.mipmap.ic_head_dog))
            add(HeadBean(R.mipmap.ic_head_frog))
            add(HeadBean(R.mipmap.ic_head_koalas))
            add(HeadBean(R.mipmap.ic_head_monkey))
            add(HeadBean(R.mipmap.ic_head_panda))
            add(HeadBean(R.mipmap.ic_head_pig))
            add(HeadBean(R.mipmap.ic_head_tiger))
        }

        // The range 0..10 is inclusive, so 11 labels are added, with suffixes 0 through 10.
        for (index in 0..10) {
            workList.add("互联网-$index")
        }
    }

    private fun observe() {
        // Each received nickname is sent at once with an empty avatar and option 0.
        LiveEventBus.get("edit_nick_name", String::class.java).observe(this) {
            nickName = it
            option = 0
            editUserInfo(nickName, "")
        }

        // The reply's errorCode chooses what to save: 0 saves nickName, 1 saves avatarSelected,
        // and any other code passes "", which saveInfo ignores. The toast and the
        // "refresh_user_id" post happen for every code.
        editUserInfoViewModel.errorBean.observe(this) {
            showToast(it.errorMsg)
            saveInfo(
                when (it.errorCode) {
                    0 -> nickName
                    1 -> avatarSelected
                    else -> ""
                }
            )
            LiveEventBus.get("refresh_user_id", Boolean::class.java).post(true)
        }
    }

    /**
     * Which field is written depends on the current `option`, not on the reply's code. The updated
     * user is saved and loadData redraws the views from storage.
     */
    private fun saveInfo(temp: String) {
        if (temp.isEmpty()) {
            return
        }

        val user = LoginServiceImplWrap.getUserInfoFromStr()
        if (option == 0) {
            user?.nickname = temp
        } else {
            user?.avatar = temp
        }
        LoginServiceImplWrap.saveUserInfoStr(user)
        loadData()
    }

    private fun editUserInfo(nickName: String, avatar: String) {
        // Both keys are always sent; the field not being edited carries an empty string.
        editUserInfoViewModel.updateNickNameOrAvatar(
            option,
            mapOf(Pair("nickName", nickName), Pair("avatar", avatar))
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivTopBarBack -> {
                finish()
            }

            com.dy.easy.module_home.R.id.clPiCheckHead -> {
                // The same list is handed over on every open; its selection flags were cleared
                // when the dialog last closed.
                headAdapter.setList(headList)
                headDialog.show()
            }

            com.dy.easy.module_home.R.id.clPiNickName -> {
                start("/module_home/personal/update_nick_name")
            }

            com.dy.easy.module_home.R.id.clPiWorkSpace -> {
                workSpaceAdapter.setList(workList)
                workDialog.show()
            }
        }
    }

    /**
     * Clears every flag, so that after a tap at most one tile is marked selected.
     */
    private fun resetHeadStatus() {
        headList.forEach {
            it.isSelected = false
        }
    }

    // 初始化dialog
    private fun initDialog() {
        // On tap, all flags are cleared, only the tapped tile is marked, the whole grid is
        // redrawn, and the tile's avatar string is stored for the confirm button.
        headAdapter = HeadAdapter(com.dy.easy.module_home.R.layout.home_adapter_head).apply {
            setOnItemClickListener { _, _, position ->
                resetHeadStatus()
                headList[position].isSelected = true
                headAdapter.notifyDataSetChanged()
                avatarSelected = picToAvatar(headList[position].imgSources)
            }
        }

        headDialog = createDialog(this, 1.0, 0.5, Gravity.BOTTOM, false).apply {
            val dialogHeadDialogBinding = HomeDialogCheckDialogBinding.inflate(layoutInflater)
            setContentView(dialogHeadDialogBinding.root)

            dialogHeadDialogBinding.rvHeadDialog.apply {
                // Three columns lay the nine heads out as a 3×3 grid.
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
                addItemDecoration(
                    GridDecoration(
                        BaseApplication.mInstance,
                        R.dimen.m_66,
                        R.dimen.m_14
                    )
                )

                adapter = headAdapter
            }

            dialogHeadDialogBinding.ivHeadDialogClose.setOnClickListener {
                this.dismiss()
            }

            // `option` must be set to 1 before the request so that the reply handler and saveInfo
            // treat it as an avatar change.
            dialogHeadDialogBinding.tvHeadDialog.setOnClickListener {
                option = 1
                editUserInfo("", avatarSelected)
                this.dismiss()
            }

            // Runs however the dialog closes (close icon, confirm, or otherwise), so the next open
            // starts with no tile marked.
            setOnDismissListener {
                resetHeadStatus()
            }
        }

        // No item click listener is set, so tapping a label has no effect.
        workSpaceAdapter = WorkSpaceAdapter(com.dy.easy.module_home.R.layout.home_adapter_rv_text_tp)
        workDialog = createDialog(this, 1.0, 0.5, Gravity.BOTTOM, false).apply {
            val homeDialogWorkSpaceBinding = HomeDialogWorkSpaceBinding.inflate(layoutInflater)
            setContentView(homeDialogWorkSpaceBinding.root)
            homeDialogWorkSpaceBinding.rvWorkDialog.apply {
                // Four columns place the 11 labels in three rows: 4, 4 and 3.
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 4)
                addItemDecoration(
                    GridDecoration(
                        BaseApplication.mInstance,
                        R.dimen.m_12,
                        R.dimen.m_12
                    )
                )

                adapter = workSpaceAdapter
            }

            homeDialogWorkSpaceBinding.ivWorkDialogClose.setOnClickListener {
                this.dismiss()
            }
        }
    }
}
