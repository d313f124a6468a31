/*
 * Checks that RandomIntervalScheduler schedules its first run during construction, 20 to 60
 * minutes ahead, and that it schedules again after each run, even when saving the comment throws.
 */
package ir.torvedor.commentmaker.config;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

import ir.torvedor.commentmaker.service.CommentService;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.scheduling.TaskScheduler;

class RandomIntervalSchedulerTest {

    @Test
    void runsAtRandomIntervalsAndReschedulesEvenWhenSavingFails() {
        TaskScheduler taskScheduler = mock(TaskScheduler.class);
        CommentService commentService = mock(CommentService.class);
        ArgumentCaptor<Runnable> task = ArgumentCaptor.forClass(Runnable.class);
        ArgumentCaptor<Date> time = ArgumentCaptor.forClass(Date.class);
        long now = System.currentTimeMillis();

        new RandomIntervalScheduler(taskScheduler, commentService);
        verify(taskScheduler).schedule(task.capture(), time.capture());
        long delay = time.getValue().getTime() - now;
        // The extra second of slack covers the time that passes between reading now and the
        // scheduling call.
        assertTrue(delay >= 20 * 60_000 && delay <= 60 * 60_000 + 1_000);

        task.getValue().run();
        // Stubbed after the first run, so that only the second run fails.
        doThrow(new RuntimeException()).when(commentService).saveComment();
        task.getValue().run();
        verify(commentService, times(2)).saveComment();
        // Three schedule calls: one from the constructor, plus one after each of the two runs.
        verify(taskScheduler, times(3)).schedule(any(Runnable.class), any(Date.class));
    }
}
