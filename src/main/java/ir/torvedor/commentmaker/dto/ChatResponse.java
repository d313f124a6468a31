/*
 * Mirrors the chat-completions JSON reply: a list of choices, each wrapping one returned message.
 */
package ir.torvedor.commentmaker.dto;

import java.util.List;

public class ChatResponse {

    private List<Choice> choices;

    public List<Choice> getChoices() {
        return choices;
    }

    public static class Choice {

        private Message message;

        public Message getMessage() {
            return message;
        }
    }
}
