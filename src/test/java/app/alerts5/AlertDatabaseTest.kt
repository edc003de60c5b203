/*
 * Checks the alert response and wind alert repositories from the app's container against the
 * database held in AppDatabase.instance. A repeated alert code keeps one row and reports no
 * effects the second time. Wind messages that differ only in spacing count as one alert. A queued
 * response updates the alert row and adds a response row. Each test reads the stored rows back
 * through the DAOs or a raw SQL query.
 */
package app.alerts5

import app.alerts.AlertResponse
import app.alerts.AlertSource
import app.alerts.Category
import app.alerts.Effects
import app.alerts.IncomingAlert
import app.alerts.IncomingWindAlert
import app.alerts.Level
import app.alerts.ResponseStatus
import app.alerts.Severity
import ar.com.tornera.apdf.TorneRaApp
import ar.com.tornera.apdf.datos.db.AppDatabase
import kotlinx.coroutines.runBlocking
import l1.o_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The alert tables through the repositories, on the database TorneRaApp builds ("tornera.db"). */
@RunWith(RobolectricTestRunner::class)
class AlertDatabaseTest {
    private val container = (RuntimeEnvironment.getApplication() as TorneRaApp).container
    /**
     * A getter rather than a stored value, so each read picks up the instance the repositories
     * opened during this test; the !! fails the test if none is open.
     */
    private val db get() = AppDatabase.instance!!

    // The database is a process-wide static: each test starts from a new one.
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Only the code varies between calls, so two alerts built here differ in nothing but codigo.
     */
    private fun alert(codigo: String) = IncomingAlert(
        codigo, null, Level.ROJO_EMERGENCIA, Category.INCENDIO_ESTRUCTURAL, "San Martín 120", "Frente a la plaza",
        "Dotación completa", "TORNERA", AlertSource.SMS, "+5491100000000",
    )

    @Test
    fun repeatedAlertCodeIsStoredOnce() = runBlocking {
        val repository = container.alertResponseRepository
        // The first insert reports all five effects as true; the same code again reports none, and
        // the table still holds the single code.
        assertEquals(Effects(true, true, true, true, true), repository.insertResponse(alert("A-100")))
        assertEquals(Effects(false, false, false, false, false), repository.insertResponse(alert("A-100")))
        assertEquals(listOf("A-100"), db.alertDao().getAll().map { it.codigoAlerta })
    }

    @Test
    fun windMessagesDifferingInSpacingAreOneAlertAndBlankIdFallsBackToSms() = runBlocking {
        val repository = container.windAlertRepository
        // The blank id with source SMS gives the key "SMS:Viento fuerte", from the source and the
        // message with its double space collapsed and its trailing space trimmed. The FCM message
        // "Viento fuerte" then matches that message, so saveIfNew returns -1 even though it
        // carries its own id "V-7".
        assertNotEquals(-1L, repository.saveIfNew(IncomingWindAlert(" ", Severity.MEDIA, "Viento", "Viento  fuerte ", AlertSource.SMS, null)))
        assertEquals(-1L, repository.saveIfNew(IncomingWindAlert("V-7", Severity.MEDIA, "Viento", "Viento fuerte", AlertSource.FCM, null)))
        assertEquals("SMS:Viento fuerte", db.windDao().findByMessage("Viento fuerte")?.alertaVientoId)
    }

    @Test
    fun queuedResponseUpdatesAlertAndKeepsDeliveryFlag() = runBlocking {
        val repository = container.alertResponseRepository
        repository.insertResponse(alert("A-200"))
        // The alert row ends up with canal APP. The response row keeps the reception channel FCM,
        // and the false here leaves entregada at 0.
        repository.queueResponse("A-200", AlertResponse(ResponseStatus.EN_CAMINO, 10), AlertSource.FCM, false)
        val stored = db.alertDao().findByCodigo("A-200")!!
        assertEquals(listOf("EN_CAMINO", 10, "APP"), listOf(stored.estadoRespuesta, stored.etaMinutos, stored.canalRespuesta))
        // Reads the respuestas table directly with the code bound as the one parameter, since the
        // test reads this table through no DAO.
        val query = o_2.acquire("SELECT estado, eta_minutos, canal_recepcion, entregada FROM respuestas WHERE codigo_alerta = ?", 1)
        query.bindString(1, "A-200")
        db.n(query, null).use { row ->
            row.moveToFirst()
            assertEquals(listOf("EN_CAMINO", 10, "FCM", 0), listOf(row.getString(0), row.getInt(1), row.getString(2), row.getInt(3)))
            // A count of 1 shows that queueing wrote a single response row for the code.
            assertEquals(1, row.count)
        }
    }
}
