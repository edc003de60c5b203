/*
 * Contract for turning KeyData into an object, together with the classes of that object and of its
 * key.
 */
package app.crypto;

import app.crypto.proto.KeyData;

/*
 * Builds an object from a {@code KeyData} and reports the classes it works with.
 */
public interface KeyManager {
    public Object toPrimitive(KeyData keyData);
    public Class getPrimitiveClass();
    public Class getKeyClass();

}
