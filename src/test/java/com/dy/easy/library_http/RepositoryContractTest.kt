package com.dy.easy.library_http

import com.dy.easy.http.exception.ApiException
import com.dy.easy.http.model.BaseResponse
import com.dy.easy.http.model.HttpResult
import com.dy.easy.http.net.AbHttp
import com.dy.easy.library_http.net.DYBaseRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.dy.easy.host.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET

/** What every view-model gets back from a repository call, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class RepositoryContractTest : AppTest() {
    data class Fare(val amount: Int)

    interface FareApi {
        @GET("fare")
        suspend fun fare(): BaseResponse<Fare>
    }

    /**
     * Port 0 lets the system choose a free port; the server starts as the test instance is built
     * and is shut down after each test.
     */
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    private val http = object : AbHttp() {
        // The trailing slash matters: Retrofit resolves the relative "fare" against it, which
        // gives the /app/fare path checked below.
        override fun baseUrl() = server.url("/app/").toString()
    }
    private val repository = object : DYBaseRepository() {
        suspend fun fare() = callRequest { http.createService(FareApi::class.java).fare().handleResponse() }
    }

    @After
    fun stop() = server.shutdown()

    private fun answer(body: String): HttpResult<Fare> {
        server.enqueue(MockResponse().setBody(body))
        return runBlocking { repository.fare() }
    }

    /**
     * Counts sent broadcasts that carry any extra whose value is "login_token_past", under
     * whatever key; an intent without extras counts as none.
     */
    private fun tokenPastPosts() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        .count { it.extras?.keySet()?.any { k -> it.extras!!.get(k) == "login_token_past" } == true }

    @Test
    fun codeZeroIsSuccessWithTheData() {
        val result = answer("""{"code":0,"msg":"ok","timestamp":"1","data":{"amount":35}}""")
        assertEquals(35, (result as HttpResult.HttpSuccess).response.data.amount)
        // takeRequest reads the one request the server received.
        assertEquals("/app/fare", server.takeRequest().path)
    }

    @Test
    fun otherCodesFailWithTheServersCodeAndMessage() {
        val result = answer("""{"code":10001,"msg":"余额不足","timestamp":"1","data":null}""")
        val e = (result as HttpResult.HttpError).exception
        // The server's code and msg pass through unchanged, and this code sends no token-expiry
        // broadcast.
        assertEquals(10001 to "余额不足", e.errCode to e.msg)
        assertEquals(0, tokenPastPosts())
    }

    @Test
    fun code401AlsoTellsTheAppTheLoginTokenHasExpired() {
        val result = answer("""{"code":401,"msg":"token expired","timestamp":"1","data":null}""")
        assertEquals(401, (result as HttpResult.HttpError).exception.errCode)
        // Code 401 still ends as an HttpError, with exactly one broadcast on top.
        assertEquals(1, tokenPastPosts())
    }

    @Test
    fun anUnreachableServerIsANetworkError() {
        // Shutting the server first makes the connection fail, with no response enqueued.
        server.shutdown()
        val result = runBlocking { repository.fare() }
        // A connection failure maps to ApiException.NETWORK_ERROR and still carries a non-empty
        // message.
        assertEquals(ApiException.NETWORK_ERROR, (result as HttpResult.HttpError).exception.errCode)
        assertTrue(result.exception.msg!!.isNotEmpty())
    }
}
