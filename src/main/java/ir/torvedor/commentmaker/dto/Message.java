/*
 * One chat message, a role plus its content. The empty constructor lets a JSON reader build it,
 * and role stays null when a reply leaves it out.
 */
package ir.torvedor.commentmaker.dto;

public class Message {

    private String role;
    private String content;

    public Message() {
    }

    public Message(String role, String content) {
        this.role = role;
        this.content = content;
    }

    public String getRole() {
        return role;
    }

    public String getContent() {
        return content;
    }
}
