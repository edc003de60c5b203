/*
 * The device's session with the station: it is active while a dispositivo_token is kept in its
 * secure storage.
 */
package session;

import storage.SecureStorage;

public final class SessionManager {
    public final SecureStorage storage;

    public SessionManager(SecureStorage storage) {
        this.storage = storage;
    }
}
