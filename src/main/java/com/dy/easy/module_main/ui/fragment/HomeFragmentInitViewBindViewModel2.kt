/*
 * Function object that returns its constructor's fragment each time it is invoked.
 */
package com.dy.easy.module_main.ui.fragment

import androidx.fragment.app.Fragment

class HomeFragmentInitViewBindViewModel2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
