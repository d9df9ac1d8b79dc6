package com.bralazo.requires.bean;

/**
 * A piece of work for ThreadUtils.doTask: doOnIOThread(data) runs on a worker thread, then
 * doOnUIThread(result) runs on the main thread with what it returned.
 */
public abstract class Task<T> {
    private T data;

    public Task(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public abstract T doOnIOThread(T data);

    public abstract void doOnUIThread(T data);
}
