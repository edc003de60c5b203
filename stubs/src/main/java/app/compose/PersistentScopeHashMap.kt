/* Stands in for Compose runtime's PersistentCompositionLocalHashMap under an invented name: E.n0_2. */
package app.compose

typealias PersistentScopeHashMap = E.n0_2
