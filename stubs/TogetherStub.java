// Stand-in for the Together chat-completions API, which can't be reached here.
// Run: java stubs/TogetherStub.java [port]; it answers POST /chat/completions
// with the request's last message content wrapped in ** as the model's reply.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TogetherStub {

    private static final Pattern CONTENT = Pattern.compile("\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // Never checks Authorization and always answers 200; the real API rejects a missing key.
        server.createContext("/chat/completions", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String content = "";
            for (Matcher m = CONTENT.matcher(request); m.find(); ) {
                content = m.group(1);
            }
            byte[] reply = ("{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":\"**" + content + "**\"}}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        System.out.println("TogetherStub listening on localhost:" + port);
    }
}
