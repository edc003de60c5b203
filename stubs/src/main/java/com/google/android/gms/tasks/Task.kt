/*
 * Stands in for Play services' Task, OnSuccessListener and Continuation (com.google.android.gms
 * tasks), which can't be had here. A Task is already complete, with a result or with an exception;
 * a success listener added without an executor runs on the main thread, as Play services runs it
 * by default.
 */
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class Task<TResult>(private val result: TResult?, val exception: Exception?) {
    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> =
        addSuccessListener({ Handler(Looper.getMainLooper()).post(it) }, listener)

    /** addOnSuccessListener(executor, listener): runs the listener only when the task succeeded. */
    fun addSuccessListener(executor: Executor, listener: OnSuccessListener<in TResult>): Task<TResult> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) executor.execute { listener.onSuccess(result as TResult) }
        return this
    }

    fun continueWith(executor: Executor, continuation: Continuation<TResult>) {
        executor.execute { continuation.then(this) }
    }
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface Continuation<TResult> {
    fun then(task: Task<TResult>): Any?
}
