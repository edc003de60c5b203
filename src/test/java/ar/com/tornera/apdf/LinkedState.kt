package ar.com.tornera.apdf

import android.database.sqlite.SQLiteDatabase
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The linked state the alert tests start from: the phone linked to the seed's station through the
 * replacement server (POST vincular with its id, legajo and PIN), its device token and the station's
 * SMS prefix in the app's settings. Returns the device token.
 */
fun Host.vincular(): String {
    val conn = URL(server.baseUrl() + "/api/dispositivos/vincular").openConnection() as HttpURLConnection
    conn.requestMethod = "POST"
    conn.doOutput = true
    conn.setRequestProperty("Content-Type", "application/json")
    conn.outputStream.use {
        it.write("""{"id_unico":"AR-CBA-R12-Q18","legajo":"L-0142","pin":"482915"}""".toByteArray())
    }
    val token = JSONObject(conn.inputStream.bufferedReader().readText()).getJSONObject("datos").getString("dispositivo_token")
    app.container.settings.prefs.edit().putString("dispositivo_token", token)
        .putString("prefijo_sms_seguridad", "TORNERA").commit()
    return token
}

/** The rows of one of the app's tables, each as column -> value (none before the database is made). */
fun Host.rows(table: String): List<Map<String, String?>> {
    if (!app.getDatabasePath("tornera.db").exists()) return emptyList()
    val db = SQLiteDatabase.openDatabase(app.getDatabasePath("tornera.db").path, null, SQLiteDatabase.OPEN_READONLY)
    try {
        db.rawQuery("SELECT * FROM $table", null).use { c ->
            val rows = ArrayList<Map<String, String?>>()
            while (c.moveToNext()) rows.add(c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) })
            return rows
        }
    } finally {
        db.close()
    }
}

/** The intents that started the given activity or service, in order. */
fun Host.startedOf(cls: Class<*>): List<android.content.Intent> = started.filter { it.component?.className == cls.name }
