package ir.torvedor.commentmaker.config;

import ir.torvedor.commentmaker.service.CommentService;

import org.springframework.stereotype.Component;

@Component
public class SpringBatchConfig {


    private final CommentService commentService;

    public SpringBatchConfig(CommentService commentService) {
        this.commentService = commentService;
    }

    public void runJob() {
        try {
            commentService.saveComment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
