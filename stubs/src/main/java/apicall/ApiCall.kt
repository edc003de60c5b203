/*
 * Stands in for Play services' TaskApiCall (its Builder is the no-argument constructor, the built
 * call the four-argument one) and ListenerHolder.ListenerKey under invented names.
 */
package apicall

import playservices.PlayFeature

class TaskCall() {
    var autoResolve = false
    var remoteCall: Any? = null
    var methodKey = 0
    var features: Array<PlayFeature>? = null

    constructor(builder: TaskCall, features: Array<PlayFeature>?, autoResolve: Boolean, methodKey: Int) : this() {
        this.remoteCall = builder.remoteCall
        this.features = features
        this.autoResolve = autoResolve
        this.methodKey = methodKey
    }
}

class ListenerToken(val listener: Any, val type: String)
