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
    private final String model;
    private final String apiKey;

    public TogetherService(TogetherApiClient apiClient,
                           @Value("${TogetherApiClient.model}") String model,
                           @Value("${TogetherApiClient.token}") String apiKey) {
        this.apiClient = apiClient;
        this.model = model;
        this.apiKey = apiKey;
    }


    public String ask(String userMessage) {
        ChatRequest request = new ChatRequest(
                model,
                List.of(new Message("user", userMessage))
        );

        ChatResponse response = apiClient.chat(apiKey, request);
        return response.getChoices().get(0).getMessage().getContent();
    }
}
