package com.evradex

import com.evradex.client.api.GenerateRequest
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.parseManifest
import com.evradex.client.api.toGenerateResponse
import com.evradex.client.manifest
import com.evradex.server.BackendStub
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The app's api classes against the JSON and routes of the backend stand-in (issue 5). */
class ApiTest {
    @Before
    fun start() {
        BackendStub.start()
    }

    @After
    fun stop() {
        BackendStub.stop()
    }

    /** POSTs [params] as a form to [url], as NetworkHelper does, and returns the response body. */
    private fun post(url: String, params: Map<String, String?> = emptyMap()): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(params.filterValues { it != null }.entries
                .joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        assertEquals(200, connection.responseCode)
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    @Test
    fun parsesTheServersManifest() {
        val parsed = post(BackendStub.manifestUrl).parseManifest()
        assertTrue(parsed.userCredential!!.isNotEmpty())
        assertEquals(BackendStub.manifestUrl.replace("manifest", "generate"), parsed.generateUrl)
        assertEquals(listOf(10, 15, 20, 30, 45, 60), parsed.sequenceSettings.getValue(SequenceSettingType.LENGTH).options.map { it.id })
        assertEquals(1, parsed.sequenceSettings.getValue(SequenceSettingType.VISUAL_TYPE).defaultId)
        assertEquals(3, parsed.journeys.single().items.size)
    }

    @Test
    fun generateRequestGoesToTheManifestsUrlWithItsOwnFormKeys() {
        manifest = post(BackendStub.manifestUrl).parseManifest()
        val request = GenerateRequest(categoryId = 2, lengthId = 15, focusAreaId = 3, visualTypeId = 2)
        assertEquals(manifest.generateUrl, request.url)

        val sequence = post(request.url, request.params).toGenerateResponse().sequence!!
        assertEquals(15 * 60.0, sequence.snapTimes.last().seconds, 0.0)
        assertEquals(15, sequence.englishNames.size)
        assertEquals(2, sequence.visualTypeId)
        val settings = BackendStub.backend!!.practices.getValue(sequence.sequenceId).settings
        assertEquals(2, settings["CATEGORY"])
        assertEquals(3, settings["FOCUS_AREA"])
    }
}
