/*
 * Checks that the car-owner tab's content follows the user's state. A single MainActivity is kept
 * while the same user signs in, becomes an owner without an account, then opens the account and
 * publishes a trip. After each change, the tab's visible texts are read again.
 */
package com.dy.easy.module_lift

import com.dy.easy.cp.ui.fragment.CarOwnerFragment
import com.dy.easy.module_main.ui.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The car-owner tab shows the view of the user's state, from logged out to an owner with an account. */
@RunWith(RobolectricTestRunner::class)
class CarOwnerTabTest : LiftTest() {

    /**
     * Tapping home first means each call switches tabs again, so the owner tab is shown anew after
     * each change.
     */
    private fun ownerTab(main: MainActivity): List<String> {
        main.tap("llMainHome")
        main.tap("llMainOwner")
        idle(1500)
        return texts(main.supportFragmentManager.fragments.first { it is CarOwnerFragment }.requireView())
    }

    @Test
    fun eachStateOfTheUserShowsItsView() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ownerTab(main).contains("加载失败"))

        val phone = "13811110011"
        val token = signIn(phone)
        ownerTab(main).let {
            assertTrue(it.contains("成为车主"))
            assertFalse(it.contains("加载失败"))
        }

        // With account = false the user is an owner with no account yet, so the tab asks to open
        // one.
        becomeOwner(phone, token, account = false)
        ownerTab(main).let {
            assertTrue(it.contains("开通车主账户"))
            assertFalse(it.contains("成为车主"))
        }

        openAccount(phone, token)
        driverTrip(token)
        ownerTab(main).let {
            assertTrue(it.contains("接单指南"))
            assertTrue(it.contains("「虹桥枢纽」"))
            assertFalse(it.contains("开通车主账户"))
        }
    }
}
