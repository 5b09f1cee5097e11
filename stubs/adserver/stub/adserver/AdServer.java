package stub.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * A plain stand-in of the ad server, not the real one: a small HTTP server on a loopback port that the JVM's
 * http.proxyHost/http.proxyPort point at, so the ad library's fixed address reaches it. It answers
 * /s with an ad built from the request's own parameters: the size (adsizewidth, adsizeheight), the space
 * id (adspaceid: one holding "html" gives an MRAID ad, "dsp" a DSP_HTML5 ad, "download" an image ad that
 * downloads an app, "empty" an empty answer, "error" a server error; any other an image ad with a landing
 * page) and the ad type (adtype). It serves the image at the requested size, the landing page, a redirect
 * with _mvosr= for a "miravel" host, an apk body, the handshake (/hs) and the crash upload (/crash), and
 * records every request it gets, tracking hits (/imp, /clk) among them. HTTPS comes the same way: https.proxyHost/
 * https.proxyPort point at a tunnel that hands each CONNECT on to the same handler behind TLS, with a key for
 * ads-server.example that the JDK's keytool makes and that this JVM's HTTPS connections are told to trust.
 */
public class AdServer implements HttpHandler {
	public static final String HOST = "http://ads-server.example";
	/** every request, as "METHOD absolute-uri" */
	public final List<String> requests = new CopyOnWriteArrayList<String>();
	/** the bodies POSTed to /crash */
	public final List<String> crashLogs = new CopyOnWriteArrayList<String>();
	private final HttpServer server;
	private final HttpsServer tlsServer;
	private final ServerSocket tunnel;
	private static SSLContext tls;
	private int served;

	private AdServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
		tlsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		tlsServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
		tlsServer.createContext("/", this);
		tlsServer.start();
		tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		daemon(new Runnable() {
			public void run() {
				try {
					while (true) {
						connect(tunnel.accept());
					}
				} catch (IOException closed) {
				}
			}
		});
	}

	/** The TLS context of the stand-in, with a key for ads-server.example made once by keytool. */
	private static synchronized SSLContext tls() throws Exception {
		if (tls == null) {
			File store = File.createTempFile("adserver", ".p12");
			store.delete();
			store.deleteOnExit();
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
					"-alias", "ads", "-keyalg", "RSA", "-dname", "CN=ads-server.example", "-ext",
					"SAN=dns:ads-server.example", "-validity", "2", "-storetype", "PKCS12", "-keystore",
					store.getPath(), "-storepass", "adserver").start();
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool failed");
			}
			KeyStore keys = KeyStore.getInstance("PKCS12");
			FileInputStream in = new FileInputStream(store);
			keys.load(in, "adserver".toCharArray());
			in.close();
			KeyManagerFactory km = KeyManagerFactory.getInstance("PKIX");
			km.init(keys, "adserver".toCharArray());
			TrustManagerFactory tm = TrustManagerFactory.getInstance("PKIX");
			tm.init(keys);
			tls = SSLContext.getInstance("TLS");
			tls.init(km.getKeyManagers(), tm.getTrustManagers(), null);
		}
		return tls;
	}

	/** Answers a CONNECT and pipes its bytes both ways to the TLS server. */
	private void connect(final Socket client) throws IOException {
		InputStream in = client.getInputStream();
		StringBuilder head = new StringBuilder();
		while (!head.toString().endsWith("\r\n\r\n")) {
			int c = in.read();
			if (c < 0) {
				client.close();
				return;
			}
			head.append((char) c);
		}
		client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("US-ASCII"));
		Socket target = new Socket(InetAddress.getLoopbackAddress(), tlsServer.getAddress().getPort());
		pipe(client, target);
		pipe(target, client);
	}

	private static void pipe(final Socket from, final Socket to) {
		daemon(new Runnable() {
			public void run() {
				try {
					InputStream in = from.getInputStream();
					OutputStream out = to.getOutputStream();
					byte[] chunk = new byte[4096];
					for (int n; (n = in.read(chunk)) > 0;) {
						out.write(chunk, 0, n);
						out.flush();
					}
				} catch (IOException closed) {
				}
				try {
					from.close();
					to.close();
				} catch (IOException ignored) {
				}
			}
		});
	}

	private static void daemon(Runnable work) {
		Thread thread = new Thread(work);
		thread.setDaemon(true);
		thread.start();
	}

	/** Starts the server and points the JVM's HTTP and HTTPS proxies at it. */
	public static AdServer start() throws Exception {
		AdServer adServer = new AdServer();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(adServer.server.getAddress().getPort()));
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(adServer.tunnel.getLocalPort()));
		HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
		return adServer;
	}

	public void stop() {
		server.stop(0);
		tlsServer.stop(0);
		try {
			tunnel.close();
		} catch (IOException ignored) {
		}
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
	}

	/** How many requests went to this path. */
	public int hits(String path) {
		int count = 0;
		for (String request : requests) {
			if (URI.create(request.split(" ")[1]).getPath().equals(path)) {
				count++;
			}
		}
		return count;
	}

	/** The query parameters of the last request to this path. */
	public Map<String, String> lastQuery(String path) {
		Map<String, String> query = null;
		for (String request : requests) {
			URI uri = URI.create(request.split(" ")[1]);
			if (uri.getPath().equals(path)) {
				query = parse(uri.getRawQuery());
			}
		}
		return query;
	}

	private static Map<String, String> parse(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			String[] kv = pair.split("=", 2);
			try {
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return query;
	}

	public void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host");
		String uri = exchange.getRequestURI().toString();
		if (!uri.startsWith("http")) {
			uri = (exchange instanceof HttpsExchange ? "https://" : "http://") + host + uri;
		}
		requests.add(exchange.getRequestMethod() + " " + uri);
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		if (path.equals("/s")) {
			ad(exchange, query);
		} else if (path.equals("/img")) {
			BufferedImage image = new BufferedImage(Integer.parseInt(query.get("w")),
					Integer.parseInt(query.get("h")), BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < image.getWidth(); x++)
				for (int y = 0; y < image.getHeight(); y++)
					image.setRGB(x, y, Color.ORANGE.getRGB());
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			send(exchange, 200, "image/png", png.toByteArray());
		} else if (host != null && host.contains("miravel")) {
			exchange.getResponseHeaders().add("Location", HOST + "/apk?id=" + query.get("id") + "&_mvosr=ev" + query.get("id"));
			send(exchange, 302, "text/plain", new byte[0]);
		} else if (path.equals("/landing")) {
			send(exchange, 200, "text/html", "<html><body>landing</body></html>".getBytes("UTF-8"));
		} else if (path.equals("/apk")) {
			send(exchange, 200, "application/vnd.android.package-archive", "PK-apk".getBytes("UTF-8"));
		} else if (path.equals("/crash")) {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			for (int n; (n = in.read(chunk)) > 0;) body.write(chunk, 0, n);
			crashLogs.add(body.toString("UTF-8"));
			send(exchange, 200, "application/json", "{\"ok\":1}".getBytes("UTF-8"));
		} else {
			send(exchange, 200, "application/json", "{\"ok\":1}".getBytes("UTF-8"));
		}
	}

	private void ad(HttpExchange exchange, Map<String, String> query) throws IOException {
		String space = query.get("adspaceid");
		if (space.contains("error")) {
			send(exchange, 500, "text/plain", new byte[0]);
			return;
		}
		if (space.contains("empty")) {
			send(exchange, 200, "application/json", new byte[0]);
			return;
		}
		String id;
		synchronized (this) {
			id = space + "-" + (++served);
		}
		String type = space.contains("html") ? "MRAID" : space.contains("dsp") ? "DSP_HTML5" : "IMAGE";
		boolean download = space.contains("download");
		String tld = download ? "http://dl.miravel.example/r?id=" + id : HOST + "/landing?id=" + id;
		String html = "<html><body><script src='mraid.js'></script><p>ad " + id + " adtype "
				+ query.get("adtype") + "</p></body></html>";
		String json = "{\"bannerid\":\"" + id + "\",\"admtype\":\"" + type + "\",\"imgurl\":\"" + HOST + "/img?w="
				+ query.get("adsizewidth") + "&h=" + query.get("adsizeheight") + "\",\"html\":\"" + html
				+ "\",\"tld\":\"" + tld + "\",\"download\":" + download + ",\"imp\":[\"" + HOST + "/imp?id=" + id
				+ "\"],\"clk\":[\"" + HOST + "/clk?id=" + id + "\"]}";
		send(exchange, 200, "application/json", json.getBytes("UTF-8"));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().add("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
