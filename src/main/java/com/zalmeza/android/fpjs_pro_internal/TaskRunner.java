package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a task on a background executor.
 *
 * <p>The task is submitted to a shared executor. A successful
 * {@link Result} is returned once the task was submitted; if the
 * submission throws, a failed {@link Result} holding the exception
 * is returned instead.
 *
 * <p>No error is thrown on the caller side.
 */
public abstract class TaskRunner {

    public static void invokeTask(Function0 task) {
        task.invoke();
    }

    public static Object runOnExecutor(Task2 task) {
        try {
            ExecutorHolder.executor.submit(() -> TaskRunner.invokeTask(task));
            // Success means only that submit returned; the task may not have run yet, and its own
            // failures never reach this result.
            return Result.b(Unit.INSTANCE);
        } catch (Throwable t) {
            // Errors thrown by submit itself come back as a failure, not rethrown.
            return Result.b(ResultKt.createFailure(t));
        }
    }
}
