/*
 * Stand-in for the app's own backend: the API host that the app's UrlConfig/Url base URL names
 * (Retrofit interfaces under app/api*, app/aiapi, app/network3 and the *Server/*Service interfaces
 * of com/qualeria/aippt) and the H5 host of its web pages (Url.getH5Url("/web-view/...")). One
 * JDK HttpServer on 127.0.0.1 answers both; state lives in memory for the server's run, catalogue
 * data comes from templates.json. Start it with start(port) (0 = a free port) or with
 * "java stubserver.StubServer <port>"; point the app's server setting at baseUrl().
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Answers one request; the server turns the Reply into the HTTP answer. */
    interface Handler {
        Reply handle(Request request);
    }

    private static final int MAX_BODY = 32 * 1024 * 1024;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Handlers of paths that carry an id inside them (the agent service), by "METHOD prefix". */
    private final Map<String, Handler> prefixRoutes = new ConcurrentHashMap<>();
    /** Files the server hands out (uploaded avatars), by path without the leading slash. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Accounts accounts;
    final Catalogue catalogue;
    final Works works;
    final Generation generation;
    final Talks talks;
    final Messages messages;
    final Members members;
    final Uploads uploads;
    final Agent agent;
    final Versions versions;
    final Operations operations;
    final Reports reports;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        accounts = new Accounts(this);
        catalogue = new Catalogue(this);
        works = new Works(this);
        generation = new Generation(this);
        talks = new Talks(this);
        messages = new Messages(this);
        members = new Members(this);
        uploads = new Uploads(this);
        agent = new Agent(this);
        versions = new Versions(this);
        operations = new Operations(this);
        reports = new Reports(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:&lt;port&gt;/ : the API base URL and the H5 host alike. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code issued to a phone number or e-mail address, or null. */
    public String lastCode(String phoneOrMail) {
        return accounts.lastCode(phoneOrMail);
    }

    /** The verification code issued last, whoever asked for it, or null. */
    public String lastCode() {
        return accounts.lastCode();
    }

    /** The feedback stored so far, oldest first, each as the form fields the app sent. */
    public List<Map<String, String>> feedback() {
        return messages.feedback();
    }

    /** Publishes an Android release (platform 1) that the app's update check then finds. */
    public void publishVersion(String version, String content, boolean forced) {
        versions.publish("1", version, content, forced);
    }

    /** Publishes an operations pop-up for a channel and position; returns its id. */
    public int publishPopup(String utm, int type, String image, String url) {
        return operations.publish(utm, type, image, url);
    }

    /** Publishes a banner of the Mine tab (picture and link); returns its id. */
    public int publishBanner(String image, String url) {
        return operations.publishBanner(image, url);
    }

    /** Ends the sessions of the account with this phone number, as when its log-in expires on the server (code 14006). */
    public void expireSessions(String phone) {
        accounts.expireSessions(phone);
    }

    /** Turns a feature switch on or off for every client (switch/status and switch/status/list). */
    public void setSwitch(String type, boolean on) {
        catalogue.setSwitch(type, on ? 1 : 0);
    }

    /** The analytics events received so far, oldest first, each as the fields of its decoded JSON. */
    public List<Map<String, String>> events() {
        return reports.events();
    }

    /** Test-only: makes the signed-in account of this phone number a member (the payment stand-in never does). */
    public void setMember(String phone, boolean member) {
        accounts.setMember(phone, member);
    }

    /** The time as the app's server writes it, e.g. "2024-05-01 09:30:00". */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        System.out.println("stub server listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    /** Registers a handler; a leading slash on the path is ignored, as the host root is the base. */
    void route(String method, String path, Handler handler) {
        routes.put(method + " " + strip(path), handler);
    }

    /** Registers a handler for every path under prefix (the longest registered prefix wins). */
    void routePrefix(String method, String prefix, Handler handler) {
        prefixRoutes.put(method + " " + strip(prefix), handler);
    }

    /** Keeps bytes to serve under path and returns their absolute URL. */
    String putFile(String path, byte[] bytes) {
        files.put(strip(path), bytes);
        return baseUrl() + strip(path);
    }

    /** The bytes this server keeps at url (one of its own URLs), or null. */
    byte[] file(String url) {
        String u = url == null ? "" : url.trim();
        if (u.startsWith(baseUrl())) {
            u = u.substring(baseUrl().length());
        } else if (u.startsWith("http://") || u.startsWith("https://")) {
            return null;
        }
        int q = u.indexOf('?');
        return files.get(strip(q < 0 ? u : u.substring(0, q)));
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Reply reply;
            try {
                URI uri = exchange.getRequestURI();
                String path = strip(uri.getPath() == null ? "" : uri.getPath());
                byte[] body = readBody(exchange.getRequestBody());
                Request request = new Request(exchange.getRequestMethod().toUpperCase(), path,
                        uri.getRawQuery(), exchange.getRequestHeaders(), body);
                reply = dispatch(request);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                reply = Reply.json(500, Map.of("code", 500, "msg", "Service error"));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
            exchange.sendResponseHeaders(reply.status, head ? -1 : reply.body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(Request request) {
        String method = "HEAD".equals(request.method) ? "GET" : request.method;
        Handler handler = routes.get(method + " " + request.path);
        if (handler == null) {
            String best = null;
            for (String key : prefixRoutes.keySet()) {
                if ((method + " " + request.path).startsWith(key) && (best == null || key.length() > best.length())) {
                    best = key;
                }
            }
            handler = best == null ? null : prefixRoutes.get(best);
        }
        if (handler != null) {
            // One request at a time: the state classes call each other, so this one lock keeps
            // their own locks from being taken in different orders.
            synchronized (routes) {
                return handler.handle(request);
            }
        }
        if ("GET".equals(method)) {
            if (request.path.startsWith("web-view/")) {
                return h5Page(request);
            }
            byte[] file = files.get(request.path);
            if (file != null) {
                return new Reply(200, contentType(request.path), file);
            }
            Reply generated = catalogue.file(request.path);
            if (generated != null) {
                return generated;
            }
        }
        System.err.println("[stub-server] no answer for " + request.method + " /" + request.path);
        return Reply.json(404, Map.of("code", 404, "msg", "Not found: /" + request.path));
    }

    /** Every H5 path answers a plain page naming the path and its query. */
    private static Reply h5Page(Request request) {
        StringBuilder items = new StringBuilder();
        for (Map.Entry<String, String> e : request.params.entrySet()) {
            items.append("<li>").append(escape(e.getKey())).append(" = ")
                    .append(escape(e.getValue())).append("</li>");
        }
        String title = escape("/" + request.path);
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1><ul>" + items
                + "</ul></body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        }
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        switch (ext) {
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain; charset=utf-8";
            case "zip":
                return "application/zip";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            default:
                return "application/octet-stream";
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        byte[] bytes = in.readNBytes(MAX_BODY + 1);
        if (bytes.length > MAX_BODY) {
            throw new IOException("request body too large");
        }
        return bytes;
    }
}
