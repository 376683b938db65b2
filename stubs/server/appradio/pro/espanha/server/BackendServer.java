// Stands in for the app's remote backend (station lists, station details, logos, news, statistics, rankings, problem reports, ICY streams).
package appradio.pro.espanha.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves the paths of CountryStatisticsRequest plus logos, the problem report and the streams, all
 * computed from the JSON files in stubs/server/data (or the directory in -Dbackend.data). The
 * streams have a socket of their own, as HttpServer can't send the lower-case icy-metaint header.
 */
public final class BackendServer {
    public static final int PAGE = 3, RANK_PAGE = 6, NEWS_SLOT = 4, META_INT = 4180;
    public static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm");
    /** Posted problem reports, one decoded form each. */
    public static final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    /** Stream connections the server is still writing to. */
    public static final AtomicInteger openStreams = new AtomicInteger();

    private static HttpServer server;
    private static ExecutorService executor;
    private static ServerSocket streamSocket;
    private static JsonArray stations, countries, news;
    private static JsonObject statistics;

    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        File dir = new File(System.getProperty("backend.data", "stubs/server/data"));
        stations = read(dir, "stations.json").getAsJsonArray();
        countries = read(dir, "countries.json").getAsJsonArray();
        statistics = read(dir, "statistics.json").getAsJsonObject();
        news = read(dir, "news.json").getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(executor = Executors.newCachedThreadPool());
        server.start();
        streamSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        executor.execute(BackendServer::accept);
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        try {
            streamSocket.close();
        } catch (IOException ignored) {
        }
        executor.shutdownNow();
        server = null;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    private static JsonElement read(File dir, String name) throws IOException {
        try (FileReader reader = new FileReader(new File(dir, name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Matcher m;
        try {
            if (path.equals("radios/report") && ex.getRequestMethod().equals("POST")) {
                reports.add(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                send(ex, 200, "text/plain", "OK".getBytes());
            } else if ((m = match("radios/lg/(.+)", path)) != null) {
                JsonObject s = find(stations, "url_logo", m.group(1));
                if (s == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/png", png(Integer.parseInt(s.get("color").getAsString().substring(1), 16)));
            } else if ((m = match("radios/ranking/(\\w+)/(\\d+)\\.json", path)) != null) {
                page(ex, ranking(m.group(1)), Integer.parseInt(m.group(2)), RANK_PAGE);
            } else if ((m = match("radios/(\\d+)\\.json", path)) != null) {
                JsonObject s = find(stations, "id", m.group(1));
                if (s == null) notFound(ex);
                else json(ex, radio(s, "http://127.0.0.1:" + streamSocket.getLocalPort() + "/"));
            } else if (path.equals("countries.json")) {
                json(ex, countries);
            } else if ((m = match("statistics/(\\d+)\\.json", path)) != null) {
                if (find(countries, "id", m.group(1)) == null) notFound(ex);
                else json(ex, object("result", statistics.has(m.group(1)) ? statistics.get(m.group(1)) : new JsonArray()));
            } else if ((m = match("news/(\\d+)/(.+)\\.json", path)) != null) {
                news(ex, m.group(1), m.group(2));
            } else if ((m = match("(\\w+)/(\\d+)\\.json", path)) != null) {
                page(ex, list(m.group(1)), Integer.parseInt(m.group(2)), PAGE);
            } else {
                notFound(ex);
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** A list row in the Competition shape. */
    private static JsonObject row(int id, int ranking, int visits, String title, String detail, String extra, String logo) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("ranking", ranking);
        o.addProperty("visitas", visits);
        o.addProperty("title", title);
        o.addProperty("detail", detail);
        o.addProperty("extra", extra);
        o.addProperty("url_logo", logo);
        return o;
    }

    /** The country's stations, for the station list; null for a country without any. */
    private static List<JsonObject> list(String country) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : stations) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("country").getAsString().equals(country)) {
                rows.add(row(s.get("id").getAsInt(), 0, 0, str(s, "title"), str(s, "localizacao"), str(s, "segmento"), str(s, "url_logo")));
            }
        }
        return rows.isEmpty() ? null : rows;
    }

    /** Header row, then every station by visits; another country's stations are the hidden rows. */
    private static List<JsonObject> ranking(String country) {
        if (list(country) == null) return null;
        List<JsonObject> sorted = new ArrayList<>();
        stations.forEach(e -> sorted.add(e.getAsJsonObject()));
        sorted.sort((a, b) -> b.get("visitas").getAsInt() - a.get("visitas").getAsInt());
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row(-100, 0, 0, "", "", "", ""));
        int rank = 0;
        for (JsonObject s : sorted) {
            int visits = s.get("visitas").getAsInt();
            boolean own = s.get("country").getAsString().equals(country);
            String city = str(s, "localizacao").split("-")[0];
            rows.add(row(s.get("id").getAsInt(), own && visits > 0 ? ++rank : 0, visits, str(s, "title"),
                    city + " / " + s.get("country").getAsString(), str(s, "segmento"), str(s, "url_logo")));
        }
        return rows;
    }

    private static void page(HttpExchange ex, List<JsonObject> rows, int page, int size) throws IOException {
        int pages = rows == null ? 0 : (rows.size() + size - 1) / size;
        if (page >= pages) {
            notFound(ex);
            return;
        }
        JsonArray items = new JsonArray();
        rows.subList(page * size, Math.min(rows.size(), (page + 1) * size)).forEach(items::add);
        JsonObject body = object("results", object("data", object("items", items)));
        body.addProperty("pages", pages);
        json(ex, body);
    }

    /** The station in the Radio shape: its data plus one stream on this server. */
    private static JsonObject radio(JsonObject s, String base) {
        JsonObject radio = s.deepCopy();
        JsonObject stream = new JsonObject();
        stream.addProperty("id", 1);
        stream.addProperty("title", "MP3");
        stream.addProperty("url", base + "stream/" + s.get("id").getAsString());
        stream.add("headers", new JsonObject());
        stream.getAsJsonObject("headers").addProperty("User-Agent", "RadioEspanha");
        JsonArray streams = new JsonArray();
        streams.add(stream);
        radio.add("streams", streams);
        return radio;
    }

    /** Items of the station's feed (0: the general feed), NEWS_SLOT per ten-minute slot (UTC-3, as the app keys them) going back from now. */
    private static void news(HttpExchange ex, String id, String slot) throws IOException {
        if (!id.equals("0") && find(stations, "id", id) == null) {
            notFound(ex);
            return;
        }
        LocalDateTime time;
        try {
            time = LocalDateTime.parse(slot, SLOT);
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", "{\"error\":\"bad slot\"}".getBytes());
            return;
        }
        long back = Math.max(0, (System.currentTimeMillis() / 600000) - time.toEpochSecond(ZoneOffset.ofHours(-3)) / 600);
        List<JsonObject> feed = new ArrayList<>();
        news.forEach(e -> {
            if (e.getAsJsonObject().get("source_id").getAsString().equals(id)) feed.add(e.getAsJsonObject());
        });
        JsonArray data = new JsonArray();
        for (int i = (int) Math.min(back * NEWS_SLOT, feed.size()); i < Math.min((back + 1) * NEWS_SLOT, feed.size()); i++) {
            JsonObject item = feed.get(i).deepCopy();
            item.addProperty("published_date", time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            item.addProperty("status", true);
            data.add(item);
        }
        json(ex, object("data", data));
    }

    private static void accept() {
        while (true) {
            try {
                Socket socket = streamSocket.accept();
                executor.execute(() -> stream(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** GET stream/{id}: silent MP3 frames; with "Icy-MetaData: 1" a StreamTitle block after every META_INT bytes. */
    private static void stream(Socket socket) {
        openStreams.incrementAndGet();
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String request = in.readLine();
            boolean icy = false;
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                icy |= line.replace(" ", "").equalsIgnoreCase("Icy-MetaData:1");
            }
            Matcher m = request == null ? null : match("GET /stream/(\\d+) HTTP/1\\.[01]", request);
            JsonObject station = m == null ? null : find(stations, "id", m.group(1));
            OutputStream out = s.getOutputStream();
            if (station == null) {
                out.write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\n" + (icy ? "icy-metaint: " + META_INT + "\r\n" : "") + "\r\n").getBytes(StandardCharsets.US_ASCII));
            byte[] audio = new byte[META_INT];
            for (int i = 0; i < META_INT; i += 418) {
                audio[i] = (byte) 0xFF;
                audio[i + 1] = (byte) 0xFB;
                audio[i + 2] = (byte) 0x92;
            }
            String song = station.get("song").getAsString();
            byte[] text = ("StreamTitle='" + song + "';").getBytes(StandardCharsets.ISO_8859_1);
            // no title: empty blocks (length byte 0), as ICY servers send them
            byte[] meta = new byte[song.isEmpty() ? 1 : 1 + ((text.length + 2) / 16 + 1) * 16];
            meta[0] = (byte) ((meta.length - 1) / 16);
            if (!song.isEmpty()) System.arraycopy(text, 0, meta, 1, text.length);
            for (int i = 0; i < 600; i++) {
                out.write(audio);
                if (icy) out.write(meta);
                out.flush();
                Thread.sleep(250);
            }
        } catch (IOException | InterruptedException e) {
            // the player went away or the server stops
        } finally {
            openStreams.decrementAndGet();
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "application/json", "{\"error\":\"not found\"}".getBytes());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** A 16x16 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(zipped)) {
            raw.writeTo(deflater);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
