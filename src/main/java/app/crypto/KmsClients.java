/*
 * Holds a shared, thread-safe list of KmsClient instances and picks one for a key URI.
 */
package app.crypto;

import kms.KmsClient;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Registry of the available {@code KmsClient} instances.
 */
public abstract class KmsClients {
    /**
     * Public and mutable, so callers register clients by adding to it directly. As a
     * CopyOnWriteArrayList, the loop in getKmsClient walks a snapshot while other threads
     * register.
     */
    public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList();

    /**
     * Returns the first registered {@code KmsClient} when {@code keyUri} uses the
     * "android-keystore://" scheme.
     *
     * @param keyUri uri of the key
     * @throws GeneralSecurityException if cannot find a KmsClient
     */
    public static KmsClient getKmsClient(String keyUri) throws GeneralSecurityException {
        for (KmsClient client : clients) {
            KmsClient kmsClient = client; /* capture for synchronized */
            boolean supported;
            synchronized (kmsClient) {
                supported = keyUri.toLowerCase(Locale.US).startsWith("android-keystore://");
            }
            if (supported) {
                return client;
            }
        }
        // Reached when the scheme does not match, or when no client is registered, because an
        // empty list skips the loop.
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
