/*
 * The handler of the fused last-known fix at the start of tracking: CallbackAdapter's kind 1,
 * which records a non-null location as the service's lastLocation.
 */
package callbacks

typealias StartResultHandler = app.api.CallbackAdapter
