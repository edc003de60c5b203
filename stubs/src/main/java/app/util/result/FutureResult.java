/*
 * Stands in for androidx.room.RoomOpenHelper.ValidationResult: whether the schema is as expected,
 * and the expected/found text when it is not.
 */
package app.util.result;

public final class FutureResult {
    public final String message;
    public final boolean valid;

    public FutureResult(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
