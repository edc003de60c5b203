/*
 * Registers AEAD support when the class is first loaded. The static block first builds a map from
 * primitive class to factory, rejecting a second factory for the same primitive, and then calls
 * registerAll. Any GeneralSecurityException raised there is rethrown as
 * ExceptionInInitializerError, so the class fails to initialize instead of running
 * half-registered.
 */
package app.crypto.aead;

import A2.d_2;
import A2.f_2;

import G2.i0_2;
import G2.y_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import util.Messages;

import app.crypto.j_2;

public abstract class AeadRegistry {

    static {
        d_2[] factories = new d_2[]{new d_2(z2.c_2.class, 9)};
        HashMap byPrimitive = new HashMap();
        d_2[] array = factories;
        int count = factories.length;

        d_2 factory;
        Class<?> primitiveClass;
        // Only one factory per primitive type is allowed.
        for(int index = 0; index < count; ++index) {
            factory = array[index];
            // With the single z2.c_2 factory here the check never fires, but adding a second one
            // for the same class would throw while the class loads.
            if (byPrimitive.containsKey(factory.a_2)) {
                primitiveClass = factory.a_2;
                throw new IllegalArgumentException(Messages.format(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }

            byPrimitive.put(factory.a_2, factory);
        }

        if (factories.length > 0) {
            primitiveClass = factories[0].a_2;
        }

        Collections.unmodifiableMap(byPrimitive);
        int configNameField = i0_2.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }

    }

    /**
     * Passes an f_2 built from y_2.class, the factory array and 8 to j_2.e with true, then passes
     * an AeadKeyManager to j_2.f. The factory array is built anew on each call.
     */
    public static void registerAll() throws GeneralSecurityException {
        d_2[] factories = new d_2[]{new d_2(z2.c_2.class, 9)};
        j_2.e(new f_2(y_2.class, factories, 8), true);
        j_2.f(new AeadKeyManager());
    }

}
