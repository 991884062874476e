/*
 * Checks the app.tasks classes: a TaskCompletionSource completes a task, and ListenerDispatcher,
 * AllTasksListener and ExecutorForwarder entries are put straight into a task's listener list.
 * Callbacks run on the main-thread and background executors, so tests wait with Screens.await
 * before comparing what the listeners recorded or what outcome reached a derived task.
 */
package com.dorvilor.ichhabnochnie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import app.tasks.AllTasksListener;
import app.tasks.ExecutorForwarder;
import app.tasks.FailureListener;
import app.tasks.ListenerDispatcher;
import app.tasks.OnCanceledListener;
import app.tasks.OnCompleteListener;
import app.tasks.SuccessListener;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /** Completes a task as the action says, then tries the two other completions, which must not count. */
    private static List<String> heardAfter(Consumer<TaskCompletionSource> complete) throws Exception {
        // Synchronized since dispatchers on the two executors may add to it at the same time.
        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        TaskCompletionSource source = new TaskCompletionSource();
        source.task.listeners.add(new ListenerDispatcher(TaskExecutors.mainThreadExecutor,
            (OnCompleteListener) task -> heard.add("complete")));
        source.task.listeners.add(new ListenerDispatcher(TaskExecutors.backgroundExecutor,
            (SuccessListener) result -> heard.add("success " + result)));
        source.task.listeners.add(new ListenerDispatcher(TaskExecutors.mainThreadExecutor,
            (FailureListener) e -> heard.add("failure " + e.getMessage())));
        source.task.listeners.add(new ListenerDispatcher(TaskExecutors.backgroundExecutor,
            (OnCanceledListener) () -> heard.add("canceled")));
        complete.accept(source);
        // None of these late completions may show up in the result, and the test only passes if
        // they return without throwing.
        source.setResult("late");
        source.setException(new Exception("late"));
        source.task.trySetCanceled();
        // Added after completion, it must still fire once.
        source.task.listeners.add(new ListenerDispatcher(TaskExecutors.mainThreadExecutor,
            (OnCompleteListener) task -> heard.add("added later")));
        // Three entries are due: complete, the matching outcome and added later. The sleep lets a
        // wrong or repeated callback land so the comparison catches it, and sorting removes the
        // executors' arrival order.
        Screens.await(() -> heard.size() == 3);
        Thread.sleep(50);
        Collections.sort(heard);
        return heard;
    }

    @Test
    public void completionReachesTheMatchingListenersOnce() throws Exception {
        // The expected lists are sorted, not in arrival order: for a cancel, "canceled" precedes
        // "complete" because a comes before o.
        assertEquals(List.of("added later", "complete", "success 7"), heardAfter(source -> source.setResult(7)));
        assertEquals(List.of("added later", "complete", "failure kaputt"),
            heardAfter(source -> source.setException(new Exception("kaputt"))));
        assertEquals(List.of("added later", "canceled", "complete"), heardAfter(source -> source.task.trySetCanceled()));
    }

    @Test
    public void allTasksListenerLetsFailureWinOverCancelOverSuccess() {
        TaskImpl all = new TaskImpl();
        AllTasksListener listener = new AllTasksListener(3, all);
        // A cancel and a failure leave the combined task pending until the third callback, a
        // success, completes it as failed, so failure outranks cancel.
        listener.onCanceled();
        listener.onFailure(new Exception("kaputt"));
        assertFalse(all.isComplete());
        listener.onSuccess(null);
        assertTrue(all.getException() instanceof ExecutionException);
        // The cancel is not counted here: one failure out of three.
        assertEquals("1 out of 3 underlying tasks failed", all.getException().getMessage());

        TaskImpl canceled = new TaskImpl();
        listener = new AllTasksListener(2, canceled);
        listener.onSuccess(null);
        // Without a failure, one cancel among two tasks makes it canceled.
        listener.onCanceled();
        assertTrue(canceled.canceled);

        TaskImpl succeeded = new TaskImpl();
        listener = new AllTasksListener(1, succeeded);
        listener.onSuccess("x");
        assertTrue(succeeded.isSuccessful());
    }

    @Test
    public void readmeExampleDoublesTheResult() throws Exception {
        List<Object> printed = new ArrayList<>();
        TaskCompletionSource source = new TaskCompletionSource();
        TaskImpl doubled = new TaskImpl();
        // Mode 0 maps the result on the background executor: 21 gives 42, which completes doubled
        // and then reaches the main-thread listener.
        source.task.listeners.add(new ExecutorForwarder(TaskExecutors.backgroundExecutor,
            task -> (Integer) task.getResult() * 2, doubled, 0));
        doubled.listeners.add(new ListenerDispatcher(TaskExecutors.mainThreadExecutor,
            (OnCompleteListener) task -> printed.add(task.getResult())));
        source.setResult(21);
        Screens.await(() -> !printed.isEmpty());
        assertEquals(List.of(42), printed);

        TaskImpl failed = new TaskImpl();
        IllegalStateException thrown = new IllegalStateException();
        // doubled is already complete and the executor runs inline, so the continuation runs
        // inside add, and its exception becomes failed's own, unwrapped.
        doubled.listeners.add(new ExecutorForwarder(Runnable::run, task -> { throw thrown; }, failed, 0));
        assertSame(thrown, failed.getException());
    }

    @Test
    public void forwarderMode1TakesTheOutcomeOfTheReturnedTask() throws Exception {
        TaskCompletionSource first = new TaskCompletionSource();
        // first is complete before the forwarders are added, so they must still pick up its
        // result; the inner tasks complete only afterwards.
        first.setResult("los");
        TaskImpl[] forwarded = new TaskImpl[4];
        TaskCompletionSource[] inner = new TaskCompletionSource[3];
        for (int i = 0; i < 4; i++) {
            int which = i;
            if (i < 3) {
                inner[i] = new TaskCompletionSource();
            }
            forwarded[i] = new TaskImpl();
            first.task.listeners.add(new ExecutorForwarder(Runnable::run,
                task -> which < 3 ? inner[which].task : null, forwarded[i], 1));
        }
        inner[0].setResult("weiter");
        inner[1].setException(new Exception("kaputt"));
        inner[2].task.trySetCanceled();
        Screens.await(() -> forwarded[0].isComplete() && forwarded[1].isComplete() && forwarded[2].isComplete());
        assertEquals("weiter", forwarded[0].getResult());
        assertEquals("kaputt", forwarded[1].getException().getMessage());
        assertTrue(forwarded[2].canceled);
        // A null returned task fails forwarded[3] with a NullPointerException.
        assertTrue(forwarded[3].getException() instanceof NullPointerException);
    }
}
