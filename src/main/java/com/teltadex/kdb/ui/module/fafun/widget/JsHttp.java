/*
 * Wraps HttpURLConnection in a stateful HTTP client whose public maps hold request headers,
 * cookies, form fields, file parts and the last response's headers, alongside its status code.
 * Callers fill these through setHeader, setCookie, addPostData and setFile, and call resetCookies
 * to copy the cookie map into the Cookie header. They then issue get, post, put, option or delete.
 * Each of these builds a connection in newConn, which copies requestHeaders onto it, and sends it
 * through request, which records status and headers and returns the body bytes. Response bytes are
 * decoded as GBK when charset starts with "gb" and as UTF-8 otherwise, so setServerCharset has to
 * be called before any decoding method. saveCookies reads name=value pairs from Set-Cookie back
 * into the cookie map, and initSsl replaces the process-wide HTTPS defaults with wrappers that
 * delegate to the platform trust manager and hostname verifier.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class JsHttp {

    /**
     * Captured when the class loads, before initSsl can install MyHostnameVerifier as the default,
     * so MyHostnameVerifier delegates to the earlier platform verifier rather than to itself.
     */
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public Context mContext;

    /**
     * Seeds default request headers. Because newConn copies requestHeaders onto every connection,
     * these go out with every request until they are overwritten by setHeader or dropped by
     * clearHeaders.
     */
    public JsHttp(Context mContext){
        this.mContext=mContext;
        setHeader("Content-Type", "application/x-www-form-urlencoded");
        setHeader("Connection", "Keep-Alive");
        setHeader("Accept", "*/*");
        setHeader("Accept-Encoding", "gzip, deflate");
        setHeader("Accept-Language", "zh-CN,zh;q=0.9");
        setHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/65.0.3325.181 Safari/537.36");
    }

    /**
     * Passed to setInstanceFollowRedirects on each new connection. With false, a 3xx response is
     * returned to the caller instead of being followed.
     */
    public boolean redirects = false;
    /**
     * Maps a form field name to its file entries, each either [filename, type] or [filename, type,
     * offset, length]. encodeMultipartFormdata reads them in that layout.
     */
    public Map<String, List<List<String>>> files = new HashMap<>();


    /**
     * Null until setServerCharset is called. The string-returning request methods and both form
     * encoders call toLowerCase on it.
     */
    public String charset;
    public Map<String, String> cookies = new HashMap<>();

    public Map<String, String> requestHeaders = new HashMap<>();
    public Map<String, List<Object>> postDatas = new HashMap<>();
    /**
     * Replaced wholesale by request with the connection's header map, so it reflects only the most
     * recent request.
     */
    public Map<String, List<String>> reponseHeaders = new HashMap<>();

    /**
     * Stays 200 until the first request overwrites it with the response code.
     */
    public int statusCode = 200;
    /**
     * Reads the whole stream into memory in 1024-byte chunks, unwrapping gzip first when isGzip is
     * set, and closes the input. It returns raw bytes, not a string.
     */
    public byte[] streamToString(InputStream is, boolean isGzip) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (isGzip) {
            is = new GZIPInputStream(is);
        }
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        baos.close();
        is.close();
        return baos.toByteArray();
    }

    public void setHeader(String key, String value) {
        requestHeaders.put(key, value);
    }

    public String getHeader(String key) {
        return requestHeaders.get(key);
    }

    public void clearHeaders() {
        if (requestHeaders.size() > 0) {
            requestHeaders.clear();
        }
    }

    /**
     * Serialises the last response's header map to JSON. It returns "{}" only when the map is
     * null.
     */
    public String getResponseHeaders() {
        if (reponseHeaders != null) {
            return new Gson().toJson(reponseHeaders);
        }
        return "{}";
    }


    /**
     * Appends one file entry under key. Offset and length are stored only when both are non-empty,
     * so an entry has either two or four items, which encodeMultipartFormdata depends on when it
     * reads indexes 2 and 3. Calling it again with the same key adds another entry instead of
     * replacing the first.
     */
    public void setFile(String key, String filename, String type, String offset, String length) {
        List<List<String>> srcs = new ArrayList<>();
        List<String> src = new ArrayList<>();
        src.add(filename);
        src.add(type);
        if (!TextUtils.isEmpty(offset) && !TextUtils.isEmpty(length)) {
            src.add(offset);
            src.add(length);
        }
        srcs.add(src);

        if (files.get(key) != null) {
            List<List<String>> oldsrcs = files.get(key);
            oldsrcs.addAll(srcs);
        } else {
            files.put(key, srcs);
        }
    }

    public void clearFiles() {
        files.clear();
    }


    /**
     * Downloads url with GET and writes the body to filename through Crypt.saveFile. It returns
     * the byte count, or 0 when no body came back. A failed save is only logged, so a non-zero
     * result does not show that the file was written.
     */
    public int getRemoteFile(String url, String filename) {
        byte[] data = getData(url);
        if (data == null) {
            return 0;
        }
        try {
            Crypt.saveFile(mContext, filename, data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data.length;
    }
    /**
     * Joins every value of one response header with ";", skipping the separator when the text so
     * far already ends in ";". For example, the values "a=1;" and "b=2" give "a=1;b=2". A missing
     * header gives "".
     */
    public String getResponseHeader(String key) {
        String v = "";
        List<String> vs = reponseHeaders.get(key);
        if (vs == null) {
            return "";
        }
        for (String iv : vs) {
            if (v.length() > 0) {
                if (!v.endsWith(";")) {
                    v += ";";
                }
            }
            v += iv;
        }
        return v;
    }

    /**
     * Keeps every value added under a key, in order, so a repeated key is sent as repeated fields
     * by both post encodings.
     */
    public void addPostData(String key, Object value) {
        if (!postDatas.containsKey(key)) {
            List<Object> v = new ArrayList<>();
            v.add(value);
            postDatas.put(key, v);
        } else {
            postDatas.get(key).add(value);
        }
    }

    public void setCookie(String k, String v) {
        cookies.put(k, v);
    }

    public String getCookie(String k) {
        return cookies.get(k);
    }

    public String getCookies() {
        return new Gson().toJson(cookies);
    }

    public void clearCookies() {
        cookies.clear();
    }

    /**
     * Rebuilds the Cookie request header from the cookie map as k=v pairs joined by ";", in
     * HashMap iteration order. An empty map sets the header to an empty string. It must run before
     * newConn for the cookies to go out on that connection.
     */
    public void resetCookies() throws Exception{
        try {
            String cookie = "";
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                if (cookie.length() > 0) {
                    cookie += ";";
                }
                cookie += entry.getKey() + "=" + entry.getValue();
            }
            setHeader("Cookie", cookie);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Splits the joined Set-Cookie text on ";" and then each piece on "=". Piece part 0 is stored
     * as the name and part 1 as the value, and pieces that have no "=" are skipped.
     */
    public void saveCookies() throws Exception {
        try {
            String cookie = getResponseHeader("Set-Cookie");
            String [] cookiearr=cookie.split(";");
            for (int i=0;i<cookiearr.length;i++){
                String [] nameValue=cookiearr[i].split("=");
                if (nameValue.length >= 2) {
                    setCookie(nameValue[0], nameValue[1]);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void clearPostData() {
        postDatas.clear();
    }

    public boolean isRedirects() {
        return redirects;
    }

    public void setRedirects(boolean redirects) {
        this.redirects = redirects;
    }

    public boolean getRedirects() {
        return redirects;
    }

    /**
     * Uses addRequestProperty, so each header is added alongside any property already set on the
     * connection rather than replacing it.
     */
    public void initHeaders(HttpURLConnection con) {
        for (String key : requestHeaders.keySet()) {
            con.addRequestProperty(key, requestHeaders.get(key));
        }
    }

    /**
     * Opens and configures a connection with 5000 ms timeouts, which post and put later raise.
     * Because the finally block returns whatever conn holds, a malformed URL yields null. A
     * failure after openConnection, such as an unknown method in setRequestMethod, yields a partly
     * configured connection.
     */
    public HttpURLConnection newConn(String urlstr, String method) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlstr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setUseCaches(true); //使用缓存
            // POST and PUT need output enabled before post or put call getOutputStream. Caching is
            // switched back off for them.
            if (method.equals("POST") || method.equals("PUT")) {
                conn.setDoOutput(true);             //使用 URL 连接进行输出
                conn.setDoInput(true);              //使用 URL 连接进行输入
                conn.setUseCaches(false);           //忽略缓存
            }
            conn.setRequestMethod(method);
            conn.setInstanceFollowRedirects(redirects);
            initHeaders(conn);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return conn;
        }
    }

    /**
     * Connects, then records headers and status and reads the body. When getInputStream throws, as
     * HttpURLConnection does for error statuses, the catch re-reads headers and status and takes
     * the body from the error stream instead. Gzip is chosen when the Content-Encoding value list
     * holds an element equal to "gzip". The finally always disconnects and returns res, which
     * swallows any exception raised inside the catch, so a failure with no error stream returns
     * null.
     */
    public byte[] request(HttpURLConnection conn, String msg) {
        byte[] res = null;
        if (conn == null) {
            return res;
        }
        try {
            conn.connect();
            reponseHeaders = conn.getHeaderFields();
            setStatusCode(conn.getResponseCode());
            res = streamToString(conn.getInputStream(), reponseHeaders.get("Content-Encoding") != null ? reponseHeaders.get("Content-Encoding").contains("gzip") : false);
        } catch (Exception e) {
            Log.v("http", "erro request:" + conn.getURL());
            reponseHeaders = conn.getHeaderFields();
            setStatusCode(conn.getResponseCode());
            res = streamToString(conn.getErrorStream(), reponseHeaders.get("Content-Encoding") != null ? reponseHeaders.get("Content-Encoding").contains("gzip") : false);
            e.printStackTrace();
        } finally {
            conn.disconnect();
            return res;
        }
    }

    public byte[] request(HttpURLConnection conn) {
        return request(conn, new String());
    }

    /**
     * A null or empty url returns null without opening a connection.
     */
    public byte[] getData(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpURLConnection conn = newConn(url, "GET");
        return request(conn);
    }

    /**
     * Returns "" for an empty url or a missing body. Otherwise it decodes by charset: a value such
     * as "GB2312" lowercases to "gb2312", starts with "gb" and selects GBK, while anything else
     * selects UTF-8.
     */
    public String get(String url) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        HttpURLConnection conn = newConn(url, "GET");
        byte[] res = request(conn);
        if (res == null) return "";
        return charset.toLowerCase().indexOf("gb") == 0 ? new String(res, "gbk") : new String(res, "utf-8");
    }

    /**
     * Has no empty-url check. A malformed url makes newConn return null, request then returns
     * null, and the result is "".
     */
    public String option(String url) throws UnsupportedEncodingException {
        HttpURLConnection conn = newConn(url, "OPTIONS");
        byte[] res = request(conn);
        if (res == null) return "";
        return charset.toLowerCase().indexOf("gb") == 0 ? new String(res, "gbk") : new String(res, "utf-8");
    }

    public String delete(String url) throws UnsupportedEncodingException {
        HttpURLConnection conn = newConn(url, "DELETE");
        byte[] res = request(conn);
        if (res == null) return "";
        return charset.toLowerCase().indexOf("gb") == 0 ? new String(res, "gbk") : new String(res, "utf-8");
    }

    /**
     * Writes a multipart body: one part for each value of each params key, then one part for each
     * file entry, then the closing boundary line. Boundary, header and text bytes come from
     * getBytes() in the platform default charset.
     */
    public void encodeMultipartFormdata(Map<String, List<List<String>>> files, Map<String, List<Object>> params, String boundary, OutputStream outNet) throws ClassNotFoundException, IOException {
        for (String key : params.keySet()) {
            List<Object> objects = params.get(key);
            for (Object value : objects) {

                String dispositionLine = String.format("Content-Disposition: form-data; name=\"%s\"", key) + "\r\n";
                outNet.write(("--" + boundary + "\r\n").getBytes());
                outNet.write((dispositionLine).getBytes());
                outNet.write(("\r\n").getBytes());
                // Under a "gb" charset each value goes through Crypt.utf8ToGbk first. If that
                // conversion fails, the original value is written.
                if (charset.toLowerCase().indexOf("gb") == 0) {
                    try {
                        value = Crypt.utf8ToGbk(String.valueOf(value));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                String tempValue = String.valueOf(value);
                // Boolean-looking text is capitalised, so the string "true" is sent as "True".
                if (tempValue.equals("true")) {
                    tempValue = "True";
                } else if (tempValue.equals("false")) {
                    tempValue = "False";
                }
                outNet.write((tempValue + "\r\n").getBytes());
            }
        }
        for (String key : files.keySet()) {
            List<List<String>> srcs = files.get(key);
            int len = srcs.size();
            // setFile never stores an empty list. If one is present anyway, break leaves the loop
            // over keys, so the keys after it in HashMap order are not written.
            if (len == 0) {
                break;
            }
            for (int i = 0; i < srcs.size(); i++) {
                List<String> sub = srcs.get(i);
                String filename = sub.get(0);
                String ftype = sub.get(1);
                String offset = null, length = null;
                // Two-item entries leave offset and length null when they are passed to
                // Crypt.readFileByte.
                if (sub.size() > 2) {
                    offset = sub.get(2);
                    length = sub.get(3);
                }
                // Only the part after the last "/" is sent as the filename, so "/data/x/photo.jpg"
                // is sent as "photo.jpg". The full path is still used to read the bytes.
                String tempFilename = filename.substring(filename.lastIndexOf("/") + 1);
                String dispositionLine = String.format("Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"", key, tempFilename) + "\r\n";
                String contentTypeLine = String.format("Content-Type: %s", ftype) + "\r\n";
                outNet.write(("--" + boundary + "\r\n").getBytes());
                outNet.write((dispositionLine).getBytes());
                outNet.write((contentTypeLine).getBytes());
                outNet.write(("\r\n").getBytes());
                // A read failure is only logged, so the part goes out with an empty body between
                // its headers and the trailing CRLF.
                try {
                    outNet.write(Crypt.readFileByte(mContext, filename, offset, length));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                outNet.write(("\r\n").getBytes());
            }
        }
        outNet.write(("--" + boundary + "--\r\n").getBytes());
        outNet.write(("\r\n").getBytes());
    }

    /**
     * as selects the body. With 1, postDatas is sent as key=value pairs joined by "&" with no URL
     * encoding. With 2, files and postDatas are sent as multipart. With 3, content is sent itself
     * or, when io is true, as the bytes of the file it names. Any other value sends no body.
     * postDatas and files are not cleared afterwards, so clearPostData and clearFiles are needed
     * between unrelated posts.
     */
    public String post(String url, int as, String content, boolean io) throws ClassNotFoundException, IOException {

        HttpURLConnection conn = newConn(url, "POST");
        if (conn == null) return "";
        // Uploads get 180000 ms timeouts in place of newConn's 5000 ms.
        conn.setConnectTimeout(180000);
        conn.setReadTimeout(180000);
        if (as == 1) {
            DataOutputStream outNet = new DataOutputStream(conn.getOutputStream());
            StringBuilder s = new StringBuilder();
            for (String key : postDatas.keySet()) {
                List<Object> values = postDatas.get(key);
                for (int i = 0; i < values.size(); i++) {
                    Object value = values.get(i);
                    if (s.length() > 0) {
                        s.append("&");
                    }
                    String tempValue = String.valueOf(value);
                    if (charset.toLowerCase().indexOf("gb") == 0) {
                        try {
                            s.append(String.format("%s=%s", key, Crypt.utf8ToGbk(tempValue)));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        s.append(String.format("%s=%s", key, value));
                    }
                }
            }
            outNet.write((s.toString()).getBytes());
        } else if (as == 2) {
            String boundary = "WebKitFormBoundaryaZnlQsfpxVKqDGty";
            // Replaces the default form-urlencoded Content-Type on this connection only;
            // requestHeaders is left unchanged.
            conn.setRequestProperty("Content-Type", String.format("multipart/form-data; boundary=%s", boundary));
            DataOutputStream outNet = new DataOutputStream(conn.getOutputStream());
            encodeMultipartFormdata(files, postDatas, boundary, outNet);
        } else if (as == 3) {
            DataOutputStream outNet = new DataOutputStream(conn.getOutputStream());

            if (io) {
                try {
                    outNet.write(Crypt.readFileByte(mContext, content, "", ""));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                outNet.write((content.getBytes()));
            }


        }
        byte[] res = request(conn);
        if (res == null) return "";
        return charset.toLowerCase().indexOf("gb") == 0 ? new String(res, "gbk") : new String(res, "utf-8");
    }

    /**
     * Sends content's bytes, in the platform default charset, as the body, with the same long
     * timeouts as post and the same charset-based decoding of the reply.
     */
    public String put(String url, String content) throws ClassNotFoundException, IOException {
        HttpURLConnection conn = newConn(url, "PUT");
        if (conn == null) return "";
        conn.setConnectTimeout(180000);
        conn.setReadTimeout(180000);
        DataOutputStream outNet = new DataOutputStream(conn.getOutputStream());
        outNet.write((content.getBytes()));
        byte[] res = request(conn);
        if (res == null) return "";
        return charset.toLowerCase().indexOf("gb") == 0 ? new String(res, "gbk") : new String(res, "utf-8");
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Sets the name that the decoding methods test. Only a lowercase prefix of "gb" changes the
     * result, to GBK.
     */
    public void setServerCharset(String server) {
        charset = server;
    }

    /**
     * The value it sets does not start with "gb", so replies are decoded as UTF-8.
     */
    public void setServerCharset() {
        charset = ("uft-8");
    }




    /**
     * Passes every certificate check to the platform's default X509TrustManager, which it looks up
     * afresh on each call. If no such manager can be obtained, the check fails with a
     * CertificateException, and getAcceptedIssuers turns that into an empty array.
     */
    public class MyTrustManager implements X509TrustManager {

        private X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null KeyStore makes the factory use the platform's default
                // trust store.
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }

    }

    /**
     * Changes the JVM-wide defaults used by every HttpsURLConnection created afterwards, not only
     * by connections from this instance.
     */
    public void initSsl() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");

        sslContext.init(null, new TrustManager[] { new MyTrustManager() }, new SecureRandom());

        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        //设置主机名验证
        HttpsURLConnection.setDefaultHostnameVerifier(new MyHostnameVerifier());
    }

    /**
     * Forwards verification to the platform verifier captured in PLATFORM_HOSTNAME_VERIFIER.
     */
    public class MyHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {

            return PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session);
        }
    }

}
