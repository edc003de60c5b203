/*
 * Holds the SQL text of three UPDATE statements, selected by kind. Kind 0 sets alerta_id on
 * alertas, 1 sets the four reply columns on alertas, and any other value sets acusada_en on
 * alertas_de_viento. Callers bind the placeholders themselves, in the order of the question marks.
 */
package app.alerts6;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

import l1.q_2;

public final class UpdateStatement extends q_2 {
    public final int kind;

    public UpdateStatement(AppDatabase_Impl database_Impl, int i) {
        super(database_Impl);
        this.kind = i;
    }

    @Override
    public final String c() {
        switch (this.kind) {
            case 0:
                return "UPDATE alertas SET alerta_id = ? WHERE codigo_alerta = ?";
            case 1:
                return "UPDATE alertas SET estado_respuesta = ?, eta_minutos = ?, canal_respuesta = ?, respondida_en = ? WHERE codigo_alerta = ?";
            default:
                return "UPDATE alertas_de_viento SET acusada_en = ? WHERE alerta_viento_id = ?";
        }
    }
}
