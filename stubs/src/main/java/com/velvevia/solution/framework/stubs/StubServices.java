package com.velvevia.solution.framework.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the two web services the library calls, which can't be reached here: the mail
 * service (POST /mail/send keeps and prints the JSON mail and answers 200; no mail goes out) and
 * the user-token sign-in service (POST /token/{appId}/{userId} answers 200 with a new random
 * token). Any other path answers 404.
 */
public class StubServices {

	private final List<String> mails = new CopyOnWriteArrayList<String>();
	private HttpServer server;

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		new StubServices().start(port);
		System.out.println("Stand-in services listening on port " + port);
	}

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * The JSON bodies received on /mail/send, oldest first.
	 */
	public List<String> getMails() {
		return mails;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String body = read(exchange.getRequestBody());
		String answer = null;
		if ("POST".equals(exchange.getRequestMethod())) {
			if ("/mail/send".equals(path)) {
				System.out.println("mail received: " + body);
				mails.add(body);
				answer = "";
			} else if (path.matches("/token/[^/]+/[^/]+")) {
				answer = "{\"token\":\"" + UUID.randomUUID() + "\"}";
			}
		}
		byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
