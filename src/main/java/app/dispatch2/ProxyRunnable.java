/*
 * A Runnable that performs one of several unrelated jobs, chosen in run() by the final kind field,
 * with the three untyped slots first, second and third read differently for each kind. The most
 * involved job is a small local HTTP proxy for one accepted socket (kind 4). It reads the request,
 * then either tunnels a CONNECT through a plain Socket or forwards the request through an
 * INetworkApi call and writes a raw HTTP/1.1 response back. handleRequest, handleConnect and
 * writeResponse depend on run having first replaced second and third with the client socket's
 * input and output streams. Other kinds handle a WebSocket open with ping-interval negotiation, a
 * file download, posting a task result to a Handler, starting an intent, dex entry scanning,
 * animation start, a dialog and a fling step.
 */
package app.dispatch2;

import util.MapUtils;

import text.StringUtils;

import network.Chain;
import network.CollectingCall;
import network.ApiCall;

import body.ResponseBody;

import request.ProxyRequest;

import header.Header;

import proxy.RequestBodyWrapper;
import proxy.IoUtils;

import cn.jiguang.a.b_2;

import app.adapter.ProxyAdapter;
import app.bridge2.Dispatcher;
import app.dispatch.DispatchTask;
import app.dispatch.ErrorHandler;
import app.http2.WsConnectionState;
import app.core2.TaggedDispatcher;
import app.webclient.DialogClickHandler;
import app.behavior.AppBarScroller;

import heartbeat.PingController;
import ping.PingConfig;
import download.DownloadTask;
import resource.DownloadConfig;
import payment.PayRequest;
import async.ValueTask;
import async.ResultHandler;
import pay.PayContext;
import config.ConfigBuilder;
import dialog.DialogKeyListener;
import files.FileDeleter;
import crash.CrashReporter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.OverScroller;

import androidx.appcompat.widget.M;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alipay.sdk.app.H5PayActivity;
import com.alipay.sdk.app.PayTask;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.channel.IWsChannelClient;
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException;
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.http.HttpRequestInfo;
import com.bytedance.ttnet.http.RequestContext;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.melveren.org.chromium.net.impl.D_2;
import com.melveren.org.chromium.net.impl.l_2;
import com.melveren.org.chromium.net.impl.s_2;
import com.melveren.org.chromium.net.r_2;
import com.melveren.org.chromium.net.u;

import dalvik.system.DexFile;

import compat.ViewAnimator;
import compat.ViewOffset;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import okhttp3.Response;

import org.chromium.a_2;
import org.json.JSONObject;

public final class ProxyRunnable implements Runnable {
    /**
     * Selects the branch run() takes; being final, every run of one instance takes the same
     * branch, which lets the fling branch repost this same object frame after frame.
     */
    public final int kind;
    /**
     * The three slots are cast to a different type in each branch, so what a slot holds is set by
     * the constructor chosen together with kind; kind 4 overwrites second and third with socket
     * streams, and kind 6 may write third.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Sets kind 2 but leaves all slots null; the branch for kind 2 expects first, second and third
     * to be filled in afterwards through the public fields.
     */
    public ProxyRunnable() {
        kind = 2;
    }

    /**
     * General form used for kinds not covered by the typed constructors below; note the argument
     * order puts third before first and second.
     */
    public ProxyRunnable(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 6 compares the current thread against second when run, so the thread passed here
     * decides whether the runnable is executed or skipped.
     */
    public ProxyRunnable(Thread thread, Runnable runnable) {
        kind = 6;
        first = runnable;
        second = thread;
    }

    /**
     * Only the socket is stored; second and third are filled with its streams when run starts.
     */
    public ProxyRunnable(Socket socket) {
        kind = 4;
        first = socket;
    }

    /**
     * Kind 8 adds matching dex entry names to the set and counts the latch down once when
     * finished, whatever the outcome.
     */
    public ProxyRunnable(String name, HashSet set, CountDownLatch latch) {
        kind = 8;
        first = name;
        second = set;
        third = latch;
    }

    /**
     * Kind 7 uses only the view, dispatcher and animator; the ViewOffset argument is not stored.
     */
    public ProxyRunnable(View view, ViewOffset viewOffset, TaggedDispatcher dispatcher, ValueAnimator animator) {
        kind = 7;
        first = view;
        second = dispatcher;
        third = animator;
    }

    // Writes the status line and the forwardable headers of a proxied response.
    public static void writeResponse(OutputStream stream, List list, int statusCode, int errorCode) throws IOException {
        // Example: statusCode 404 and errorCode 0 produce "HTTP/1.1 404 Not Found", a CRLF, the
        // kept headers, "x-tt-request-ua:mnet", then an empty CRLF line ending the header block.
        StringBuilder builder = new StringBuilder("HTTP/");
        builder.append("1.1");
        String statusText = " ";
        builder.append(" ");
        builder.append(statusCode);
        builder.append(" ");
        // The nested ifs cover the codes outside the two switch ranges, including 491, 591 and
        // 592, which this class itself uses for local parse, network-stack and general failures.
        if (statusCode != 200) {
            if (statusCode != 201) {
                if (statusCode != 425) {
                    if (statusCode != 426) {
                        if (statusCode != 428) {
                            if (statusCode != 429) {
                                if (statusCode != 431) {
                                    if (statusCode != 451) {
                                        if (statusCode != 491) {
                                            if (statusCode != 510) {
                                                if (statusCode != 511) {
                                                    // 591 and 592 share one text; they are told apart by
                                                    // the number in the status line and, for 591, by the
                                                    // x-tt-mnet-err header.
                                                    if (statusCode != 591 && statusCode != 592) {
                                                        // A code matching nothing here, such as 299, keeps
                                                        // statusText as its initial single space, so the
                                                        // line ends with two spaces after the number.
                                                        switch (statusCode) {
                                                            case 400:
                                                                statusText = "Bad Request";
                                                                break;
                                                            case 401:
                                                                statusText = "Unauthorized";
                                                                break;
                                                            case 402:
                                                                statusText = "Payment Required";
                                                                break;
                                                            case 403:
                                                                statusText = "Forbidden";
                                                                break;
                                                            case 404:
                                                                statusText = "Not Found";
                                                                break;
                                                            case 405:
                                                                statusText = "Method Not Allowed";
                                                                break;
                                                            case 406:
                                                                statusText = "Not Acceptable";
                                                                break;
                                                            case 407:
                                                                statusText = "Proxy Authentication Required";
                                                                break;
                                                            case 408:
                                                                statusText = "Request Timeout";
                                                                break;
                                                            case 409:
                                                                statusText = "Conflict";
                                                                break;
                                                            case 410:
                                                                statusText = "Gone";
                                                                break;
                                                            case 411:
                                                                statusText = "Length Required";
                                                                break;
                                                            case 412:
                                                                statusText = "Precondition Failed";
                                                                break;
                                                            case 413:
                                                                statusText = "Payload Too Large";
                                                                break;
                                                            case 414:
                                                                statusText = "URI Too Long";
                                                                break;
                                                            case 415:
                                                                statusText = "Unsupported Media Type";
                                                                break;
                                                            case 416:
                                                                statusText = "Range Not Satisfiable";
                                                                break;
                                                            case 417:
                                                                statusText = "Expectation Failed";
                                                                break;
                                                            case 418:
                                                                statusText = "I'm a teapot";
                                                                break;
                                                            default:
                                                                switch (statusCode) {
                                                                    case 500:
                                                                        statusText = "Internal Server Error";
                                                                        break;
                                                                    case 501:
                                                                        statusText = "Not Implemented";
                                                                        break;
                                                                    case 502:
                                                                        statusText = "Bad Gateway";
                                                                        break;
                                                                    case 503:
                                                                        statusText = "Service Unavailable";
                                                                        break;
                                                                    case 504:
                                                                        statusText = "Gateway Timeout";
                                                                        break;
                                                                    case 505:
                                                                        statusText = "HTTP Version Not Supported";
                                                                        break;
                                                                    case 506:
                                                                        statusText = "Variant Also Negotiates";
                                                                        break;
                                                                    default:
                                                                        break;
                                                                }
                                                                break;
                                                        }
                                                    } else {
                                                        statusText = "MNet Request Failed";
                                                    }
                                                } else {
                                                    statusText = "Network Authentication Required";
                                                }
                                            } else {
                                                statusText = "Not Extended";
                                            }
                                        } else {
                                            statusText = "Parse Request Failed";
                                        }
                                    } else {
                                        statusText = "Unavailable For Legal Reasons";
                                    }
                                } else {
                                    statusText = "Request Header Fields Too Large";
                                }
                            } else {
                                statusText = "Too Many Requests";
                            }
                        } else {
                            statusText = "Precondition Required";
                        }
                    } else {
                        statusText = "Upgrade Required";
                    }
                } else {
                    statusText = "Too Early";
                }
            } else {
                statusText = "Created";
            }
        } else {
            statusText = "OK";
        }
        // Exactly one CRLF closes the status line; each header line adds its own, and the final
        // CRLF appended before writing makes the blank line that ends the headers.
        builder.append(statusText);
        builder.append("\r\n");
        // A null list writes no upstream headers, which is how the error paths send only the
        // status line plus the mnet headers.
        if (list != null) {
            for (Header header : (List<Header>) list) {
                if (header != null) {
                    String name = header.name;
                    if (!TextUtils.isEmpty(name)) {
                        String value = header.value;
                        // Headers with empty name or value are skipped; content-encoding and
                        // content-length are always dropped, and transfer-encoding is dropped only
                        // when its value is chunked, so no length or chunk framing from upstream
                        // is passed to the client, whose body is then ended by closing the
                        // connection.
                        if (!TextUtils.isEmpty(value) && !name.equalsIgnoreCase("content-encoding")
                                && !name.equalsIgnoreCase("content-length")
                                && (!name.equalsIgnoreCase("transfer-encoding") || !value.equalsIgnoreCase("chunked"))) {
                            b_2.p(builder, name, ":", value, "\r\n");
                        }
                    }
                }
            }
        }
        // Added to every response, success or error, after the forwarded headers.
        builder.append("x-tt-request-ua:mnet\r\n");
        // Zero means no error, so the header appears only on the 591 path, where run passes the
        // network stack's internal error code.
        if (errorCode != 0) {
            builder.append("x-tt-mnet-err:");
            builder.append(errorCode);
            builder.append("\r\n");
        }
        // The whole header block goes out in a single write; nothing is flushed here, and the
        // body, if any, is written afterwards by the caller on the same stream.
        stream.write(builder.append("\r\n").toString().getBytes());
    }

    /**
     * Expects run (kind 4) to have set second to the client input stream and third to the client
     * output stream; the request line has already been consumed, so reading continues with the
     * headers.
     */
    public void handleRequest(ProxyRequest request) {
        ArrayList headers = new ArrayList<>();
        try {
            // A header read failure is rethrown unchecked, escaping to run, which answers with
            // status 491 and closes both streams.
            headers = MapUtils.readHeaders((InputStream) second, request);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();
        Pair urlPair;
        try {
            // parseUrl fills queryParams from the URL as a side effect and returns host and path,
            // which select the Retrofit instance and the endpoint path used below.
            urlPair = UrlUtils.parseUrl(request.url, queryParams);
        } catch (IOException e) {
            e.printStackTrace();
            urlPair = null;
        }
        String host = (String) urlPair.first;
        String path = (String) urlPair.second;
        // One INetworkApi proxy is obtained per request from the Retrofit instance keyed by the
        // parsed host.
        INetworkApi api = (INetworkApi) RetrofitUtils.getSsRetrofit(host).b(INetworkApi.class);
        String contentType = RetrofitUtils.getHeaderValueIgnoreCase(headers, "Content-Type");
        String contentLengthHeader = RetrofitUtils.getHeaderValueIgnoreCase(headers, "Content-Length");
        long contentLength;
        // Content-Length is optional; a missing header or unparsable text such as "abc" gives -1,
        // which is handed to the body wrapper as the length.
        if (contentLengthHeader != null) {
            try {
                contentLength = Long.parseLong(contentLengthHeader);
            } catch (Throwable e) {
                // Catching Throwable also covers the NumberFormatException from a value like
                // "12x", so a bad length never aborts the request.
                contentLength = -1L;
            }
        } else {
            contentLength = -1L;
        }
        List responseHeaders = new ArrayList<>();
        try {
            RequestContext context = new RequestContext();
            // Lowercasing makes the match case-insensitive, so "Post" and "POST" both reach the
            // post branch.
            String method = request.method.toLowerCase();
            int methodCode;
            switch (method) {
                case "delete":
                    methodCode = 5;
                    break;
                case "options":
                    methodCode = 6;
                    break;
                case "get":
                    methodCode = 0;
                    break;
                case "put":
                    methodCode = 3;
                    break;
                case "head":
                    methodCode = 1;
                    break;
                case "post":
                    methodCode = 2;
                    break;
                case "patch":
                    methodCode = 4;
                    break;
                // TRACE gets code 7, but the dispatch below has no case 7, so it reaches the
                // default branch and ends as an unsupported-method failure with status 592.
                case "trace":
                    methodCode = 7;
                    break;
                default:
                    methodCode = -1;
                    break;
            }
            ApiCall call;
            ApiCall headCall;
            // Exactly one of call and headCall is non-null after this switch; HEAD is kept
            // separate because it has no body to stream back.
            switch (methodCode) {
                case 0:
                    call = api.doGet(path, queryParams, headers, context);
                    headCall = null;
                    break;
                case 1:
                    headCall = api.doHead(path, queryParams, headers, context);
                    call = null;
                    break;
                case 2:
                case 3:
                case 4:
                    {
                        // The body wrapper receives this runnable, whose second field holds the
                        // client input stream, together with the declared type and length; POST,
                        // PUT and PATCH share it and are told apart by comparing the method string
                        // again.
                        RequestBodyWrapper body = new RequestBodyWrapper(this, contentType, contentLength);
                        if ("post".equalsIgnoreCase(method)) {
                            call = api.doPost(path, queryParams, headers, context, body);
                            headCall = null;
                            break;
                        }
                        if ("put".equalsIgnoreCase(method)) {
                            call = api.doPut(path, queryParams, headers, context, body);
                            headCall = null;
                            break;
                        }
                        call = api.doPatch(path, queryParams, headers, context, body);
                        headCall = null;
                        break;
                    }
                case 5:
                    call = api.doDelete(path, queryParams, headers, context);
                    headCall = null;
                    break;
                case 6:
                    call = api.doOptions(path, queryParams, headers, context);
                    headCall = null;
                    break;
                default:
                    throw new IOException("unsupported method: ".concat(method));
            }
            // Success is always answered with status 200 whatever status the upstream returned;
            // other statuses reach the client only through the CronetIOException branch below.
            if (call != null) {
                // execute blocks this thread until the upstream headers arrive; its failures jump
                // to the catch block below.
                Chain chain = call.execute();
                responseHeaders = chain.raw.headers;
                // CollectingCall gets an extra doCollect step after execution; the request info
                // read from the raw extra info is not used further here.
                if (call instanceof CollectingCall) {
                    ((CollectingCall) call).doCollect();
                    HttpRequestInfo requestInfo = (HttpRequestInfo) chain.raw.extraInfo;
                }
                // The header block must be written before the body so the client sees a valid
                // status line and headers first.
                writeResponse((OutputStream) third, responseHeaders, 200, 0);
                // Runs synchronously on this thread with the response body stream and the client
                // output stream, so by the time handleRequest returns, run can close both streams.
                new M(((ResponseBody) chain.body).in(), (OutputStream) third, 2, 1).run();
            } else if (headCall != null) {
                // Only the headers of the executed HEAD call are used; the rest of its result is
                // ignored.
                responseHeaders = headCall.execute().raw.headers;
                writeResponse((OutputStream) third, responseHeaders, 200, 0);
            }
        } catch (Throwable e) {
            try {
                // 591: network stack failure without an HTTP status, 592: any other failure
                if (e instanceof CronetIOException) {
                    // Both codes are read before the choice below, but the internal error code is
                    // only sent when no HTTP status is known.
                    int cronetInternalErrorCode = ((CronetIOException) e).getCronetInternalErrorCode();
                    int statusCode = ((CronetIOException) e).getStatusCode();
                    // A positive status from the network stack is relayed with whatever headers
                    // were collected, which is the empty list when execute itself threw.
                    if (statusCode > 0) {
                        writeResponse((OutputStream) third, responseHeaders, statusCode, 0);
                    } else {
                        // Example: a connection failure with status 0 and internal code -105
                        // produces "HTTP/1.1 591 MNet Request Failed" and "x-tt-mnet-err:-105".
                        writeResponse((OutputStream) third, null, 591, cronetInternalErrorCode);
                    }
                } else {
                    // Every other failure, including the unsupported-method IOException, becomes
                    // 592 with no upstream headers.
                    writeResponse((OutputStream) third, null, 592, 0);
                }
            } catch (Throwable e1) {
                // Writing the error response can fail too, for instance on a closed client stream;
                // that failure is printed and the original exception is printed after it.
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    // Opens a tunnel to host:port and pipes both directions on the shared executor.
    public void handleConnect(String hostPort, ProxyRequest request) {
        // The CONNECT headers are read only to consume them from the client stream; their contents
        // are not used.
        try {
            MapUtils.readHeaders((InputStream) second, request);
            // 58 is the character ':'; for "example.com:8443" this gives host "example.com" and
            // port text "8443". A value with no colon makes substring throw a runtime exception
            // that escapes to run and is answered with 491.
            int colonIndex = hostPort.indexOf(58);
            String host = hostPort.substring(0, colonIndex);
            String portText = hostPort.substring(colonIndex + 1);
            // 443 is the fallback when the port text is not a number, for example
            // "example.com:abc".
            int port = 443;
            try {
                port = Integer.parseInt(portText);
            } catch (Throwable e) {}
            // The upstream connection is opened before anything is written to the client, so a
            // refused connect ends in the IOException branch with no 200 line sent.
            Socket socket = new Socket(host, port);
            try {
                ((OutputStream) third).write("HTTP/1.1 200 Connection established\r\nProxy-agent: proxy\r\n\r\n".getBytes());
                ((OutputStream) third).flush();
                // Both directions are handed to the shared executor and this method returns at
                // once; from then on the piping tasks own the client streams and the socket, which
                // is why run returns from the CONNECT case without closing them.
                ExecutorService executor = IoUtils.executor;
                // Upstream-to-client direction: socket input feeds the client output stream.
                executor.submit(new M(socket.getInputStream(), (OutputStream) third, 2, 1));
                // Client-to-upstream direction; the client socket's 3000 ms read timeout set in
                // run still applies to reads from this stream.
                executor.submit(new M((InputStream) second, socket.getOutputStream(), 1, 1));
            } catch (IOException e) {
                // Only this method holds the socket at this point, so it is closed here before the
                // exception goes to the outer handler, which closes the client streams.
                socket.close();
                throw e;
            }
        } catch (IOException e) {
            e.printStackTrace();
            IoUtils.closeQuietly(new Closeable[]{(InputStream) second, (OutputStream) third});
        }
    }

    /**
     * Dispatches on kind; each case casts the slots to its own types and returns, and any kind
     * outside 0 to 10 falls to the fling-step default branch.
     */
    @Override
    public final void run() {
        DexFile dexFile = null;
        Object value = null;
        switch (kind) {
            case 0:
                {
                    Logger.d("WsChannelSdk_ok", "----------onOpen--------");
                    ProxyAdapter adapter = (ProxyAdapter) third;
                    WsChannel channel = (WsChannel) adapter.target;
                    // first holds the connection state captured when this task was queued; if the
                    // channel has moved on to another state, the whole open handling is skipped so
                    // a stale open does not reset the current connection.
                    if (channel.activeState == (WsConnectionState) first) {
                        // Marks the channel connected (status 4) before the retry counter is reset
                        // and pending message 1 is removed, so the retry mechanism does not fire
                        // after a successful open.
                        channel.setStatus(4);
                        WsChannel channel2 = (WsChannel) adapter.target;
                        WsChannelTask task = channel2.task;
                        if (task != null) {
                            task.resetRetry();
                        }
                        channel2.handler.removeMessages(1);
                        PingController pingController = channel2.pingController;
                        pingController.getClass();
                        Logger.d("WsChannelSdk_ok", "connect success，ready to send ping");
                        // config.interval of -1 means no interval has been set yet, so one is
                        // derived from the handshake response; any other value is kept as is.
                        PingConfig config = (PingConfig) pingController.config;
                        long interval = config.interval;
                        Response response = (Response) second;
                        if (interval == -1L) {
                            // Without a handshake response the default of 270000 ms, that is 270
                            // seconds, is used.
                            if (response == null) {
                                config.interval = 270000L;
                            } else {
                                // Example header "ping-interval=30;foo=1" splits on ";" into
                                // "ping-interval=30" and "foo=1"; the first matches, giving 30 *
                                // 1000 = 30000 ms, and the loop breaks.
                                String handshakeOptions = response.header("Handshake-Options");
                                long pingInterval;
                                if (handshakeOptions != null) {
                                    String[] options = handshakeOptions.split(";");
                                    pingInterval = -1L;
                                    for (String option : options) {
                                        if (!TextUtils.isEmpty(option)) {
                                            String[] keyValue = option.split("=");
                                            // Only the exact key "ping-interval" counts; other
                                            // options are skipped and the loop keeps looking.
                                            if ("ping-interval".equals(keyValue[0])) {
                                                String value2 = keyValue[1];
                                                // Set before parsing so a non-numeric value such as
                                                // "ping-interval=abc" leaves 270000 in place; the
                                                // loop then continues and a later valid entry can
                                                // still replace it.
                                                pingInterval = 270000L;
                                                try {
                                                    pingInterval = Long.parseLong(value2) * 1000L;
                                                    break;
                                                } catch (NumberFormatException e) {}
                                            }
                                        }
                                    }
                                } else {
                                    pingInterval = -1L;
                                }
                                // -1 means no option matched or the header was missing, and it
                                // falls back to 270000 ms.
                                if (pingInterval == -1L) {
                                    config.interval = 270000L;
                                } else {
                                    config.interval = pingInterval;
                                }
                            }
                        }
                        // Pinging starts only after the interval has been settled above, so the
                        // first schedule uses the derived value.
                        pingController.startPing();
                        Dispatcher dispatcher = channel2.dispatcher;
                        if (dispatcher != null) {
                            Logger.d("WsChannelSdk_ok", "onOpen(): " + response);
                            IWsChannelClient client = (IWsChannelClient) dispatcher.target;
                            if (client != null) {
                                // The client receives a JSON event with type 1, state 4 matching
                                // the status set above, channel_type 2 and, when a response
                                // exists, the request URL.
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("type", 1);
                                    json.put("state", 4);
                                    if (response != null) {
                                        json.put("url", response.request().a.i);
                                    }
                                    json.put("channel_type", 2);
                                    client.onConnection(json);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Any existing directory is deleted and recreated, so files from an earlier
                    // download are removed before the new one begins; mkdir creates only the last
                    // path component.
                    String dir = ((DownloadConfig) third).directory;
                    File dirFile = new File(dir);
                    if (dirFile.exists()) {
                        FileDeleter.delete(dir);
                    }
                    dirFile.mkdir();
                    String url = ((DownloadTask) first).url;
                    // The download is written to "<directory>/downloading.zip" inside the freshly
                    // recreated directory.
                    String tempPath = StringUtils.join(new StringBuilder(), ((DownloadConfig) third).directory, "/downloading.zip");
                    a_2 listener = (a_2) second;
                    Throwable failure;
                    File tempFile;
                    InputStream inputStream;
                    HttpURLConnection connection = null;
                    try {
                        // Any failure from opening the URL through obtaining the input stream is
                        // reported, the downloading flag on the DownloadConfig reached through the
                        // listener is cleared, and the case returns.
                        connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.connect();
                        // Only status 200 is accepted; redirects or partial content such as 206
                        // are reported as failures.
                        if (connection.getResponseCode() != 200) {
                            throw new IOException("Server returned HTTP " + connection.getResponseCode());
                        }
                        connection.getContentLength();
                        tempFile = new File(tempPath);
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        inputStream = connection.getInputStream();
                    } catch (Throwable openFailure) {
                        // The connection may be null if openConnection itself threw, so it is
                        // disconnected only when it was created.
                        if (connection != null) {
                            connection.disconnect();
                        }
                        failure = openFailure;
                        CrashReporter.report(failure);
                        ((DownloadConfig) listener.c).downloading = false;
                        return;
                    }
                    Throwable pending;
                    // The labelled block works like a try-with-resources around the file stream:
                    // every failure while opening, copying or closing it is stored in pending and
                    // control breaks out to the shared cleanup after the block.
                    streamBlock: {
                        FileOutputStream stream;
                        try {
                            stream = new FileOutputStream(tempFile);
                        } catch (Throwable openError) {
                            pending = openError;
                            break streamBlock;
                        }
                        try {
                            // Copies in 4096-byte chunks until read returns -1 at end of stream;
                            // each chunk writes exactly the number of bytes read.
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                            }
                            // listener.q() runs only after the whole body has been copied, and
                            // before the file stream is closed.
                            listener.q();
                        } catch (Throwable copyError) {
                            // On a copy failure the file stream is still closed, and a close
                            // failure is attached to the copy failure as suppressed instead of
                            // replacing it.
                            try {
                                stream.close();
                            } catch (Throwable closeError) {
                                try {
                                    copyError.addSuppressed(closeError);
                                } catch (Throwable addError) {
                                    pending = addError;
                                    break streamBlock;
                                }
                            }
                            try {
                                throw copyError;
                            } catch (Throwable rethrown) {
                                pending = rethrown;
                                break streamBlock;
                            }
                        }
                        // Success path: closing the file stream can still fail, and that failure
                        // goes through the same cleanup as a copy failure.
                        try {
                            stream.close();
                        } catch (Throwable closeError2) {
                            pending = closeError2;
                            break streamBlock;
                        }
                        // When everything succeeds the input stream is closed, the connection is
                        // dropped and the case returns without touching the downloading flag.
                        try {
                            inputStream.close();
                            connection.disconnect();
                            return;
                        } catch (Throwable closeError3) {
                            connection.disconnect();
                            failure = closeError3;
                            CrashReporter.report(failure);
                            ((DownloadConfig) listener.c).downloading = false;
                            return;
                        }
                    }
                    // Cleanup after any failure in the block: the input stream is closed with its
                    // error added as suppressed, the connection is disconnected, the primary
                    // failure is reported and the downloading flag is cleared.
                    Throwable primary = pending;
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeError4) {
                            try {
                                primary.addSuppressed(closeError4);
                            } catch (Throwable addError2) {
                                connection.disconnect();
                                failure = addError2;
                                CrashReporter.report(failure);
                                ((DownloadConfig) listener.c).downloading = false;
                                return;
                            }
                        }
                    }
                    connection.disconnect();
                    try {
                        throw primary;
                    } catch (Throwable finalError) {
                        failure = finalError;
                    }
                    CrashReporter.report(failure);
                    ((DownloadConfig) listener.c).downloading = false;
                    return;
                }
            case 2:
                {
                    // Any Exception from the task is swallowed and leaves value null, so the
                    // handler always receives a result, null on failure.
                    try {
                        value = ((ValueTask) first).call();
                    } catch (Exception e) {}
                    // The result is wrapped with code 16 and posted, so the ResultHandler runs on
                    // the Handler's thread rather than on the thread that ran this task.
                    DispatchTask task = new DispatchTask((ResultHandler) second, 16, value);
                    ((Handler) third).post(task);
                    return;
                }
            case 3:
                try {
                    PayContext payContext = (PayContext) third;
                    Activity activity = payContext.activity;
                    // An Activity is preferred for starting the intent; without one an ErrActNull2
                    // event is logged and the session's context is used, and if that is null too
                    // nothing is started.
                    if (activity != null) {
                        activity.startActivity((Intent) first);
                    } else {
                        MapUtils.logEvent(payContext.session, "biz", "ErrActNull2", "");
                        Context context = ((PayContext) third).session.context;
                        if (context != null) {
                            context.startActivity((Intent) first);
                        }
                    }
                } catch (Throwable e) {
                    // When starting fails, the error is logged, handed to ErrorHandler, and then
                    // the result is marked failed so a waiting thread can go on.
                    MapUtils.logError(((PayContext) third).session, "biz", "ErrActEx2", e);
                    PayContext payContext = (PayContext) third;
                    Activity activity = payContext.activity;
                    ErrorHandler.onError(payContext.session, activity, "startActivityEx");
                    // second is the monitor another thread waits on; setting result to
                    // "scheme_failed" and calling notify inside the synchronized block wakes that
                    // waiter. The success path does not notify.
                    synchronized (second) {
                        try {
                            ((PayContext) third).result = "scheme_failed";
                            second.notify();
                        } catch (Throwable e1) {
                            MapUtils.logError(((PayContext) third).session, "biz", "BSAResultEx", e1);
                        }
                    }
                }
                return;
            case 4:
                {
                    // first holds the accepted client socket; each such task serves exactly one
                    // request on it.
                    Socket socket = (Socket) first;
                    try {
                        // Reads from the client block for at most 3000 ms before throwing, which
                        // bounds how long a slow or silent client can hold this thread, also
                        // inside a CONNECT tunnel.
                        socket.setSoTimeout(3000);
                        // Storing the streams in second and third is what lets handleRequest,
                        // handleConnect and writeResponse reach the client.
                        second = socket.getInputStream();
                        third = socket.getOutputStream();
                        ProxyRequest request = MapUtils.readRequest((InputStream) second);
                        // The method check ignores case; CONNECT takes the tunnel path and every
                        // other method is forwarded as an ordinary request.
                        if ("CONNECT".equalsIgnoreCase(request.method)) {
                            handleConnect(request.url, request);
                            // Returns without closing: after a successful CONNECT the executor
                            // tasks own both client streams.
                            return;
                        } else {
                            // After handleRequest returns, the full response has been written, so
                            // both client streams are closed below.
                            handleRequest(request);
                        }
                    } catch (Throwable e) {
                        try {
                            try {
                                // Any failure that escapes reading or handling, such as an
                                // unparsable request line or a read timeout, is answered with
                                // status 491 before the streams close.
                                writeResponse((OutputStream) third, null, 491, 0);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            e.printStackTrace();
                        } finally {
                            // Closing happens in finally so the client streams are released even
                            // if printing the stack trace throws.
                            IoUtils.closeQuietly(new Closeable[]{(InputStream) second, (OutputStream) third});
                        }
                        return;
                    }
                    IoUtils.closeQuietly(new Closeable[]{(InputStream) second, (OutputStream) third});
                    return;
                }
            case 5:
                // The callback receives the builder's request together with first and second; any
                // Exception it throws is logged with tag "p" rather than passed on.
                try {
                    ConfigBuilder builder = (ConfigBuilder) third;
                    ((s_2) builder.callback).r((D_2) builder.request, (l_2) first, (r_2) second);
                } catch (Exception e) {
                    Log.e("p", "Exception in onFailed method", e);
                }
                return;
            case 6:
                // Runs the stored runnable only when the current thread is not the stored thread;
                // on that thread it only stores a new u object in third.
                if (Thread.currentThread() == (Thread) second) {
                    third = new u();
                } else {
                    ((Runnable) first).run();
                }
                return;
            case 7:
                {
                    // The dispatcher is attached to the view before the animator starts.
                    TaggedDispatcher dispatcher = (TaggedDispatcher) second;
                    ViewAnimator.attach((View) first, dispatcher);
                    ((ValueAnimator) third).start();
                    return;
                }
            case 8:
                {
                    // The latch is counted down exactly once on every exit of this case, so a
                    // thread awaiting it is released even when the scan fails.
                    CountDownLatch latch = (CountDownLatch) third;
                    String path = (String) first;
                    try {
                        // Paths ending in ".zip" are opened with loadDex, using path + ".tmp" as
                        // the output file; other paths are opened directly as dex files.
                        dexFile = path.endsWith(".zip") ? DexFile.loadDex(path, path.concat(".tmp"), 0) : new DexFile(path);
                        value = dexFile;
                        Enumeration<String> enumeration = dexFile.entries();
                        while (enumeration.hasMoreElements()) {
                            String entry = enumeration.nextElement();
                            // Only entry names starting with the routes package prefix are added
                            // to the shared set; all other classes are skipped.
                            if (entry.startsWith("com.alibaba.android.arouter.routes")) {
                                ((HashSet) second).add(entry);
                            }
                        }
                    } catch (Throwable e) {
                        // On a scan failure the error is logged; value is non-null only once the
                        // dex file has been opened, and it decides whether the file must be
                        // closed.
                        try {
                            Log.e("ARouter", "Scan map file in dex files made error.", e);
                        } catch (Throwable e1) {
                            // This inner path runs only if logging itself throws: the file is
                            // closed if it was opened, the latch is released, and the logging
                            // error propagates.
                            if (value != null) {
                                try {
                                    dexFile.close();
                                } catch (Throwable e2) {}
                            }
                            latch.countDown();
                            throw e1;
                        }
                        // If opening failed there is no file to close, so the latch is released
                        // and the case returns early.
                        if (value == null) {
                            latch.countDown();
                            return;
                        }
                    }
                    // Reached after a complete scan or after a logged failure once the file was
                    // opened; a close error is ignored so that the countDown below always runs.
                    try {
                        dexFile.close();
                    } catch (Throwable e) {}
                    latch.countDown();
                    return;
                }
            case 9:
                {
                    // Passes the stored PayTask, request and parameter string to PayTask.a on
                    // whatever thread runs this task.
                    PayRequest payRequest = (PayRequest) first;
                    String payParam = (String) second;
                    PayTask.a((PayTask) third, payRequest, payParam);
                    return;
                }
            case 10:
                {
                    // The click handler receives this runnable, so it can reach first and the
                    // other slots when the button is pressed.
                    DialogClickHandler handler = new DialogClickHandler(2, this);
                    AlertDialog.Builder builder = new AlertDialog.Builder((H5PayActivity) first);
                    TextUtils.isEmpty(null);
                    if (!TextUtils.isEmpty("确定")) {
                        builder.setNegativeButton("确定", handler);
                    }
                    // The title and message are fixed strings, and the single button above is
                    // added as the negative button.
                    builder.setTitle("安全警告");
                    builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                    Dialog dialog = builder.create();
                    // Touches outside the dialog do not dismiss it, and key events go to
                    // DialogKeyListener.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnKeyListener(new DialogKeyListener());
                    // Showing can fail, for example when the window is no longer valid; the stack
                    // trace is written into a string that is not used further, so the failure has
                    // no visible effect.
                    try {
                        dialog.show();
                    } catch (Throwable e) {
                        StringWriter writer = new StringWriter();
                        e.printStackTrace(new PrintWriter(writer));
                        writer.toString();
                    }
                    return;
                }
            default:
                {
                    // One fling step: a null view or a null OverScroller ends the fling without a
                    // further step and without the finish callback.
                    View view = (View) second;
                    if (view != null) {
                        AppBarScroller scroller = (AppBarScroller) third;
                        OverScroller overScroller = scroller.overScroller;
                        if (overScroller != null) {
                            boolean computeScrollOffset = overScroller.computeScrollOffset();
                            CoordinatorLayout parent = (CoordinatorLayout) first;
                            // computeScrollOffset advances the scroller to the current time and
                            // returns true while the fling is still moving.
                            if (computeScrollOffset) {
                                scroller.setOffset(parent, view, scroller.overScroller.getCurrY());
                                // Reposting this same runnable on the next animation frame repeats
                                // the step once per frame until the scroller stops.
                                view.postOnAnimation(this);
                            } else {
                                // Called once when the scroller reports it has finished, after
                                // which this runnable is not posted again.
                                scroller.onFlingFinished(parent, view);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
