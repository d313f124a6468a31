/*
 * Boots the whole application against an in-memory H2 database and a local HTTP server that
 * answers on the chat-completions path, then calls the chat API through MockMvc. The server
 * handler stores the last request body and its Authorization header in static fields, which the
 * first test checks after the call. The second test loads every numbered prompt from the message
 * bundle.
 */
package ir.torvedor.commentmaker;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.MessageSource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

/**
 * MariaDB mode lets the native RAND()/LIMIT query run on H2. Token and model are fixed values so
 * the test can find them in the outgoing request.
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:test;MODE=MariaDB", "TogetherApiClient.token=Bearer key", "TogetherApiClient.model=m"})
@AutoConfigureMockMvc
class CommentMakerApplicationTests {

    // Written by the server's handler thread and read by the test only after the MockMvc call has
    // returned.
    static String request, authorization;

    @DynamicPropertySource
    static void modelUrl(DynamicPropertyRegistry registry) throws Exception {
        // Port 0 picks any free port. Registering it here, before the context starts, gives the
        // client the real address.
        HttpServer model = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        model.createContext("/chat/completions", exchange -> {
            request = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // The reply content wraps a word in ** markers, which the saved comment text must no
            // longer contain.
            byte[] reply = "{\"choices\":[{\"message\":{\"content\":\"**خوب** است\"}}]}".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        model.start();
        registry.add("TogetherApiClient.url", () -> "http://localhost:" + model.getAddress().getPort());
    }

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    MessageSource messages;

    @Test
    void chatSavesCommentForRandomProduct() throws Exception {
        jdbc.update("INSERT INTO product(name, url) VALUES ('کتاب', 'u1'), ('قلم', 'u2')");
        mvc.perform(get("/api/chat")).andExpect(status().isOk());

        // queryForMap fails unless exactly one row comes back, so this also proves one call saves
        // one comment. H2 returns upper-case column keys.
        Map<String, Object> comment = jdbc.queryForMap("SELECT c.*, p.name FROM comment_product c JOIN product p ON p.id = c.product_id");
        assertEquals("خوب است", comment.get("TEXT"));
        assertEquals(true, comment.get("APPROVED"));
        assertTrue((Integer) comment.get("RATING") >= 1 && (Integer) comment.get("RATING") <= 5);
        assertTrue(((String) comment.get("EMAIL")).matches("[a-z]+\\d+@[a-z]+\\.com"));
        // Confirms that the configured model and the randomly chosen product's name were both sent
        // to the server.
        assertTrue(request.contains("\"model\":\"m\"") && request.contains((String) comment.get("NAME")));
        assertEquals("Bearer key", authorization);
    }

    @Test
    void everyPromptNamesTheProduct() {
        // Prompt keys run from prompt.1 to prompt.120, and each must contain the product name
        // passed as its argument.
        for (int i = 1; i <= 120; i++) {
            assertTrue(messages.getMessage("prompt." + i, new Object[]{"کتاب"}, Locale.forLanguageTag("fa")).contains("کتاب"));
        }
    }
}
