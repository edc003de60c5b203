/*
 * Stands in for Play services' Task and OnSuccessListener (com.google.android.gms.tasks), which
 * can't be had here. A Task is already complete, with a result or with an exception; a success
 * listener runs on the main thread, as Play services runs it by default.
 */
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<TResult>(private val result: TResult?, val exception: Exception?) {
    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) Handler(Looper.getMainLooper()).post { listener.onSuccess(result as TResult) }
        return this
    }
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}
