/*
 * The companion of AlertaFirebaseMessagingService. The service keeps its log tag as its own static
 * field, so the companion holds nothing.
 */
package tasks;

public final class FcmServiceCompanion {
}
