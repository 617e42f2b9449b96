// Stand-in for the app's backend API server (not available here): a small loopback HTTP server
// that answers every path the app builds (cons/UrlUtils, ApiService) from stubs/seed.json.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One route handler; path wildcards ("*") are read with Req.arg(i). */
    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** The whole list behind a paged path. */
    interface Items {
        List<?> of(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.substring(1).split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private Data data;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    }

    public static StubServer start(int port) {
        return start(port, "stubs/seed.json");
    }

    public static StubServer start(int port, String seedPath) {
        try {
            StubServer s = new StubServer(port);
            s.data = new Data(seedPath, "http://127.0.0.1:" + s.port());
            s.routeFiles();
            AccountApi.register(s, s.data);
            ContentApi.register(s, s.data);
            TrainApi.register(s, s.data);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(s.pool);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println("stub server on " + s.baseUrl());
    }

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    /** prefix/{id} (all), prefix/{id}/{page} (size 10) and prefix/{id}/{page}/{size}. */
    void getList(String prefix, Items items) {
        get(prefix + "/*", q -> Reply.list(items.of(q)));
        get(prefix + "/*/*", q -> Reply.page(items.of(q), q.intArg(1), null));
        get(prefix + "/*/*/*", q -> Reply.page(items.of(q), q.intArg(1), q.intArg(2)));
    }

    /** Placeholder files: generated images, fake video/apk bytes, uploaded images. */
    private void routeFiles() {
        get("/img/*", q -> Reply.file("image/png", Png.solid(q.arg(0))));
        get("/video/*", q -> Reply.file("video/mp4", "stub video".getBytes(StandardCharsets.UTF_8)));
        get("/apk/*", q -> Reply.file("application/vnd.android.package-archive",
                "stub apk".getBytes(StandardCharsets.UTF_8)));
        get("/upload/*", q -> {
            byte[] b = data.uploads.get(q.arg(0));
            return b == null ? Reply.notFound() : Reply.file("image/" + Data.ext(q.arg(0)), b);
        });
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            reply = dispatch(req);
            System.out.println("[stub] " + req.method + " " + ex.getRequestURI() + " -> " + reply.summary());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(102, "服务器错误: " + e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.http, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Req req) throws Exception {
        for (Route r : routes) {
            if (r.method.equals(req.method) && req.match(r.pattern)) {
                synchronized (data) {
                    try {
                        return r.handler.handle(req);
                    } catch (Reply.Fail f) {
                        return Reply.fail(f.status, f.getMessage());
                    }
                }
            }
        }
        return Reply.notFound();
    }
}
