/*
 * Drives ApiClient.requestServer against local HTTP servers and checks how each reply becomes a
 * result. A binding call to the replacement server decodes into a BindingResult, and an ok:false
 * envelope becomes an ErrorResult with its codigo and mensaje. A status outside 2xx becomes
 * INTERNO even when the body says ok:true, as does a refused connection. A body without ok is
 * handed whole to the parser. Each test writes its server's address into url_servidor before
 * calling, so client.baseUrl() points at that server.
 */
package app.api

import app.alerts.BindingResult
import ar.com.tornera.apdf.TorneRaApp
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val settings = (RuntimeEnvironment.getApplication() as TorneRaApp).container.settings
    /**
     * Built on the container's settings, the same preferences that serveUrl writes.
     */
    private val client = ApiClient(settings, 0)
    /**
     * Holds the teardown of whichever server the test started; stays a no-op when the test starts
     * none.
     */
    private var stop: () -> Unit = {}

    @After
    fun stopServer() = stop()

    /**
     * commit writes synchronously, so the next request already reads the new URL.
     */
    private fun serveUrl(url: String) = settings.prefs.edit().putString("url_servidor", url).commit()

    /** A server that answers every request with [status] and [body]. */
    private fun answer(status: Int, body: String) {
        // Port 0 lets the system pick a free port, read back from server.address when the URL is
        // set.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        stop = { server.stop(0) }
        serveUrl("http://127.0.0.1:${server.address.port}")
    }

    private fun post(path: String, body: String) = runBlocking {
        // The parser returns the JSON unchanged, so OkResult.data is the raw reply data.
        client.requestServer("POST", client.baseUrl() + path, body, null) { it }
    }

    @Test
    fun aGoodCallGivesTheParsedData() {
        val server = ReplacementServer.start(0)
        stop = { server.stop() }
        serveUrl(server.baseUrl())
        val result = runBlocking {
            client.requestServer(
                "POST", client.baseUrl() + "/api/dispositivos/vincular",
                """{"id_unico":"AR-CBA-R12-Q18","legajo":"L-0142","pin":"482915"}""", null,
            ) { BindingResult.decode(it) }
        }
        // The cuartelId decoded from the reply equals the id_unico the request sent.
        assertEquals("AR-CBA-R12-Q18", (result as OkResult).data.cuartelId)
    }

    @Test
    fun theServersErrorEnvelopeGivesItsCodeAndMessage() {
        answer(200, """{"ok":false,"error":{"codigo":"DATOS_INVALIDOS","mensaje":"PIN incorrecto"}}""")
        assertEquals(ErrorResult<Any>("DATOS_INVALIDOS", "PIN incorrecto"), post("/x", "{}"))
    }

    @Test
    fun aStatusOutside2xxWinsOverOkTrue() {
        answer(500, """{"ok":true,"datos":{}}""")
        // The status code is part of the message: 500 gives "El servidor respondió 500".
        assertEquals(ErrorResult<Any>("INTERNO", "El servidor respondió 500"), post("/x", "{}"))
    }

    @Test
    fun noServerListeningGivesInterno() {
        // Binds a free port and closes it at once, so nothing listens there when the request is
        // made.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        serveUrl("http://127.0.0.1:$closedPort")
        assertEquals("INTERNO", (post("/x", "{}") as ErrorResult).code)
    }

    @Test
    fun aReplyWithoutOkIsDataAsAWhole() {
        answer(200, """{"valor":7}""")
        // With no ok field the whole object {"valor":7} is the data, so valor reads back as 7.
        assertEquals(7, ((post("/x", "{}") as OkResult).data as JSONObject).getInt("valor"))
    }
}
