/*
 * Stands in for Firebase Messaging's RemoteMessage with the two fields the service reads under their
 * obfuscated names: d, the message's extras, and e, the data map filtered from them (null until the
 * service builds it).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class RemoteMessage {
    public Bundle d;
    public ArrayMap<String, String> e;

    public RemoteMessage(Bundle bundle) {
        this.d = bundle;
    }
}
