/*
 * Stand-in for the Google Geocoding API, for the start command and the tests: a small HTTP server
 * on localhost that answers GET .../geocode/json?latlng=LAT,LNG in the API's JSON shape with the
 * nearest place of places.tsv beside this file. Run from the project's folder:
 *   java stubs/geocode/GeocodeServer.java PORT
 */
package geocode;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class GeocodeServer {

	static final String[] TYPES = {"street_number", "route", "neighborhood", "locality",
			"administrative_area_level_1", "country", "postal_code"};

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Geocoding stand-in on http://localhost:" + server.getAddress().getPort());
	}

	/** Starts the server on the loopback address; port 0 takes a free port. */
	public static HttpServer start(int port) throws IOException {
		List<String[]> places = new ArrayList<>();
		for (String line : Files.readAllLines(Path.of("stubs/geocode/places.tsv"))) {
			if (!line.startsWith("#")) {
				places.add(line.split("\t", -1));
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		// Every path is answered and no API key is asked for, while the public API refuses
		// requests without a key.
		server.createContext("/", exchange -> answer(exchange, places));
		server.start();
		return server;
	}

	static void answer(HttpExchange exchange, List<String[]> places) throws IOException {
		String body;
		try {
			double[] latLng = parseLatLng(exchange.getRequestURI().getRawQuery());
			// Always one result, the nearest place however far, where the public API can give
			// several or ZERO_RESULTS.
			body = "{\"status\":\"OK\",\"results\":[" + result(nearest(places, latLng[0], latLng[1])) + "]}";
		} catch (RuntimeException e) {
			body = "{\"status\":\"INVALID_REQUEST\",\"results\":[]}";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static double[] parseLatLng(String query) {
		for (String pair : query.split("&")) {
			if (pair.startsWith("latlng=")) {
				String[] parts = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8).split(",");
				if (parts.length == 2) {
					return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
				}
			}
		}
		throw new IllegalArgumentException("no latlng");
	}

	/** The place at the shortest distance, measured on the flattened sphere around the two points. */
	static String[] nearest(List<String[]> places, double lat, double lng) {
		String[] best = null;
		double bestDistance = Double.MAX_VALUE;
		for (String[] place : places) {
			double dLat = Double.parseDouble(place[7]) - lat;
			double dLng = (Double.parseDouble(place[8]) - lng)
					* Math.cos(Math.toRadians((Double.parseDouble(place[7]) + lat) / 2));
			double distance = dLat * dLat + dLng * dLng;
			if (distance < bestDistance) {
				best = place;
				bestDistance = distance;
			}
		}
		return best;
	}

	static String result(String[] place) {
		StringBuilder components = new StringBuilder();
		List<String> formatted = new ArrayList<>();
		for (int i = 0; i < TYPES.length; i++) {
			if (place[i].isEmpty()) {
				continue;
			}
			components.append(components.length() == 0 ? "" : ",")
					.append("{\"long_name\":\"").append(place[i]).append("\",\"short_name\":\"").append(place[i])
					.append("\",\"types\":[\"").append(TYPES[i]).append("\"]}");
			formatted.add(place[i]);
		}
		return "{\"formatted_address\":\"" + String.join(", ", formatted) + "\",\"address_components\":["
				+ components + "],\"geometry\":{\"location\":{\"lat\":" + place[7] + ",\"lng\":" + place[8] + "}}}";
	}
}
