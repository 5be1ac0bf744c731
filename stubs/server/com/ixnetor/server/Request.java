// Stand-in for the app's API server (no real server can be had): one parsed request.
package com.ixnetor.server;

import com.ixnetor.server.routes.AccountRoutes;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the handlers see it: the path, the parameters of the query string and of a form
 * or multipart body (body values win), and the uploaded files of a multipart body.
 */
public class Request {

    /** One uploaded file of a multipart body. */
    public static class Upload {
        public final String field;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    /** Scheme, host and port the client used, e.g. http://127.0.0.1:8080 */
    public final String base;
    private final ApiServer server;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, List<Upload>> files = new LinkedHashMap<>();

    Request(ApiServer server, String method, String path, String base, String query, String contentType, byte[] body) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.base = base;
        parseForm(query);
        if (body != null && body.length > 0 && contentType != null) {
            String ct = contentType.toLowerCase();
            if (ct.startsWith("multipart/")) {
                parseMultipart(contentType, body);
            } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }
    }

    /** The parameter, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The parameter as an int; 0 when missing or not a number. */
    public int intParam(String name) {
        return intParam(name, 0);
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The parameter as a long; 0 when missing or not a number. */
    public long longParam(String name) {
        try {
            return Long.parseLong(params.get(name).trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The logged-in user named by the uid and token parameters, or null. */
    public AccountRoutes.User user() {
        AccountRoutes accounts = server.accounts();
        return accounts == null ? null : accounts.auth(param("uid"), param("token"));
    }

    /** The first file uploaded under this field name, or null. */
    public Upload file(String name) {
        List<Upload> l = files.get(name);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** Every file uploaded under this field name (several parts may share one name). */
    public List<Upload> files(String name) {
        List<Upload> l = files.get(name);
        return l == null ? Collections.<Upload>emptyList() : l;
    }

    /** All uploaded files, in the order they came. */
    public List<Upload> files() {
        List<Upload> all = new ArrayList<>();
        for (List<Upload> l : files.values()) {
            all.addAll(l);
        }
        return all;
    }

    public ApiServer server() {
        return server;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params + (files.isEmpty() ? "" : " files=" + files.keySet());
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) {
                boundary = part.substring(9);
                if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                pos = next;
                continue;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, dataStart, Math.max(0, end - dataStart));
            String name = null, filename = null, type = null;
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(h, "name");
                    filename = attr(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = h.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    List<Upload> l = files.get(name);
                    if (l == null) {
                        l = new ArrayList<>();
                        files.put(name, l);
                    }
                    l.add(new Upload(name, filename, type, data.toByteArray()));
                } else {
                    params.put(name, new String(data.toByteArray(), StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        String search = " " + key + "=\"";
        int i = header.indexOf(search);
        if (i < 0) {
            search = ";" + key + "=\"";
            i = header.indexOf(search);
        }
        if (i < 0) {
            return null;
        }
        int s = i + search.length();
        int e = header.indexOf('"', s);
        return e < 0 ? null : header.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
