package ir.torvedor.commentmaker.openfeign;

import ir.torvedor.commentmaker.dto.ChatRequest;
import ir.torvedor.commentmaker.dto.ChatResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

@FeignClient(name = "togetherClient", url = "${TogetherApiClient.url}")
public interface TogetherApiClient {

    @PostMapping(value = "/chat/completions")
    ChatResponse chat(
            @RequestHeader("Authorization") String apiKey,
            @RequestBody ChatRequest request
    );
}
