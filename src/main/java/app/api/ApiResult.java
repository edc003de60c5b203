/*
 * The outcome of one server call: OkResult with the parsed data, or ErrorResult with the server's
 * error code and message. It is sealed, so a Kotlin when over both needs no else branch.
 */
package app.api;

public abstract sealed class ApiResult<T> permits OkResult, ErrorResult {
}
