package com.bralazo.requires.bean;

/**
 * A piece of work for ThreadUtils.doTask: doOnIOThread gets the data on a background thread, and
 * doOnUIThread gets its result on the main thread.
 */
public abstract class Task<T> {
    private final T data;

    public Task(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public abstract T doOnIOThread(T data);

    public abstract void doOnUIThread(T data);
}
