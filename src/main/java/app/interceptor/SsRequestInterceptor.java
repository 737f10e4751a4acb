/*
 * Adjusts requests before they are sent and inspects responses after they arrive, timing each
 * phase into the request's record when one is present. On the way out, the request-side intercept
 * removes repeated query values, adds a millisecond-time ticket header for hosts ending in the
 * configured suffix, and adds a random X-TT-VERIFY-ID when the host and path match a PatternFilter
 * rule. On the way back, the response-side intercept forwards command header values to a listener,
 * copies response headers into the request context, reports session cookies set by matching hosts,
 * and compares the echoed verify id with the one sent. Both halves read HostConfig.hostSuffix()
 * and PatternFilter.enabled, and the verify check acts only when the request carries an
 * X-TT-VERIFY-ID, which the request side adds.
 */
package app.interceptor;

import app.call.Chain;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import app.http.Request2;
import app.http.RequestBuilder;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import app.compress.FilterRule;
import app.compress.PatternFilter;
import app.config.HostConfig;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.http.BaseRequestContext;
import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.frameworks.baselib.network.http.exception.CdnCacheVerifyException;
import com.bytedance.frameworks.baselib.network.http.parser.CookieParser;
import com.bytedance.frameworks.baselib.network.http.retrofit.BaseSsInterceptor;
import com.bytedance.frameworks.baselib.network.http.util.URIUtils;
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder;
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.ttnet.http.HttpRequestInfo;
import com.bytedance.ttnet.http.RequestContext;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.Lock;

import org.json.JSONObject;

import app.text.StringUtils;

import app.report.CrashReporter;

public final class SsRequestInterceptor extends BaseSsInterceptor {
    /**
     * Gates the extra-header step in the request-side intercept; volatile so a change made on
     * another thread is seen by the next request.
     */
    public static volatile boolean sDebugEnabled = false;

    /**
     * Runs once the response headers are available as chain.headers, returning right after the
     * superclass call when either argument is null. Each phase catches and prints its own failures
     * so the next phase still runs; the verify mismatch is the one failure thrown to the caller.
     */
    @Override
    public final void intercept(Request2 request2, Chain chain) throws Exception {
        HttpRequestInfo httpRequestInfo;
        super.intercept(request2, chain);
        if (request2 == null || chain == null) {
            return;
        }
        Headers headers = chain.headers;
        // Start of the command phase; the elapsed time goes into record.commandTime only when a
        // record exists.
        long SystemClock_uptimeMillis = SystemClock.uptimeMillis();
        try {
            if (NetworkParams.getCommandListener() != null) {
                String headerKey = NetworkParams.getCommandListener().getHeaderKey();
                if (!StringUtils.isEmpty(headerKey)) {
                    // Every value of the listener's header name is collected in order, and the
                    // listener is called only when at least one value exists.
                    List values = headers.values(headerKey);
                    if (values != null && values.size() > 0) {
                        ArrayList arrayList = new ArrayList();
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((Header) it.next()).value);
                        }
                        NetworkParams.getCommandListener().onCommandReceived(arrayList);
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (request2.record != null) {
            request2.record.commandTime = SystemClock.uptimeMillis() - SystemClock_uptimeMillis;
        }
        long SystemClock_uptimeMillis2 = SystemClock.uptimeMillis();
        // The extra slot carries the per-request info; when it is not an HttpRequestInfo,
        // httpRequestInfo stays null and the verify phase below logs a warning and skips.
        Object obj = headers.extra;
        if (obj instanceof HttpRequestInfo) {
            httpRequestInfo = (HttpRequestInfo) obj;
            if (httpRequestInfo.reqContext != null) {
                JSONObject jSONObject = new JSONObject();
                List<Header> list = headers.headerList;
                for (int i = 0; i < list.size(); i++) {
                    try {
                        Header header = list.get(i);
                        if (header != null && !TextUtils.isEmpty(header.name)) {
                            // Keys are upper-cased, so headers differing only in case share one
                            // key and the later value wins; "Content-Type" and "content-type" both
                            // land under "CONTENT-TYPE".
                            jSONObject.put(header.name.toUpperCase(), header.value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                BaseRequestContext baseRequestContext = httpRequestInfo.reqContext;
                if (baseRequestContext instanceof com.bytedance.ttnet.http.RequestContext) {
                    ((com.bytedance.ttnet.http.RequestContext) baseRequestContext).headers = jSONObject;
                }
                RequestContext requestContext = (RequestContext) baseRequestContext;
                // The context also receives the response status code and the remote IP recorded on
                // the request info.
                requestContext.status = headers.statusCode;
                requestContext.remoteIp = httpRequestInfo.remoteIp;
            }
        } else {
            httpRequestInfo = null;
        }
        try {
            request2.header("X-SS-REQ-TICKET");
            headers.header("X-SS-REQ-TICKET");
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        try {
            // The full URL is kept for the report below, which sends only the part before the
            // first '?'.
            String str = request2.url;
            Uri parse = Uri.parse(str);
            // Responses from other hosts skip the cookie check; the verify-id check below still runs.
            if (parse.getHost().endsWith(HostConfig.hostSuffix())) {
                // A URL with no host makes getHost return null, and the resulting throw is caught
                // further down, so that path also reaches the check.
            for (String str2 : new String[]{"Set-Cookie"}) {
                List values2 = headers.values(str2);
                if (values2 != null && values2.size() > 0) {
                    Iterator it2 = values2.iterator();
                    while (it2.hasNext()) {
                        String value = ((Header) it2.next()).value;
                        // Each Set-Cookie value is checked for both names, so one header setting
                        // both produces two reports.
                        for (String str3 : new String[]{"sessionid", "tt_sessionid"}) {
                            String specialCookie = CookieParser.getSpecialCookie(value, str3);
                            if (Logger.debug()) {
                                Logger.d("SsOkHttpClient", "special cookie checked: " + str3);
                            }
                            if (!StringUtils.isEmpty(specialCookie)) {
                                int i2 = headers.statusCode;
                                // The request info's reqTicketUnmatch flag is passed unchanged to
                                // the report together with the status code.
                                boolean z = httpRequestInfo.reqTicketUnmatch;
                                JSONObject jSONObject2 = new JSONObject();
                                try {
                                    String encodedQuery = parse.getEncodedQuery();
                                    if (!StringUtils.isEmpty(encodedQuery)) {
                                        jSONObject2.put("url_query", encodedQuery);
                                    }
                                } catch (Throwable unused) {
                                }
                                if (!StringUtils.isEmpty(httpRequestInfo.remoteIp)) {
                                    jSONObject2.put("remote_ip", httpRequestInfo.remoteIp);
                                }
                                List<Header> list2 = headers.headerList;
                                if (list2 != null) {
                                    jSONObject2.put("header_list", list2.toString());
                                }
                                int indexOf = str.indexOf("?");
                                if (indexOf == -1) {
                                    indexOf = str.length();
                                }
                                CrashReporter.report(str.substring(0, indexOf), jSONObject2, i2, z);
                            }
                        }
                    }
                }
            }
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
        if (request2.record != null) {
            request2.record.ticketTime = SystemClock.uptimeMillis() - SystemClock_uptimeMillis2;
        }
        long SystemClock_uptimeMillis3 = SystemClock.uptimeMillis();
        // Compare the verify id sent with the request against the one echoed back.
        if (PatternFilter.enabled) {
            if (httpRequestInfo == null) {
                Logger.w("CDN_CACHE_VERIFY", "Req info is null");
            } else {
                Header header2 = request2.header("X-TT-VERIFY-ID");
                String str4 = header2 != null ? header2.value : null;
                Header header3 = headers.header("X-TT-VERIFY-ID");
                String str5 = header3 != null ? header3.value : null;
                // A request without an id leaves cdnVerifyValue untouched; otherwise it becomes 1
                // when the response echoes none, 3 when the two differ and 2 when they are equal.
                if (str4 != null) {
                    if (str5 == null) {
                        httpRequestInfo.cdnVerifyValue = 1;
                        Logger.w("CDN_CACHE_VERIFY", "Cdn cache verify accessible");
                    } else if (!str4.equals(str5)) {
                        httpRequestInfo.cdnVerifyValue = 3;
                        Logger.w("CDN_CACHE_VERIFY", "Cdn cache verify fail");
                        try {
                            // On a mismatch the response body stream is closed first, so the
                            // rejected body is not left open when the exception below leaves this
                            // method.
                            headers.body.in().close();
                        } catch (Throwable th4) {
                            th4.printStackTrace();
                            Logger.w("CDN_CACHE_VERIFY", "Cdn cache verify stream close fail:" + th4.toString());
                        }
                    } else {
                        httpRequestInfo.cdnVerifyValue = 2;
                        Logger.w("CDN_CACHE_VERIFY", "Cdn cache verify success");
                    }
                    // Only the mismatch throws, and this throw sits outside every try block, so it
                    // reaches the caller and verifyTime is not recorded; a missing echo continues
                    // normally.
                    if (httpRequestInfo.cdnVerifyValue == 3) {
                        throw new CdnCacheVerifyException("Fail to verify cdn cache");
                    }
                }
            }
        }
        if (request2.record != null) {
            request2.record.verifyTime = SystemClock.uptimeMillis() - SystemClock_uptimeMillis3;
        }
    }

    /**
     * Builds the outgoing request from the superclass result, returning null when that is null.
     * The URL and the header list are rebuilt on a new builder, and its build() produces the
     * request actually sent.
     */
    @Override
    public final Request2 intercept(Request2 request2) throws IOException {
        String ticket;
        Request2 request22 = super.intercept(request2);
        if (request22 == null) {
            return null;
        }
        long SystemClock_uptimeMillis = SystemClock.uptimeMillis();
        RequestBuilder newBuilder = request22.newBuilder();
        String str = request22.url;
        if (!StringUtils.isEmpty(str)) {
            try {
                LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<>();
                // The parser fills the map with each query name's values in order and returns the
                // two pieces the rebuilt URL starts from; a null pair leaves the URL unchanged.
                Pair<String, String> parseUrlWithValueList = UrlUtils.parseUrlWithValueList(str, linkedHashMap);
                if (parseUrlWithValueList != null) {
                    // Drop repeated values of each query parameter, keeping the first.
                    if (!linkedHashMap.isEmpty()) {
                        for (Map.Entry entry : linkedHashMap.entrySet()) {
                            if (entry != null) {
                                List list = (List) entry.getValue();
                                if (list != null && !list.isEmpty()) {
                                    // The set tracks values already seen in this list, and
                                    // it.remove() edits the map's own list, so the rebuild loop
                                    // below sees the shortened lists; a→[1, 1, 2] becomes a→[1,
                                    // 2].
                                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        String str2 = (String) it.next();
                                        if (linkedHashSet.contains(str2)) {
                                            it.remove();
                                        } else {
                                            linkedHashSet.add(str2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Parameters are appended in the LinkedHashMap's insertion order, so their
                    // order from the original URL is kept.
                    UrlBuilder urlBuilder = new UrlBuilder((String) parseUrlWithValueList.first + ((String) parseUrlWithValueList.second));
                    if (!linkedHashMap.isEmpty()) {
                        for (Map.Entry entry2 : linkedHashMap.entrySet()) {
                            if (!(entry2 == null || entry2.getKey() == null)) {
                                List list2 = (List) entry2.getValue();
                                if (list2 != null && !list2.isEmpty()) {
                                    Iterator it2 = list2.iterator();
                                    while (it2.hasNext()) {
                                        urlBuilder.addParam((String) entry2.getKey(), (String) it2.next());
                                    }
                                }
                            }
                        }
                    }
                    str = urlBuilder.build();
                }
            } catch (Throwable th) {
                // Any failure while parsing or rebuilding leaves str as the original URL, which is
                // still set on the builder below.
                th.printStackTrace();
            }
        }
        newBuilder.url(str);
        if (request22.record != null) {
            request22.record.urlTime = SystemClock.uptimeMillis() - SystemClock_uptimeMillis;
        }
        long SystemClock_uptimeMillis2 = SystemClock.uptimeMillis();
        // The header list starts as a new copy of the request's headers, so the additions below do
        // not change request22.headers.
        ArrayList arrayList = new ArrayList();
        if (request22.headers != null) {
            arrayList.addAll(request22.headers);
        }
        if (sDebugEnabled) {
            try {
                LinkedList linkedList = new LinkedList();
                if (!linkedList.isEmpty()) {
                    Iterator it3 = linkedList.iterator();
                    while (it3.hasNext()) {
                        Pair pair = (Pair) it3.next();
                        if (pair != null) {
                            arrayList.add(new Header((String) pair.first, (String) pair.second));
                        }
                    }
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
        if (request22.record != null) {
            request22.record.headerAppendTime = SystemClock.uptimeMillis() - SystemClock_uptimeMillis2;
        }
        long SystemClock_uptimeMillis3 = SystemClock.uptimeMillis();
        // Requests to the app's own hosts carry a request ticket.
        try {
            if (CrashReporter.ticketEnabled) {
                try {
                    if (URIUtils.safeCreateUri(str).getHost().endsWith(HostConfig.hostSuffix())) {
                        // The ticket is the wall-clock time in milliseconds as a decimal string; a
                        // URL that cannot be parsed or has no host throws inside this try and gets
                        // no ticket.
                        ticket = String.valueOf(System.currentTimeMillis());
                    } else {
                        ticket = null;
                    }
                } catch (Throwable ignored) {
                    ticket = null;
                }
            } else {
                ticket = null;
            }
            if (!StringUtils.isEmpty(ticket)) {
                arrayList.add(new Header("X-SS-REQ-TICKET", ticket));
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
        if (request22.record != null) {
            request22.record.ticketAddTime = SystemClock.uptimeMillis() - SystemClock_uptimeMillis3;
        }
        long SystemClock_uptimeMillis4 = SystemClock.uptimeMillis();
        // Requests whose host and path match a verify rule get a fresh verify id.
        if (PatternFilter.enabled) {
            try {
                URI safeCreateUri = URIUtils.safeCreateUri(str);
                String str3 = null;
                Lock readLock = PatternFilter.readLock;
                try {
                    // The rules are scanned while PatternFilter's read lock is held, and the
                    // finally block releases it whether the scan ends by match, exhaustion or
                    // exception.
                    readLock.lock();
                    Iterator it4 = PatternFilter.patterns.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        FilterRule filterRule = (FilterRule) it4.next();
                        boolean z = true;
                        // A rule counts as no match when the URI is null, has no host, or the rule
                        // has no pattern.
                        if (safeCreateUri == null || TextUtils.isEmpty(safeCreateUri.getHost()) || filterRule.pattern == null) {
                            z = false;
                        } else {
                            String host = safeCreateUri.getHost();
                            if (!TextUtils.isEmpty(safeCreateUri.getPath())) {
                                // The matched text is host followed by path, e.g. host "a.com" and
                                // path "/img/x" give "a.com/img/x"; matches() requires the pattern
                                // to cover the whole string, and an empty path leaves the host
                                // alone.
                                host = app.util.StringUtils.builderOf(host).append(safeCreateUri.getPath()).toString();
                            }
                            if (!filterRule.pattern.matcher(host).matches()) {
                                z = false;
                            }
                        }
                        if (z) {
                            // The first matching rule ends the scan, so at most one verify id is
                            // added, a fresh random UUID for each request.
                            str3 = UUID.randomUUID().toString();
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(str3)) {
                        arrayList.add(new Header("X-TT-VERIFY-ID", str3));
                    }
                } finally {
                    readLock.unlock();
                }
            } catch (Throwable th4) {
                th4.printStackTrace();
            }
        }
        if (request22.record != null) {
            request22.record.cacheVerifyTime = SystemClock.uptimeMillis() - SystemClock_uptimeMillis4;
        }
        // Replacing the builder's header list with the built-up copy is what puts the ticket and
        // verify headers on the returned request.
        newBuilder.headers = arrayList;
        return newBuilder.build();
    }
}
