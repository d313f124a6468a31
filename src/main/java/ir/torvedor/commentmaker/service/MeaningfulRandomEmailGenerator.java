package ir.torvedor.commentmaker.service;

import java.util.Random;

import org.springframework.stereotype.Service;

@Service
public class MeaningfulRandomEmailGenerator {

    private static final String[] PERSIAN_NAMES = {
            "amir", "mohammad", "sara", "fatemeh", "reza",
            "neda", "ali", "mina", "ahmad", "zahra"
    };

    private static final String[] PERSIAN_ADJECTIVES = {
            "ghavi", "ziba", "dokhtar", "pirooz", "dost",
            "shirin", "tond", "janan", "delnavaz", "ravand"
    };

    private static final String[] DOMAINS = {
            "gmail.com", "yahoo.com", "outlook.com", "hotmail.com"
    };

    public String generatePersianEmail() {
        Random random = new Random();

        String name = PERSIAN_NAMES[random.nextInt(PERSIAN_NAMES.length)];
        String adjective = PERSIAN_ADJECTIVES[random.nextInt(PERSIAN_ADJECTIVES.length)];
        int number = random.nextInt(9999);
        String domain = DOMAINS[random.nextInt(DOMAINS.length)];

        return name + adjective + number + "@" + domain;
    }
}
