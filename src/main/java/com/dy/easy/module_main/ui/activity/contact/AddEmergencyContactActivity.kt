/*
 * Lets the user add an emergency contact by typing a name and phone number, or by filling the
 * phone from the system contact picker. The confirm click checks that both fields are non-empty
 * and sends them as a JSON body with contactName and contactPhone. The addEmcResult observer shows
 * the server message. On errorCode 0 it posts true on the "add_emergency_contact" LiveEventBus
 * channel and closes the screen. Opening the picker needs READ_CONTACTS; when that is not yet
 * granted, a rationale dialog comes before the permission request.
 */
package com.dy.easy.module_main.ui.activity.contact

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.utils.getPhoneContacts
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.module_main.R
import com.dy.easy.module_main.databinding.MainActivityAddEmergencyContactBinding
import com.dy.easy.module_main.viewModel.contact.EmergencyContactViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/add_emergency_contact", extras = Constant.NEED_LOGIN_EXTRA)
class AddEmergencyContactActivity : BaseVMActivity<MainActivityAddEmergencyContactBinding>(),
    View.OnClickListener {

    private lateinit var emergencyContactViewModel: EmergencyContactViewModel

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.addEmcView)
            .init()

        emergencyContactViewModel = getViewModel()

        mVB.ilAddEmc.tvTopBarTitle.text = resources.getString(R.string.main_add_emergency_contact)
        mVB.ilAddEmc.ivTopBarBack.setOnClickListener(this)
        mVB.llAddEmcOpenContact.setOnClickListener(this)
        mVB.tvAddEmcSure.setOnClickListener(this)
        observe()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> finish()
            R.id.llAddEmcOpenContact -> openContactRecord()
            R.id.tvAddEmcSure -> {
                val name = mVB.etAddEmcName.text.toString()
                val mobile = mVB.etAddEmcMobile.text.toString()
                // The name is checked first, so when both fields are empty only the name toast
                // appears.
                when {
                    name.isEmpty() -> showToast("请添加联系人姓名")
                    mobile.isEmpty() -> showToast("请添加联系人电话")
                    else -> {
                        val json = Gson().toJson(
                            ContactParams(
                                name,
                                mobile
                            )
                        )
                        emergencyContactViewModel.addEmergencyContact(json.createJsonPart())
                    }
                }
            }
        }
    }

    private fun observe() {
        emergencyContactViewModel.addEmcResult.observe(this) {
            showToast(it.errorMsg)
            if (it.errorCode == 0) {
                // javaObjectType gives the boxed java.lang.Boolean class, which matches the posted
                // true, instead of the primitive boolean class that Boolean::class.java would
                // give. The post happens before finish, so the event is out before this screen
                // closes.
                LiveEventBus.get("add_emergency_contact", Boolean::class.javaObjectType).post(true)
                finish()
            }
        }
    }

    private fun openContactRecord() {
        // If the permission is already granted the picker opens directly; otherwise the dialog
        // explains why the contacts are needed.
        if (XXPermissions.isGrantedPermission(
                this,
                arrayOf(Permission.READ_CONTACTS)
            )
        ) startActivityForResult(
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
            RequestCode.CONTACTS_CODE
        ) else requestPermissionDialog(this, "通讯录权限", "用于添加联系人、紧急联系人时快速准确获取手机号码") {
            // Only a dialog result of 1 goes on to request the permission, and only onSuccess
            // opens the picker, with the same intent and request code as the direct path.
            if (it == 1) requestPermission(this, "readContacts", arrayOf(Permission.READ_CONTACTS), object : DyPermissionListener{
                override fun onSuccess() {
                    startActivityForResult(
                        Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                        RequestCode.CONTACTS_CODE
                    )
                }

            })
        }
    }

    /**
     * The !! operators require that an OK result carries an intent with a contact URI, which
     * getPhoneContacts resolves to the phone text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful pick with RequestCode.CONTACTS_CODE fills the mobile field. The name field is left
        // unchanged.
        if (requestCode == RequestCode.CONTACTS_CODE && resultCode == Activity.RESULT_OK) mVB.etAddEmcMobile.setText(
            getPhoneContacts(this, data!!.data!!)
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Gson uses these property names as the JSON keys contactName and contactPhone.
     */
    data class ContactParams(val contactName: String, val contactPhone: String)
}
