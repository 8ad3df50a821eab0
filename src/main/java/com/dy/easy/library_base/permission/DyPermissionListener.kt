/*
 * Callback that fires only when every requested permission is granted.
 */
package com.dy.easy.library_base.permission

/*
* 权限申请监听
*/
interface DyPermissionListener {
    fun onSuccess()
}
