// Wind alert screen (extras alerta_viento_id, severidad, mensaje, titulo); its content comes with the wind-screen issue.
package ar.com.tornera.apdf.ui.viento

class VientoActivity : androidx.activity.ComponentActivity()
