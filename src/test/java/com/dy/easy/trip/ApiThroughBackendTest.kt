package com.dy.easy.trip

import androidx.lifecycle.LiveData
import com.dy.easy.host.AppTest
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_login.viewModule.login.LoginViewModel
import com.dy.easy.stub.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A module_api view-model fetches through Http from the backend stand-in, with the logged-in user's token. */
@RunWith(RobolectricTestRunner::class)
class ApiThroughBackendTest : AppTest() {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        System.setProperty("dy.http.baseUrl", server.url)
    }

    @After
    fun stopServer() {
        server.shutdown()
        System.clearProperty("dy.http.baseUrl")
    }

    private fun <T> LiveData<T>.await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return value ?: throw AssertionError("no value")
    }

    @Test
    fun theUsersProfileComesWithTheTokenOfTheSmsLogin() {
        val koin = GlobalContext.get()
        val login = koin.get<LoginViewModel>()
        login.getVerCode(mapOf("mobile" to "13800000001"))
        login.verCodeCall.await()
        login.login(1, mapOf("mobile" to "13800000001", "verifCode" to server.verificationCode("13800000001")!!))
        UserManager.saveLoginToken(login.token.await())
        assertTrue(LoginServiceImplWrap.getLoginToken().isNotEmpty())

        val api = koin.get<ApiViewModel>()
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
