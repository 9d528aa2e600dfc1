// Stands in for the Google Drive v3 REST service (drive/v3 and upload/drive/v3 on
// www.googleapis.com): a local HTTP server on 127.0.0.1 that keeps its files in memory and does
// the calls DriveBackup makes, as the Drive Java client sends them. Tests and the start command
// start it and point the Drive root-URL setting at getRootUrl().
package google.drive;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class LocalDriveServer {

    private static final Pattern NAME_TERM = Pattern.compile("name\\s*=\\s*'([^']*)'");
    private static final Pattern PARENT_TERM = Pattern.compile("'([^']*)'\\s+in\\s+parents");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, DriveFile> files = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private int nextId = 1;

    public LocalDriveServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The stored files, in the order they were created.
     */
    public synchronized List<DriveFile> getFiles() {
        return new ArrayList<>(files.values());
    }

    /**
     * A stored file: its metadata as Drive returns it, and its content.
     */
    public static class DriveFile {
        public String kind = "drive#file";
        public String id;
        public String name;
        public String mimeType;
        public List<String> parents;
        public transient byte[] content = new byte[0];
    }

    private static class Upload {
        String fileId;
        DriveFile metadata;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            // NetHttpTransport has no PATCH: the client sends POST with the override header.
            String method = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (method == null) {
                method = exchange.getRequestMethod();
            }
            // Media downloads (alt=media) come to the download path.
            String path = exchange.getRequestURI().getPath().replaceFirst("^/download/", "/");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            // The Java client gzips the bodies it sends.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Any value after Bearer passes here; Drive checks the token and answers 401 for one
            // it does not accept.
            if (auth == null || !auth.startsWith("Bearer ")) {
                sendError(exchange, 401, "Request is missing required authentication credential.");
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                List<DriveFile> found = new ArrayList<>();
                for (DriveFile file : files.values()) {
                    if (matches(file, query.get("q"))) {
                        found.add(file);
                    }
                }
                // Every match comes in one answer with all its fields and no nextPageToken, and
                // the fields parameter is ignored, whereas Drive pages long results and returns
                // only the fields asked for.
                sendJson(exchange, 200, Collections.singletonMap("files", found));
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                DriveFile file = gson.fromJson(new String(body, StandardCharsets.UTF_8), DriveFile.class);
                // Ids are counted up from 1 and shared with upload ids, unlike the long opaque ids
                // Drive gives.
                file.id = String.valueOf(nextId++);
                if (file.parents == null) {
                    // A file created without parents lists the literal alias root, where Drive
                    // gives the real id of the My Drive folder.
                    file.parents = Collections.singletonList("root");
                }
                files.put(file.id, file);
                sendJson(exchange, 200, file);
            } else if (path.startsWith("/drive/v3/files/")) {
                DriveFile file = files.get(path.substring("/drive/v3/files/".length()));
                if (file == null) {
                    sendError(exchange, 404, "File not found: " + path + ".");
                } else if (method.equals("DELETE")) {
                    files.remove(file.id);
                    exchange.sendResponseHeaders(204, -1);
                } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                    exchange.getResponseHeaders().set("Content-Type", file.mimeType);
                    send(exchange, 200, file.content);
                } else if (method.equals("GET")) {
                    sendJson(exchange, 200, file);
                } else {
                    // A PATCH of metadata alone, which Drive allows on this path, answers 405
                    // here.
                    sendError(exchange, 405, "Method not allowed: " + method);
                }
            } else if (path.startsWith("/upload/drive/v3/files/") && query.containsKey("upload_id")) {
                receiveChunk(exchange, uploads.get(query.get("upload_id")), body);
            } else if (path.startsWith("/upload/drive/v3/files/") && method.equals("PATCH")
                    && "resumable".equals(query.get("uploadType"))) {
                String fileId = path.substring("/upload/drive/v3/files/".length());
                if (!files.containsKey(fileId)) {
                    sendError(exchange, 404, "File not found: " + fileId + ".");
                    return;
                }
                Upload upload = new Upload();
                upload.fileId = fileId;
                upload.metadata = body.length == 0 ? new DriveFile()
                        : gson.fromJson(new String(body, StandardCharsets.UTF_8), DriveFile.class);
                String uploadId = String.valueOf(nextId++);
                uploads.put(uploadId, upload);
                exchange.getResponseHeaders().set("Location", getRootUrl() + "upload/drive/v3/files/"
                        + fileId + "?uploadType=resumable&upload_id=" + uploadId);
                send(exchange, 200, new byte[0]);
            } else {
                sendError(exchange, 400, "Unsupported request: " + method + " " + exchange.getRequestURI());
            }
        } catch (RuntimeException e) {
            sendError(exchange, 400, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    /**
     * Takes one chunk of a resumable upload ("Content-Range: bytes first-last/total", total "*"
     * while the size is unknown); the last one stores the content and the metadata in the file.
     */
    private void receiveChunk(HttpExchange exchange, Upload upload, byte[] body) throws IOException {
        if (upload == null || !files.containsKey(upload.fileId)) {
            sendError(exchange, 404, "Upload not found.");
            return;
        }
        upload.data.write(body);
        String range = exchange.getRequestHeaders().getFirst("Content-Range");
        String total = range == null ? String.valueOf(body.length) : range.substring(range.indexOf('/') + 1);
        int received = upload.data.size();
        if (total.equals("*") || Long.parseLong(total) > received) {
            if (received > 0) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (received - 1));
            }
            exchange.sendResponseHeaders(308, -1);
            return;
        }
        DriveFile file = files.get(upload.fileId);
        file.content = upload.data.toByteArray();
        if (upload.metadata.name != null) {
            file.name = upload.metadata.name;
        }
        if (upload.metadata.mimeType != null) {
            file.mimeType = upload.metadata.mimeType;
        }
        uploads.values().remove(upload);
        sendJson(exchange, 200, file);
    }

    /**
     * The query's terms joined by "and": name='...' and '...' in parents.
     */
    private static boolean matches(DriveFile file, String q) {
        if (q == null) {
            return true;
        }
        // Only these two terms are understood, and a backslash-escaped quote ends the value, where
        // Drive's query language has many more terms and accepts \' inside a value.
        for (String term : q.split("\\s+and\\s+")) {
            Matcher name = NAME_TERM.matcher(term.trim());
            Matcher parent = PARENT_TERM.matcher(term.trim());
            if (name.matches()) {
                if (!name.group(1).equals(file.name)) {
                    return false;
                }
            } else if (parent.matches()) {
                if (!file.parents.contains(parent.group(1))) {
                    return false;
                }
            } else {
                throw new IllegalArgumentException("Invalid Value: " + term);
            }
        }
        return true;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private void sendError(HttpExchange exchange, int code, String message) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        sendJson(exchange, code, Collections.singletonMap("error", error));
    }

    private void sendJson(HttpExchange exchange, int code, Object json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(exchange, code, gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }
}
