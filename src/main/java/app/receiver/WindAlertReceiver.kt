/* The alarm chain's wind path (AlertReceiver.showWindAlert) under the name the wind job uses. */
package app.receiver

typealias WindAlertReceiver = app.alerts4.AlertReceiver
