/*
 * Holds a fragment bound to its layout with no view setup or data loading, and mInstance returns a
 * new instance on every call.
 */
package com.dy.easy.module_home.ui.route.fragment

import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.module_home.databinding.HomeFragmentGoExtWorkBinding

class GoAndExtWorkFragment: BaseVMFragment<HomeFragmentGoExtWorkBinding>() {

    companion object {
        fun mInstance(): GoAndExtWorkFragment {
            return GoAndExtWorkFragment()
        }
    }

    override fun initView() {}

    override fun initData() {}

}
