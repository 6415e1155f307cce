/*
 * Drives the running web app the way a browser does for the integration tests. Each get or post
 * goes through request, which sends the cookies gathered so far, stores any Set-Cookie values and
 * follows 3xx redirects by calling itself. After a call, url and headers describe the final
 * response, not the first one. Cookies live in the instance, so one HttpSession stays logged in
 * across calls and a new one starts logged out.
 */
package edu.garvenex.tfc;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A browser session against the running app (system property app.url): keeps the cookies and
 * follows the redirects, so {@link #url} is the page the user lands on.
 */
public class HttpSession {

    /**
     * Read once when the class loads; the path given to get or post is appended to it.
     */
    public static final String BASE = System.getProperty("app.url", "http://localhost:8080");

    /**
     * Cookie name to value, in the order first seen. A later Set-Cookie with the same name
     * replaces the value but keeps its position.
     */
    private final Map<String, String> cookies = new LinkedHashMap<String, String>();

    /** The last url reached, after the redirects. */
    public String url;

    /** The headers of the last response. */
    public Map<String, List<String>> headers;

    /** Posts the login form; the user lands on home, or on the login page if refused. */
    public String login(String user, String password) throws Exception {
        return post("/j_acegi_security_check", "j_username", user, "j_password", password);
    }

    public String get(String path) throws Exception {
        return request(BASE + path, null);
    }

    /** Posts the name/value pairs as a form. */
    public String post(String path, String... params) throws Exception {
        StringBuilder body = new StringBuilder();
        // params alternate name and value, so an odd count fails on params[i + 1]. For example
        // ("a", "x y") becomes a=x+y.
        for (int i = 0; i < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8"))
                .append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        return request(BASE + path, body.toString());
    }

    private String request(String target, String body) throws Exception {
        url = target;
        HttpURLConnection con = (HttpURLConnection) new URL(target).openConnection();
        // Redirects are followed by hand so that cookies set on each hop, such as the session
        // cookie set at login, are captured and sent on the next hop.
        con.setInstanceFollowRedirects(false);
        StringBuilder cookie = new StringBuilder();
        for (Map.Entry<String, String> c : cookies.entrySet()) {
            cookie.append(cookie.length() == 0 ? "" : "; ").append(c.getKey()).append('=').append(c.getValue());
        }
        // Sent even when no cookie is held yet, as an empty header.
        con.setRequestProperty("Cookie", cookie.toString());
        if (body != null) {
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = con.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
        }
        int status = con.getResponseCode();
        headers = con.getHeaderFields();
        List<String> setCookies = con.getHeaderFields().get("Set-Cookie");
        if (setCookies != null) {
            for (String c : setCookies) {
                // Only the name=value part before the first semicolon is kept; attributes such as
                // Path are dropped.
                String pair = c.split(";")[0];
                cookies.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        if (status >= 300 && status < 400) {
            // Location is resolved against the current url, so relative targets work. The next hop
            // is always a GET without a body, and it overwrites url and headers, which leaves them
            // describing the landing page.
            return request(new URL(new URL(target), con.getHeaderField("Location")).toString(), null);
        }
        // Error bodies come from the error stream so they can go into the exception message; in
        // may be null, and the loop checks for that.
        InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; in != null && (n = in.read(buffer)) > 0;) {
            content.write(buffer, 0, n);
        }
        if (status >= 400) {
            // Any 4xx or 5xx status ends the calling check, with the status, url and body as the
            // message.
            throw new IllegalStateException(status + " " + target + "\n" + content.toString("UTF-8"));
        }
        return content.toString("UTF-8");
    }
}
