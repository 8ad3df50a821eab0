/*
 * Checks that the ApiViewModel taken from Koin fetches the user profile with the token saved by
 * UserManager. With a token from an SMS login, the profile's mobile matches the phone used. With
 * an empty token, the error LiveData receives a non-empty message.
 */
package com.dy.easy.trip

import com.dy.easy.host.BackendTest
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_login.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A module_api view-model fetches through Http from the backend stand-in, with the logged-in user's token. */
@RunWith(RobolectricTestRunner::class)
class ApiThroughBackendTest : BackendTest() {

    @Test
    fun theUsersProfileComesWithTheTokenOfTheSmsLogin() {
        UserManager.saveLoginToken(smsLogin("13800000001"))
        // Confirms the saved token can be read through LoginServiceImplWrap before the request is
        // made.
        assertTrue(LoginServiceImplWrap.getLoginToken().isNotEmpty())

        val api = GlobalContext.get().get<ApiViewModel>()
        api.getUserInfo()
        assertEquals("13800000001", api.userInfoLiveData.await().mobile)
    }

    @Test
    fun withoutATokenTheServerRefusesTheProfile() {
        UserManager.saveLoginToken("")
        val api = GlobalContext.get().get<ApiViewModel>()
        api.getUserInfo()
        assertTrue(api.userInfoError.await().isNotEmpty())
    }
}
