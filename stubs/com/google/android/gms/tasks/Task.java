// Stand-in for play-services-tasks (not served by the registry): the result of an operation that
// completes once, with or without an exception; listeners added later are called at once.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls listeners synchronously, at completion or when added afterwards, unlike Play services,
 * which posts them to the main thread.
 */
public class Task<TResult> {
    private final List<OnCompleteListener<TResult>> completeListeners = new ArrayList<>();
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public TResult getResult() {
        // A failed task throws IllegalStateException here, where Play services throws
        // RuntimeExecutionException.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return getResult();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        completeListeners.add(listener);
        if (complete) {
            listener.onComplete(this);
        }
        return this;
    }

    /**
     * The activity is ignored here; Play services removes the listener when the activity stops.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        successListeners.add(listener);
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (complete && exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    protected void setResult(TResult result) {
        this.result = result;
        this.complete = true;
        for (OnSuccessListener<? super TResult> listener : new ArrayList<>(successListeners)) {
            listener.onSuccess(result);
        }
        notifyComplete();
    }

    protected void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
        for (OnFailureListener listener : new ArrayList<>(failureListeners)) {
            listener.onFailure(exception);
        }
        notifyComplete();
    }

    private void notifyComplete() {
        for (OnCompleteListener<TResult> listener : new ArrayList<>(completeListeners)) {
            listener.onComplete(this);
        }
    }
}
