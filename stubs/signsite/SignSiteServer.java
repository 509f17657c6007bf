/*
 * Stand-in for the signature art site, which cannot be reached: an HTTP server on loopback that
 * takes the same form (id = name, id1 = style value as a Typeface style 0-3, id2 = background,
 * id6 = text colour), draws the name into a PNG and answers a page that links it.
 */
package signsite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignSiteServer {
    private static HttpServer server;
    private static final List<byte[]> IMAGES = new CopyOnWriteArrayList<>();

    /** Starts the server once and returns the form's URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/sign", SignSiteServer::sign);
            server.createContext("/img/", SignSiteServer::image);
            server.start();
        }
        return base() + "/sign";
    }

    private static String base() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private static void sign(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        paint.setColor(Color.parseColor(form.get("id6")));
        paint.setTypeface(Typeface.defaultFromStyle(Integer.parseInt(form.get("id1"))));
        String name = form.get("id");
        Bitmap bitmap = Bitmap.createBitmap((int) paint.measureText(name) + 40, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor(form.get("id2")));
        new Canvas(bitmap).drawText(name, 20, 72, paint);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        IMAGES.add(png.toByteArray());
        String page = "<html><body><img class=\"sign\" src=\"" + base() + "/img/" + (IMAGES.size() - 1) + ".png\"></body></html>";
        send(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void image(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/img/".length());
        send(exchange, "image/png", IMAGES.get(Integer.parseInt(file.replace(".png", ""))));
    }

    private static void send(HttpExchange exchange, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }
}
