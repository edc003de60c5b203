/*
 * The app's protected settings file (the device token and the link data), kept in the encrypted
 * preferences the settings store opens.
 */
package storage;

import o1.d_2;

public final class SecureStorage {
    public final d_2 preferences;

    public SecureStorage(d_2 preferences) {
        this.preferences = preferences;
    }
}
