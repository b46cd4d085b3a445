/*
 * Stand-in for the upload server that ralvelin.UploadToServer sends question and solution
 * images to. Run: java stubs/uploadserver/UploadServer.java [port] [folder]
 * (defaults 8090 and ./uploads). POST /upload?name=FILE stores the body as FILE in the folder
 * and answers 200 with the http link; GET /files/FILE serves it back.
 */
package uploadserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class UploadServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path folder = Paths.get(args.length > 1 ? args[1] : "uploads").toAbsolutePath();
        Files.createDirectories(folder);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/upload", ex -> {
            String query = ex.getRequestURI().getRawQuery();
            String name = query != null && query.startsWith("name=") ? URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8) : "";
            // A client may send a whole path, with either separator: keep the file name.
            name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
            if (!ex.getRequestMethod().equals("POST") || name.isEmpty()) {
                reply(ex, 400, "POST /upload?name=FILE".getBytes(StandardCharsets.UTF_8));
                return;
            }
            try (InputStream in = ex.getRequestBody()) {
                Files.copy(in, folder.resolve(name), StandardCopyOption.REPLACE_EXISTING);
            }
            reply(ex, 200, ("http://localhost:" + port + "/files/" + name).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", ex -> {
            Path file = folder.resolve(ex.getRequestURI().getPath().substring("/files/".length())).normalize();
            if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
                reply(ex, 404, "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "image/png");
            reply(ex, 200, Files.readAllBytes(file));
        });
        server.start();
        System.out.println("Upload server on http://localhost:" + port + "/upload, files in " + folder);
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
