/*
 * Stands in for Play services' Task, OnSuccessListener and Continuation (com.google.android.gms
 * tasks), which can't be had here. A Task is already complete: with a result or with an exception.
 */
package com.google.android.gms.tasks

import java.util.concurrent.Executor

class Task(private val result: Any?, val exception: Exception?) {
    /** addOnSuccessListener: runs the listener on the executor only when the task succeeded. */
    fun addSuccessListener(executor: Executor, listener: OnSuccessListener): Task {
        if (exception == null) executor.execute { listener.onSuccess(result) }
        return this
    }

    fun continueWith(executor: Executor, continuation: Continuation) {
        executor.execute { continuation.then(this) }
    }
}

fun interface OnSuccessListener {
    fun onSuccess(result: Any?)
}

fun interface Continuation {
    fun then(task: Task): Any?
}
