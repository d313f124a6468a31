package ir.torvedor.commentmaker.controller;

import ir.torvedor.commentmaker.service.CommentService;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/chat")
public class ChatController {

    private final CommentService commentService;

    public ChatController(CommentService commentService) {
        this.commentService = commentService;
    }

    @GetMapping
    public void chat() {
        commentService.saveComment();
    }
}
