/*
 * Requests runtime permissions through XXPermissions and reports full success to a
 * DyPermissionListener. On SDK levels above P, requestPermission always goes straight to the
 * system request. At P or below, it first checks whether the permissions are already granted, then
 * uses PermissionManager's 48-hour window for the key to choose between requesting again and
 * showing a dialog that leads to the settings page. An ordinary denial records the time under the
 * key, which starts that window. A permanent denial opens the settings dialog instead.
 */
package com.dy.easy.library_base.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dy.easy.library_base.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/*
* 权限申请的工具类
* @context 申请权限上下文，必须为activity
* @permissionList 申请权限的集合
* @listener 申请权限回调
* @key 存储权限状态的key
*/
fun requestPermission(context: Context,key:String,permissionList: Array<String>,listener: DyPermissionListener){
    // Above P the stored denial time is never read, though applyPermissions still writes it on
    // denial.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
        applyPermissions(context,key,permissionList,listener)
    }else{
        if (XXPermissions.isGrantedPermission(context,permissionList)){
            listener.onSuccess()
        }else{
            if (PermissionManager.getPermissionStatusForKey(key = key)){
                applyPermissions(context,key,permissionList,listener)
            }else{
                initAlertDialog(context,permissionList.toMutableList())
            }
        }
    }
}
private fun applyPermissions(context: Context, key: String,permissionList: Array<String>, listener: DyPermissionListener){

    // The context is cast to Activity, so passing any other Context throws here.
    XXPermissions.with(context as Activity)
        .permission(permissionList)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                // A partial grant only shows a toast; the listener is called only when all
                // permissions are granted.
                if (all){
                    listener.onSuccess()
                }else{
                    showToast(context,"获取部分权限成功，但部分权限未正常授予")
                }
            }
            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                // A permanent denial goes to the settings dialog without saving a timestamp. Only
                // an ordinary denial saves one, which blocks a new request at P or below for the
                // next 48 hours.
                if (never) {
                    initAlertDialog(context,permissions!!)
                } else {
                    showToast(context,"获取权限失败")
                    PermissionManager.savePermissionStatus(key)
                }
            }
        })
}
private fun showToast(context: Context,message: CharSequence){
    Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
}
private fun initAlertDialog(context: Context,permissionList:MutableList<String>){
    val builder = AlertDialog.Builder(context)
    val view = View.inflate(context, R.layout.base_dialog_sure,null)
    val textTitle = view.findViewById<TextView>(R.id.tvDialogTitle)
    val textContent = view.findViewById<TextView>(R.id.tvDialogContent)
    val textLeft = view.findViewById<TextView>(R.id.tvDialogLeft)
    val textRight = view.findViewById<TextView>(R.id.tvDialogRight)
    builder.setView(view)
    val alertDialog = builder.create()
    textTitle.text = "权限已被拒绝"
    textContent.text = "相关权限已被拒绝，是否到设置界面手动打开？"
    textLeft.setOnClickListener {
        alertDialog.dismiss()
    }
    // The right button opens the settings page for the given permissions, and both buttons dismiss
    // the dialog.
    textRight.setOnClickListener {
        XXPermissions.startPermissionActivity(context,permissionList)
        alertDialog.dismiss()
    }
    alertDialog.show()
}
