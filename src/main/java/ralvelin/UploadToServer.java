/*
 * Uploads a file's raw bytes in one HTTP POST, with the file name in the query string. On status
 * 200 it keeps the trimmed reply body. Both public fields are reset at the start of each call, so
 * an I/O failure before a reply leaves 0 and "". A non-200 reply keeps its status with an empty
 * visitPath.
 */
package ralvelin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// Sends a file to the upload server (system property upload.url) and keeps the reply's status
// in serverResponseCode and the link it returns in visitPath.
public class UploadToServer {
    public int serverResponseCode = 0;
    public String visitPath = "";

    public void uploadFile(String sourceFileUri) {
        serverResponseCode = 0;
        visitPath = "";
        File file = new File(sourceFileUri);
        try {
            String upload_url = System.getProperty("upload.url", "http://localhost:8090/upload");
            // Encoding keeps spaces and symbols out of the query, so "my file.png" is sent as
            // name=my+file.png.
            URL url = new URL(upload_url + "?name=" + URLEncoder.encode(file.getName(), StandardCharsets.UTF_8));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = conn.getOutputStream()) {
                // Files.copy streams the file without reading it all into memory. The
                // try-with-resources closes the request body before the status is read.
                Files.copy(file.toPath(), out);
            }
            serverResponseCode = conn.getResponseCode();
            if (serverResponseCode == 200) {
                try (InputStream in = conn.getInputStream()) {
                    visitPath = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                }
            }
            conn.disconnect();
        } catch (IOException e) {
            // Failures are only printed, so callers must check serverResponseCode rather than
            // expect an exception.
            System.out.println("Upload failed: " + e.getMessage());
        }
    }
}
