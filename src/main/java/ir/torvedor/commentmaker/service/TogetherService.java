package ir.torvedor.commentmaker.service;

import ir.torvedor.commentmaker.dto.ChatRequest;
import ir.torvedor.commentmaker.dto.ChatResponse;
import ir.torvedor.commentmaker.dto.Message;
import ir.torvedor.commentmaker.openfeign.TogetherApiClient;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TogetherService {
    private final TogetherApiClient apiClient;
    private final String MODEL;
    private final String API_KEY;

    public TogetherService(TogetherApiClient apiClient,
                           @Value("${TogetherApiClient.model}") String MODEL,
                           @Value("${TogetherApiClient.token}") String API_KEY) {
        this.apiClient = apiClient;
        this.MODEL = MODEL;
        this.API_KEY = API_KEY;
    }


    public String ask(String userMessage) {
        ChatRequest request = new ChatRequest(
                MODEL,
                List.of(new Message("user", userMessage))
        );

        ChatResponse response = apiClient.chat(API_KEY, request);
        return response.getChoices().get(0).getMessage().getContent();
    }
}
