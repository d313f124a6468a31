package ir.torvedor.commentmaker.service;

import java.util.Locale;
import java.util.Random;

import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class CommentMakerService {

    private final MessageSource messageSource;
    private final TogetherService togetherService;

    public CommentMakerService(MessageSource messageSource, TogetherService togetherService) {
        this.messageSource = messageSource;
        this.togetherService = togetherService;
    }

    private final Random random = new Random();

    public String getComment(String productName) {
        return togetherService.ask(getRandomPrompt(productName));
    }

    public String getRandomPrompt(String productName) {
        int promptNumber = random.nextInt(120) + 1;
        return messageSource.getMessage("prompt." + promptNumber, new Object[]{productName}, Locale.forLanguageTag("fa"));
    }
}
