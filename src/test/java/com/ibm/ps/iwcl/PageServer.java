/*
 * Starts one embedded Tomcat on first use and hands out its port, which every Browser request URL
 * is built from. Browser sends GETs or URL-encoded form POSTs and carries the session cookie from
 * one response into its next request. It returns the body decoded by the response charset and
 * throws AssertionError for error statuses.
 */
package com.ibm.ps.iwcl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

import org.apache.catalina.startup.Tomcat;

/**
 * Serves the JSP pages under src/test/webapp from an embedded Tomcat on a free port, the way a
 * page author deploys the library; a Browser keeps its session between requests.
 */
public class PageServer {

	/**
	 * -1 until the server has started; afterwards the port the connector actually bound.
	 */
	private static int port = -1;

	static synchronized int port() throws Exception {
		if (port < 0) {
			Tomcat tomcat = new Tomcat();
			tomcat.setBaseDir(Files.createTempDirectory("iwcl").toString());
			tomcat.setPort(0);
			// Creates the default connector so that start() opens the HTTP port chosen by
			// setPort(0).
			tomcat.getConnector();
			tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath());
			tomcat.start();
			port = tomcat.getConnector().getLocalPort();
		}
		return port;
	}

	public static class Browser {
		private String cookie = null;

		public String get(String page) throws Exception {
			return send(page, null);
		}

		/** Posts the page with the given name/value pairs as its form fields. */
		public String post(String page, String... fields) throws Exception {
			StringBuffer body = new StringBuffer();
			// Fields alternate name, value: post(p, "qty", "12.5") sends qty=12.5; an odd count
			// throws ArrayIndexOutOfBoundsException at fields[i + 1].
			for (int i = 0; i < fields.length; i += 2)
				body.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(fields[i + 1], "UTF-8"));
			return send(page, body.toString());
		}

		private String send(String page, String body) throws Exception {
			HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port() + "/" + page).openConnection();
			c.setReadTimeout(30000);
			if (cookie != null)
				c.setRequestProperty("Cookie", cookie);
			if (body != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = c.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			String set = c.getHeaderField("Set-Cookie");
			if (set != null)
				cookie = set.substring(0, set.indexOf(';'));
			InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; )
				text.write(buf, 0, n);
			String type = c.getContentType();
			// A Content-Type of text/html;charset=UTF-8 yields UTF-8; with no charset the body is
			// read as ISO-8859-1.
			String charset = type != null && type.contains("charset=") ? type.substring(type.indexOf("charset=") + 8) : "ISO-8859-1";
			// FormTagsTest.assertRefused looks for "HTTP 500" and the cause in this message.
			if (c.getResponseCode() >= 400)
				throw new AssertionError(page + ": HTTP " + c.getResponseCode() + "\n" + text.toString(charset));
			return text.toString(charset);
		}
	}
}
