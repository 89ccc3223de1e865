// DogSite: a stand-in of the app's web site (appsite.example) and picture host (pic.aigou.com),
// for running and testing here. It serves the dogs of stubs/site/dogs.tsv and stubs/site/dog.jpg.
// Run alone from the repo root: java stubs/site/DogSite.java
package site;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;

public final class DogSite {
	private static final Path DIR = Path.of("stubs", "site");
	private static final String LIST = "/get_dog_list.php", DETAIL = "/get_dog_detail.php";
	// columns of dogs.tsv
	private static final int ID = 0, CATEGORY = 1, NAME = 2, E = 3, P = 4, O_N = 5, H = 6, O = 7, C = 8, T = 9, N = 10;

	private static HttpServer server;
	private static ExecutorService pool;
	private static List<String[]> dogs;
	private static byte[] picture;

	private DogSite() {}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("DogSite serving on http://127.0.0.1:80");
		Thread.currentThread().join();
	}

	public static synchronized void start() {
		if (server != null) return;
		try {
			dogs = Files.readAllLines(DIR.resolve("dogs.tsv"), UTF_8).stream().skip(1)
					.filter(line -> !line.isBlank()).map(line -> line.split("\t", -1)).toList();
			picture = Files.readAllBytes(DIR.resolve("dog.jpg"));
			HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			s.createContext("/", DogSite::handle);
			pool = Executors.newFixedThreadPool(4);
			s.setExecutor(pool);
			s.start();
			server = s;
		} catch (BindException e) {
			// Already serving, started from another class loader of the same JVM (a test sandbox).
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static synchronized void stop() {
		if (server == null) return;
		server.stop(0);
		pool.shutdown();
		server = null;
		pool = null;
	}

	private static void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String path = ex.getRequestURI().getPath();
			if (path.endsWith(".jpg")) {
				send(ex, "image/jpeg", picture);
			} else if (path.equals(LIST) || path.equals(DETAIL)) {
				Map<String, String> q = query(ex.getRequestURI().getRawQuery());
				String text = !"cjydebug".equals(q.get("scr")) ? "auth_error" : path.equals(LIST) ? list(q) : detail(q);
				send(ex, "text/plain; charset=utf-8", encode(text).getBytes(UTF_8));
			} else {
				ex.sendResponseHeaders(404, -1);
			}
		}
	}

	private static String list(Map<String, String> q) {
		String kw = q.getOrDefault("kw", "");
		boolean search = "true".equals(q.get("search"));
		List<String> found = new ArrayList<>();
		for (String[] d : dogs) {
			if (search ? d[NAME].contains(kw) || d[E].contains(kw) : d[CATEGORY].equals(kw))
				found.add(object("i", quote(d[ID]), "c", quote(d[NAME]), "e", quote(d[E]), "p", quote(d[P])));
		}
		return found.isEmpty() ? "no_result" : "[" + String.join(",", found) + "]";
	}

	private static String detail(Map<String, String> q) {
		String id = q.getOrDefault("id", "");
		String[] d = id.equals("0") ? dogs.get(ThreadLocalRandom.current().nextInt(dogs.size()))
				: dogs.stream().filter(dog -> dog[ID].equals(id)).findFirst().orElse(null);
		if (d == null) return "no_result";
		List<String> pictures = new ArrayList<>();
		for (int k = 1; k <= Integer.parseInt(d[N]); k++)
			pictures.add(object("p", quote("http://pic.aigou.com/upload/dog/" + d[ID] + "_" + k + "-2.jpg")));
		return object("d", quote(d[NAME]), "e", quote(d[E]), "o_n", quote(d[O_N]), "h", quote(d[H]), "o", quote(d[O]),
				"c", quote(d[C]), "t", quote(d[T]), "p_list", "[" + String.join(",", pictures) + "]");
	}

	/** Builds a JSON object from key, JSON value pairs. */
	private static String object(String... keyValues) {
		StringBuilder sb = new StringBuilder("{");
		for (int i = 0; i < keyValues.length; i += 2)
			sb.append(i == 0 ? "" : ",").append(quote(keyValues[i])).append(':').append(keyValues[i + 1]);
		return sb.append('}').toString();
	}

	private static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char ch : s.toCharArray()) {
			if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
			else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
			else sb.append(ch);
		}
		return sb.append('"').toString();
	}

	/** The reverse of the app's decoder: drop first char, Base64-decode, drop last char, Base64-decode. */
	private static String encode(String text) {
		Base64.Encoder b64 = Base64.getEncoder();
		return "X" + b64.encodeToString((b64.encodeToString(text.getBytes(UTF_8)) + "Y").getBytes(UTF_8));
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw == null) return q;
		for (String part : raw.split("&")) {
			int eq = part.indexOf('=');
			if (eq > 0) q.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), UTF_8));
		}
		return q;
	}

	private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
