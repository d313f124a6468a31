/*
 * Immutable request body for the chat-completions call, carrying the model name and the ordered
 * list of messages to send.
 */
package ir.torvedor.commentmaker.dto;

import java.util.List;

public class ChatRequest {

    private final String model;
    private final List<Message> messages;

    public ChatRequest(String model, List<Message> messages) {
        this.model = model;
        this.messages = messages;
    }

    public String getModel() {
        return model;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
