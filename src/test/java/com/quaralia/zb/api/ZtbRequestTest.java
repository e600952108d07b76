/*
 * Checks ZtbRequest against a local server that echoes each GetList body, so a reply equal to sent
 * proves the JSON that went out: paras wrapped with the ValidateData value. Setup runs once,
 * starting the server and setting both system properties that the expected URL and body depend on.
 */
package com.quaralia.zb.api;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class ZtbRequestTest {

	static String base, sent = "{\"ValidateData\":\"v1\",\"paras\":{\"id\":7}}";
	static JsonElement paras = JsonParser.parseString("{\"id\":7}");

	// An OA server that serves GetList alone, answering with the body it got
	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which is read back to build base.
		HttpServer server = HttpServer.create(new InetSocketAddress(
				"localhost", 0), 0);
		server.createContext("/rest/phoneztb/GetList", exchange -> {
			// Length 0 sends a chunked reply, so the echoed body needs no size known ahead.
			exchange.sendResponseHeaders(200, 0);
			exchange.getRequestBody().transferTo(exchange.getResponseBody());
			exchange.close();
		});
		server.start();
		base = "http://localhost:" + server.getAddress().getPort();
		System.setProperty("OAInterfaceURL", base);
		System.setProperty("ValidateData", "v1");
	}

	@Test
	public void postRequestSendsWrappedParasToNamedInterface() {
		assertEquals(sent, "" + ZtbRequest.postRequest(paras, "GetList"));
		assertEquals(base + "/rest/phoneztb/GetList",
				ZtbRequest.getFramePhoneZtbUrl("GetList"));
	}

	@Test
	public void sendRequestAppendsNameOrFallsBackWhenUrlEmpty() {
		assertEquals(sent, "" + ZtbRequest.sendRequest(paras, "GetList",
				base + "/rest/phoneztb"));
		assertEquals(sent, "" + ZtbRequest.sendRequest(paras, "GetList", ""));
	}

	@Test
	public void failedCallGivesNull() {
		// Missing has no context here, so the server answers 404 and the call should give null.
		assertNull(ZtbRequest.postRequest(paras, "Missing"));
	}
}
