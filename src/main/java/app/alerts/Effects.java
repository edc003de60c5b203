/*
 * Immutable set of five independent flags for one received alert: whether it is new, and whether
 * to store it, acknowledge it, start the siren and open the alert screen. Nothing here enforces
 * any combination of flags. Two Effects are equal exactly when all five flags match.
 */
package app.alerts;

/**
 * Efectos a ejecutar al recibir una alerta.
 */
public final class Effects {

    /** esNueva */
    public final boolean isNew;
    /** registrarEnBase */
    public final boolean storeInDb;
    /** enviarAck */
    public final boolean sendAck;
    /** arrancarSirena */
    public final boolean triggerSiren;
    /** abrirPantallaDeAlerta */
    public final boolean openAlertScreen;

    public Effects(
            boolean isNew,
            boolean storeInDb,
            boolean sendAck,
            boolean triggerSiren,
            boolean openAlertScreen
    ) {
        // Flags are stored as passed, with no derivation between them.
        this.isNew = isNew;
        this.storeInDb = storeInDb;
        this.sendAck = sendAck;
        this.triggerSiren = triggerSiren;
        this.openAlertScreen = openAlertScreen;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Effects)) return false;
        Effects e = (Effects) other;
        return isNew == e.isNew
                && storeInDb == e.storeInDb
                && sendAck == e.sendAck
                && triggerSiren == e.triggerSiren
                && openAlertScreen == e.openAlertScreen;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false; the five values are folded with
     * multiplier 31, so flag order matters.
     */
    @Override public int hashCode() {
        int result = Boolean.hashCode(isNew);
        result = 31 * result + Boolean.hashCode(storeInDb);
        result = 31 * result + Boolean.hashCode(sendAck);
        result = 31 * result + Boolean.hashCode(triggerSiren);
        result = 31 * result + Boolean.hashCode(openAlertScreen);
        return result;
    }

    @Override public String toString() {
        return "Efectos(esNueva=" + isNew + ", registrarEnBase=" + storeInDb
                + ", enviarAck=" + sendAck + ", arrancarSirena=" + triggerSiren
                + ", abrirPantallaDeAlerta=" + openAlertScreen + ")";
    }
}
