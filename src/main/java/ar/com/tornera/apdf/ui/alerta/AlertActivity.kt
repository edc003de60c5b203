// Alert screen for an operational alert (extra codigo_alerta); its content comes with the alert-screen issue.
package ar.com.tornera.apdf.ui.alerta

class AlertActivity : androidx.activity.ComponentActivity()
