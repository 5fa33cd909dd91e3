/*
 * Checks how HttpUtils.get turns a JSON envelope into an HttpView callback, using a JDK HttpServer
 * on a free local port. The server logs each request's method, URI, body and appToken header into
 * seen and answers by path. call() waits for the callback and returns it as text. After the server
 * stops, a last call shows that a transport failure also reaches onFailure.
 */
package com.torsarex.mc.utils

import com.sun.net.httpserver.HttpServer
import com.torsarex.mc.Stands
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {
    @Test
    fun envelopeCodeDecidesBetweenDataAndFailure() {
        val seen = ArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Fields are joined by spaces, so a GET with no body leaves two spaces before the token in
        // the expected entry.
        server.createContext("/") { x ->
            seen += "${x.requestMethod} ${x.requestURI} ${x.requestBody.readAllBytes().decodeToString()} ${x.requestHeaders.getFirst("appToken")}"
            // Code 200 gives dataLoaded with data. Codes 2003 and 500 give onFailure with that
            // code and the data, or msg when data is null. The 404 reply fails with its HTTP
            // status.
            val (status, body) = when (x.requestURI.path) {
                "/ok" -> 200 to """{"code":200,"msg":"ok","data":{"a":1}}"""
                "/list" -> 200 to """{"code":200,"msg":"ok","data":[1,2]}"""
                "/busy" -> 200 to """{"code":2003,"msg":"游戏进行中","data":null}"""
                "/card" -> 200 to """{"code":500,"msg":"no card","data":{"need":1}}"""
                else -> 404 to "nothing"
            }
            val out = body.toByteArray()
            x.sendResponseHeaders(status, out.size.toLong())
            x.responseBody.use { it.write(out) }
        }
        server.start()
        PrfUtils.setAppToken("tok")
        val base = "http://127.0.0.1:${server.address.port}"
        fun call(id: Int, path: String, params: Map<String, Any?>? = null): String {
            var result: String? = null
            HttpUtils.get(null, id, path, params, object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) { result = "ok $callbackId $resultData" }
                override fun onFailure(callbackId: Int, data: String) { result = "fail $callbackId $data" }
            })
            Stands.settle(10000) { result != null }
            return result!!
        }
        try {
            // The space is sent percent-encoded and the null-valued param is left out of the body.
            assertEquals("ok 100 {\"a\":1}", call(100, "$base/ok", mapOf("k" to "v w", "none" to null)))
            assertEquals("ok 200 [1,2]", call(200, "$base/list", mapOf("page" to 1)))
            assertEquals("fail 2003 游戏进行中", call(100, "$base/busy"))
            assertEquals("fail 500 {\"need\":1}", call(100, "$base/card"))
            assertEquals("fail 404 Not Found", call(100, "$base/gone"))
            // callbackId 200 sends a GET with the params as query, any other id a form POST; the token rides along
            assertEquals(listOf("POST /ok k=v%20w tok", "GET /list?page=1  tok"), seen.take(2))
        } finally {
            server.stop(0)
        }
        // nothing listening any more: the transport failure reaches onFailure with id 0
        assertTrue(call(100, "$base/ok").startsWith("fail 0 "))
    }
}
