/*
 * Stand in for Compose runtime's CompositionLocal (ScopeKey: E.W0_2) and ValueHolder (ScopeValue),
 * the key and value types of the composition-local map, under invented names.
 */
package app.compose.runtime

typealias ScopeKey = E.W0_2

interface ScopeValue
