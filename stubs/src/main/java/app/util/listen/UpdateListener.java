/*
 * Stands in for an unidentified library update callback.
 */
package app.util.listen;

import app.util.holder.TypedHolder;

public interface UpdateListener {
    void onUpdate(TypedHolder newValue);
}
