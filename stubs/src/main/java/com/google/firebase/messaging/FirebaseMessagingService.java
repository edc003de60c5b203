/*
 * Stands in for Firebase Messaging's FirebaseMessagingService, which can't be had here (no Google
 * server). It is a plain Service; a message or a new token is delivered by calling
 * onMessageReceived or onNewToken on it, as FCM would (the start's push and token steps, the tests).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
