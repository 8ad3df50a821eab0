/*
 * Location permission callback for HomeFragment. On grant, it re-enables the location address
 * view. On denial, it records the denial through PermissionManager and shows a toast. It also puts
 * failure texts in the start, title and location views, disables the location view and clears
 * startAddressOption.
 */
package com.dy.easy.module_main.ui.fragment

import com.dy.easy.library_base.permission.PermissionManager
import com.dy.easy.library_common.utils.ext.showToast
import com.hjq.permissions.OnPermissionCallback

class HomeFragmentLocationPermissionCallback internal constructor(private val homeFragment: HomeFragment) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        homeFragment.mVB.tvHomeLocationAddress.isEnabled = true
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        PermissionManager.savePermissionStatus("LOCATION")
        homeFragment.context?.showToast("权限已被拒绝~")
        homeFragment.mVB.tvHomeStartAddress.text = "获取定位权限失败"
        homeFragment.mVB.tvHomeTakeTitle.text = "获取定位权限失败"
        homeFragment.mVB.tvHomeLocationAddress.text = "定位失败"
        homeFragment.mVB.tvHomeLocationAddress.isEnabled = false
        homeFragment.startAddressOption = null
    }
}
