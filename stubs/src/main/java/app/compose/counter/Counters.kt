/*
 * Stand in for kotlinx.collections.immutable's DeltaCounter (ChangeCounter: the first commit's
 * counter.DeltaCounter) and MutabilityOwnership (EditOwner) under invented names.
 */
package app.compose.counter

typealias ChangeCounter = counter.DeltaCounter

class EditOwner
