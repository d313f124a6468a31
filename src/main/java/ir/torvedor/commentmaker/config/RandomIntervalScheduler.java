package ir.torvedor.commentmaker.config;

import ir.torvedor.commentmaker.service.CommentService;

import java.time.Duration;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.stereotype.Component;

@Component
public class RandomIntervalScheduler {

    private static final Logger logger = LoggerFactory.getLogger(RandomIntervalScheduler.class);

    private final TaskScheduler taskScheduler;
    private final CommentService commentService;
    private ScheduledFuture<?> future;

    public RandomIntervalScheduler(TaskScheduler taskScheduler, CommentService commentService) {
        this.taskScheduler = taskScheduler;
        this.commentService = commentService;
        scheduleNextRun();
    }

    private void scheduleNextRun() {
        long delay = getRandomDelayMillis();
        logger.info(new Date(System.currentTimeMillis() + delay) + " currentTimeMillis");
        future = taskScheduler.schedule(this::runTask, new Date(System.currentTimeMillis() + delay));
    }

    private void runTask() {
        try {
            commentService.saveComment();
        } catch (Exception e) {
            e.printStackTrace();
        }
        scheduleNextRun(); // برنامه ریزی مجدد
    }

    private long getRandomDelayMillis() {
        long min = Duration.ofMinutes(20).toMillis();
        long max = Duration.ofMinutes(60).toMillis();
        return min + new Random().nextLong(max - min);
    }
}
