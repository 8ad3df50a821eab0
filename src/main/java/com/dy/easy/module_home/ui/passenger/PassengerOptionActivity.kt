/*
 * Screen for adding or editing a passenger: an injected passengerBean switches it into edit mode,
 * with prefilled fields and a save that goes to updatePassenger instead of addPassenger. The user
 * picks a passenger type code (10, 20 or 30) and enters a name, an ID number and a phone. The name
 * and ID number can also arrive as a camera OCR result over LiveEventBus, and the phone can come
 * from the contacts picker. Save checks the ID, type, phone, name and length, derives gender from
 * the ID number, sends an AddPassenger as JSON through the view model, and finishes on errorCode 0
 * after posting "add_passenger". initView must run initAdapter before initDialog, because the
 * dialog binds cardAdapter.
 */
package com.dy.easy.module_home.ui.passenger

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.ContactsContract
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.PassengerBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.utils.LetterTrans
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.getPhoneContacts
import com.dy.easy.library_common.utils.regexCardId
import com.dy.easy.library_common.utils.regexPhone
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_api.bean.AddPassenger
import com.dy.easy.module_api.viewModule.passenger.PassengerViewModel
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.StrAdapter
import com.dy.easy.module_home.bean.AuthIdCardFace
import com.dy.easy.module_home.bean.CardType
import com.dy.easy.module_home.databinding.HomeActivityPassengerOptionBinding
import com.dy.easy.module_home.databinding.HomeDialogCardTypeBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR

@Route(path = "/module_home/passenger/option", extras = Constant.NEED_LOGIN_EXTRA)
class PassengerOptionActivity : BaseVMActivity<HomeActivityPassengerOptionBinding>(),
    View.OnClickListener {

    /**
     * Written by the ARouter syringe from the "pgBean" extra. Null means add mode; non-null means
     * edit mode, and its id goes into the request.
     */
    @kotlin.jvm.JvmField
    var passengerBean: PassengerBean? = null

    private lateinit var passengerViewModel: PassengerViewModel

    private lateinit var cardAdapter: StrAdapter

    private lateinit var cardTypeDialog: Dialog
    private val cardTypes by lazy { mutableListOf<CardType>() }

    /**
     * 0 means no type is chosen yet, and buildParams rejects it. Only setPassengerType assigns
     * this field.
     */
    private var passengerType = 0
    /**
     * Only ever set to 10 or to a cardTypes id, and cardTypes holds only id 10, so the 0 check in
     * buildParams cannot trip with the types shown.
     */
    private var idCardType = 10
    /**
     * Kept in step with the ID number field by the text watcher; save logic reads this instead of
     * the EditText.
     */
    internal var idCardNum: String = ""

    override fun initView() {
        // Must run before the passengerBean null check below, since injection is what sets that
        // field.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarView(mVB.addPassengerView)
            .init()

        passengerViewModel = getViewModel<PassengerViewModel>()
        mVB.ilAddPassenger.tvTopBarTitle.text = resources.getString(R.string.home_add_passenger)
        initEvent()
        initAdapter()
        initDialog()
        observe()

        // Prefill only in edit mode; in add mode every field starts empty and passengerType stays
        // 0.
        if (passengerBean != null) {
            setEditData()
        }
    }

    private fun setEditData() {
        passengerBean?.let {
            // Resets the card type to 10 and its label whatever the bean holds. The setText on the
            // ID field fires the text watcher, which is how idCardNum picks up the stored number.
            idCardType = 10
            setPassengerType(it.passengerType)
            mVB.etAddPassengerName.setText(it.userName)
            mVB.tvAddPassengerIdCard.text = "身份证"
            mVB.etAddPassengerIdCardNo.setText(it.cardId)
            mVB.etAddPassengerMobile.setText(it.passengerPhone)
        }
    }

    private fun initEvent() {
        mVB.ilAddPassenger.ivTopBarBack.setOnClickListener(this)

        mVB.llAddPassengerCr.setOnClickListener(this)
        mVB.llAddPassengerChild.setOnClickListener(this)
        mVB.llAddPassengerYe.setOnClickListener(this)

        mVB.llAddPassengerIdCardType.setOnClickListener(this)

        mVB.tvTakePhoto.setOnClickListener(this)
        mVB.tvAddressBooks.setOnClickListener(this)

        mVB.tvAddPassengerSave.setOnClickListener(this)

        mVB.etAddPassengerIdCardNo.transformationMethod = LetterTrans()

        mVB.etAddPassengerIdCardNo.addTextChangedListener(registerTextWatcher {
            afterTextChanged {
                // Only a lowercase x triggers uppercasing. idCardNum drives the validity check and
                // gender, and buildParams sends it as the number.
                idCardNum = if (it.toString().contains("x")) {
                    it.toString().uppercase()
                } else {
                    it.toString()
                }
            }
        })
    }

    private fun initDialog() {
        // Full width, bottom aligned and not cancelable, so it closes only through the close icon
        // or an item click.
        cardTypeDialog = createDialog(this, width = 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        var dialogBinding = HomeDialogCardTypeBinding.inflate(cardTypeDialog.layoutInflater)
        cardTypeDialog.setContentView(dialogBinding.root)

        dialogBinding.rvCardType.layoutManager = LinearLayoutManager(BaseApplication.mInstance)
        dialogBinding.rvCardType.addItemDecoration(
            LinearItemDecoration(BaseApplication.mInstance)
                .height(1f).color(getColor(CommonR.color.color_E2E
                ))
                .lastHave(true)
        )

        dialogBinding.rvCardType.adapter = cardAdapter

        dialogBinding.ivCardTypeClose.setOnClickListener { cardTypeDialog.dismiss() }
    }

    private fun observe() {
        // An OCR result with a null ocrResult is ignored. Setting the ID field here also refreshes
        // idCardNum through the watcher.
        LiveEventBus.get("auth_id_card_front", AuthIdCardFace::class.java)
            .observe(this) { face ->
                face.ocrResult?.let { result ->
                    mVB.etAddPassengerName.setText(result.name)
                    mVB.etAddPassengerIdCardNo.setText(result.iDNumber)
                }
            }

        // Every response hides the loading view shown by buildParams and toasts errorMsg. Only
        // errorCode 0 notifies listeners of "add_passenger" and closes the screen.
        passengerViewModel.addPassenger.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
            if (it.errorCode == 0) {
                LiveEventBus.get("add_passenger", Boolean::class.java).post(true)
                finish()
            }
        }
    }

    private fun initAdapter() {
        // The only card type, matching the default value of idCardType.
        cardTypes.add(CardType(10, "身份证"))

        cardAdapter = StrAdapter(
            CommonR.layout.common_adapter_str
        ).apply {
            // Looks up cardTypes by the clicked position, so the adapter's rows must be in the
            // same order as cardTypes.
            setOnItemClickListener { _, _, index ->
                mVB.tvAddPassengerIdCard.text = cardTypes[index].type
                idCardType = cardTypes[index].id
                cardTypeDialog.dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            CommonR.id.ivTopBarBack -> {
                finish()
            }

            // Each of the three rows passes a fixed type code: 10, 20 or 30.
            R.id.llAddPassengerCr -> { // 乘车人
                setPassengerType(10)
            }

            R.id.llAddPassengerChild -> { // 乘车人
                setPassengerType(20)
            }

            R.id.llAddPassengerYe -> { // 乘车人
                setPassengerType(30)
            }

            R.id.llAddPassengerIdCardType -> { // 证件类型
            }

            R.id.tvTakePhoto -> {
                openCamera()
            }

            R.id.tvAddressBooks -> {
                openContactRecord()
            }

            R.id.tvAddPassengerSave -> { // 保存

                // The ID format check runs first, on idCardNum; buildParams then checks everything
                // else.
                if (!regexCardId(idCardNum)) {
                    showToast("身份证不合法")
                    return
                }

                buildParams()
            }
        }
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // If the permission is already granted, the camera route opens at once with cameraType 0.
        // Otherwise an explanation dialog is shown, and the system request is made only when its
        // callback gives 1; a granted request opens the same route.
        if (XXPermissions.isGrantedPermission(this, arrayOf(Permission.CAMERA))) {
            this.start("/module_home/camera_preview", mapOf("cameraType" to 0))
        } else {
            requestPermissionDialog(this, "相机权限",
                "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等"
            ) { which ->
                if (which == 1) {

                    requestPermission(this, "openCamera", arrayOf(Permission.CAMERA),
                        object : DyPermissionListener {
                        override fun onSuccess() {
                            this@PassengerOptionActivity.start("/module_home/camera_preview", mapOf("cameraType" to 0))
                        }
                    })

                }
            }
        }
    }

    /**
     * 打开联系人
     */
    private fun openContactRecord() {
        // Same flow as openCamera, but the result goes to onActivityResult under CONTACTS_CODE.
        if (XXPermissions.isGrantedPermission(this, arrayOf(Permission.READ_CONTACTS))) {
            startActivityForResult(
                Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                RequestCode.CONTACTS_CODE
            )
        } else {
            requestPermissionDialog(this, "通讯录权限", "用于添加联系人、紧急联系人时快速准确获取手机号码") { which ->
                if (which == 1) {

                    requestPermission(this, "readContacts", arrayOf(Permission.READ_CONTACTS),
                        object : DyPermissionListener {
                            override fun onSuccess() {
                                this@PassengerOptionActivity.startActivityForResult(
                                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                                    RequestCode.CONTACTS_CODE
                                )
                            }
                        })

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, and cancelled picks, only reach super.
        if (requestCode == RequestCode.CONTACTS_CODE && resultCode == Activity.RESULT_OK) {
            val contactUri = data?.data
            // The phone field gets whatever getPhoneContacts returns for the picked contact URI.
            mVB.etAddPassengerMobile.setText(getPhoneContacts(this, contactUri!!))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 构建参数
     */
    private fun buildParams() {

        // Checks run in this order: passenger type, card type, gender derivation, phone, name,
        // then ID length. The first failure shows a toast and returns.
        if (passengerType == 0) {
            showToast("请选择乘车人类型")
            return
        }

        if (idCardType == 0) {
            showToast("请选择证件类型")
            return
        }

        val name = mVB.etAddPassengerName.text.toString()
        val phone = mVB.etAddPassengerMobile.text.toString()
        val idCardNo = idCardNum

        var gender: String

        // 身份证号倒数第二位为性别位，偶数为女
        val genderStr = idCardNum.substring(idCardNum.length - 2, idCardNum.length - 1)
        // For example, a number ending "…1234" gives genderStr "3", which is odd, so 男; one ending
        // "…124X" gives "4", so 女.
        gender = if (genderStr.toInt() % 2 == 0) {
            "女"
        } else {
            "男"
        }

        if (!regexPhone(phone)) {
            showToast("请填写正确的手机号")
            return
        }

        if (name.isEmpty()) {
            showToast("请填写名字")
            return
        }

        // The number must be exactly 18 characters.
        if (idCardNo.isEmpty() || idCardNo.length != 18) {
            showToast("请填写正确的身份证号")
            return
        }

        // Hidden again in the addPassenger observer once a response arrives.
        showLoadingView()

        val gson = Gson()
        // The id is an empty string when adding, and the edited passenger's id as a string when
        // updating.
        val passenger = AddPassenger(
            if (passengerBean == null) "" else passengerBean?.id.toString(),
            idCardNo,
            idCardType,
            phone,
            gender,
            passengerType,
            name
        )

        val params = gson.toJson(passenger)

        // Edit mode calls updatePassenger; add mode calls addPassenger. Both send the same JSON
        // body.
        if (passengerBean == null) {
            passengerViewModel.addPassenger(params.createJsonPart())
        } else {
            passengerViewModel.updatePassenger(params.createJsonPart())
        }
    }

    /**
     * 根据类型设置选项的UI
     */
    private fun setPassengerType(type: Int) {

        // Any code is stored, but only 10, 20 and 30 change the selection icons. Code 10 gets the
        // plain titles, and every other code gets the guardian (监护人) titles.
        passengerType = type
        if (type == 10) {
            mVB.ivCrSelect.setImageResource(CommonR.mipmap.ic_selected)
            mVB.ivChildSelect.setImageResource(CommonR.mipmap.ic_unselected)
            mVB.ivYeSelect.setImageResource(CommonR.mipmap.ic_unselected)
        } else if (type == 20) {
            mVB.ivCrSelect.setImageResource(CommonR.mipmap.ic_unselected)
            mVB.ivChildSelect.setImageResource(CommonR.mipmap.ic_selected)
            mVB.ivYeSelect.setImageResource(CommonR.mipmap.ic_unselected)
        } else if (type == 30) {
            mVB.ivCrSelect.setImageResource(CommonR.mipmap.ic_unselected)
            mVB.ivChildSelect.setImageResource(CommonR.mipmap.ic_unselected)
            mVB.ivYeSelect.setImageResource(CommonR.mipmap.ic_selected)
        }

        mVB.tvIdCardTypeTitle.text = if (type == 10) "证件类型" else "监护人证件类型"

        mVB.tvPassengerNameTitle.text = if (type == 10) "姓名" else "监护人姓名"

        mVB.tvIdCardNoTitle.text = if (type == 10) "证件号码" else "监护人证件号码"
    }

}
