/*
 * Makes real Retrofit calls against a one-shot local socket server. It checks the lines
 * LoggingCallback writes for an HTTP error response and for a connection failure, each ending with
 * the request URL.
 */
package channel;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class LoggingCallbackTest {

    interface Api {
        @GET("ping")
        Call<String> ping();
    }

    private static Api api(int port) {
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(java.lang.reflect.Type type,
                            java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
                        // Returns the body as a string, so Retrofit can create Call<String>
                        // without a converter library.
                        return ResponseBody::string;
                    }
                }).build().create(Api.class);
    }

    /**
     * Calls complete on a background thread, so the log is polled every 10 ms for up to about 5 s.
     * Returns the message at position count.
     */
    private static String awaitLog(int count) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogUtil");
            if (logs.size() >= count) return logs.get(count - 1).msg;
            Thread.sleep(10);
        }
        throw new AssertionError("nothing logged");
    }

    @Test
    public void responseAndFailureAreLoggedWithTheUrl() throws Exception {
        // Port 0 takes any free loopback port. The server accepts one connection, reads the
        // request and answers 404 with an empty body.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = server.getLocalPort();
        String url = "http://127.0.0.1:" + port + "/ping";
        new Thread(() -> {
            try (Socket s = server.accept()) {
                s.getInputStream().read(new byte[4096]);
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (Exception ignored) {
            }
        }).start();

        api(port).ping().enqueue(new LoggingCallback());
        String msg = awaitLog(1);
        // A 404 still arrives through onResponse, because Retrofit treats any HTTP reply as a
        // response.
        assertTrue(msg, msg.startsWith("onResponse ") && msg.contains("code=404") && msg.endsWith(" " + url));

        // With the server closed nothing listens on the port, so the second call fails to connect
        // and reaches onFailure.
        server.close();
        api(port).ping().enqueue(new LoggingCallback());
        msg = awaitLog(2);
        assertTrue(msg, msg.startsWith("onFailure ") && msg.endsWith(" " + url));
    }
}
