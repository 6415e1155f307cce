/*
 * Drives the running app over HTTP the way one browser would, so tests can log in and walk its
 * pages. Every request goes through send, which sends the cookies gathered so far, stores any new
 * ones the response sets, and follows redirects itself. status and url are overwritten on each
 * hop, so after a call they describe the final page. Cookies live in the instance, so logging in
 * first on the same object makes later calls run as that user.
 */
package edu.garvenex.tfc.admin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A browser session against the running app (base URL from system property app.url): keeps
 * the cookies and follows redirects. After each call, status and url tell where it ended.
 */
public class HttpSession {

	/**
	 * Paths given to get and post are appended to this base as they are, so they begin with a
	 * slash.
	 */
	private final String base = System.getProperty("app.url", "http://localhost:8081");
	/**
	 * Maps each cookie name to its latest value; a repeated Set-Cookie name replaces the value.
	 */
	private final Map<String, String> cookies = new LinkedHashMap<String, String>();
	public int status;
	public String url;

	/** Posts the login form; returns the page the app lands on. */
	public String login(String usuario, String clave) throws IOException {
		return post("/j_spring_security_check", "j_username", usuario, "j_password", clave);
	}

	public String get(String path) throws IOException {
		return send(base + path, null);
	}

	/** params: name, value, name, value... */
	public String post(String path, String... params) throws IOException {
		StringBuilder body = new StringBuilder();
		// Reads params two at a time, so the count must be even; an odd count throws
		// ArrayIndexOutOfBoundsException on the missing value.
		for (int i = 0; i < params.length; i += 2) {
			if (body.length() > 0) body.append('&');
			body.append(URLEncoder.encode(params[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}
		return send(base + path, body.toString());
	}

	private String send(String address, String body) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
		// Redirects are followed by hand below so that cookies set on each hop, such as the
		// session after login, are kept and resent.
		c.setInstanceFollowRedirects(false);
		StringBuilder cookie = new StringBuilder();
		for (Map.Entry<String, String> e : cookies.entrySet()) {
			if (cookie.length() > 0) cookie.append("; ");
			cookie.append(e.getKey()).append('=').append(e.getValue());
		}
		if (cookie.length() > 0) c.setRequestProperty("Cookie", cookie.toString());
		if (body != null) {
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = c.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
		}
		status = c.getResponseCode();
		url = address;
		List<String> setCookies = c.getHeaderFields().get("Set-Cookie");
		if (setCookies != null) {
			for (String s : setCookies) {
				String pair = s.split(";", 2)[0];
				int eq = pair.indexOf('=');
				cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
			}
		}
		String location = c.getHeaderField("Location");
		if (status >= 300 && status < 400 && location != null) {
			c.disconnect();
			// The follow-up is always a GET because the body is null, and a relative Location is
			// resolved against the current address.
			return send(new URL(new URL(address), location).toString(), null);
		}
		// For status 400 and above, getInputStream throws, so the error stream is read instead; it
		// may be null, which leaves the page empty.
		InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
		ByteArrayOutputStream page = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) page.write(buf, 0, n);
			in.close();
		}
		return page.toString("UTF-8");
	}
}
