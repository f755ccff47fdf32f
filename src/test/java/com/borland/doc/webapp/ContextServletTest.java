/*
 * Starts Jetty with src/main/webapp under /help and checks that context?id= answers 301 to
 * index.jsp, adding the first topic when one exists; topics come from system properties the stub
 * ContextManager reads.
 */
package com.borland.doc.webapp;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class ContextServletTest {

	@Test
	public void redirectsToFirstTopicOrIndex() throws Exception {
		System.setProperty("help.context.two", "/a.html,/b.html");
		// An empty value gives no topics, since the stub drops empty hrefs.
		System.setProperty("help.context.blank", "");
		// Port 0 lets the system pick a free port, read back below.
		Server server = new Server(0);
		server.setHandler(new WebAppContext("src/main/webapp", "/help"));
		server.start();
		try {
			String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/help/";
			assertRedirect(base + "context?id=two", base + "index.jsp?topic=%2Fa.html");
			assertRedirect(base + "context?id=blank", base + "index.jsp");
			assertRedirect(base + "context?id=none", base + "index.jsp");
		} finally {
			server.stop();
		}
	}

	private void assertRedirect(String url, String location) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Following the redirect would hide the 301 and its Location.
		connection.setInstanceFollowRedirects(false);
		assertEquals(301, connection.getResponseCode());
		assertEquals(location, connection.getHeaderField("Location"));
	}
}
