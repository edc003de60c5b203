/*
 * The wind-alert DAO under the name the wind repository uses.
 */
package app.alerts6

typealias WindAlertDao = KeyData
