/*
 * Wraps a fragment in a no-argument function that hands back that same fragment.
 */
package com.dy.easy.cp.ui.fragment

import androidx.fragment.app.Fragment

class CarOwnerFragmentBindViewModel1(private val fragment: Fragment) : () -> Fragment {


    override fun invoke(): Fragment {
        return fragment
    }
}
