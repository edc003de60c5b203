/*
 * Bundles the result of a binding: dispositivoToken, bomberoId, cuartelId, apellido and nombre,
 * with no validation. equals compares all five strings by value, and hashCode mixes them in
 * declaration order.
 */
package app.alerts;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;
import runtime.ToStringHelper;

public final class BindingResult {

    public final String dispositivoToken;
    public final String bomberoId;
    public final String cuartelId;
    public final String apellido;
    public final String nombre;

    public BindingResult(String dispositivoToken, String bomberoId, String cuartelId, String apellido, String nombre) {
        // The arguments are stored as given, with no Checks calls, unlike DeviceBinding's
        // constructor.
        this.dispositivoToken = dispositivoToken;
        this.bomberoId = bomberoId;
        this.cuartelId = cuartelId;
        this.apellido = apellido;
        this.nombre = nombre;
    }

    /** Reads the link reply, whose five fields are all required (JsonParseFunction kind 2). */
    public static BindingResult decode(org.json.JSONObject json) {
        return (BindingResult) new app.api.JsonParseFunction(2).invoke(json);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindingResult)) {
            return false;
        }
        BindingResult result = (BindingResult) other;
        String v = result.dispositivoToken;
        return Intrinsics.areEqual(this.dispositivoToken, v)
                && Intrinsics.areEqual(this.bomberoId, result.bomberoId)
                && Intrinsics.areEqual(this.cuartelId, result.cuartelId)
                && Intrinsics.areEqual(this.apellido, result.apellido)
                && Intrinsics.areEqual(this.nombre, result.nombre);
    }

    @Override
    public int hashCode() {
        // Starts from dispositivoToken's hash times 31 and folds in bomberoId, cuartelId and
        // apellido through nested HashCombiner.combine calls with multiplier 31. nombre's hash is
        // added last.
        int v0 = this.dispositivoToken.hashCode() * 31;
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(v0, 31, this.bomberoId), 31, this.cuartelId), 31, this.apellido);
        return this.nombre.hashCode() + combined;
    }

    @Override
    public String toString() {
        // Prints as VinculacionResultado with snake_case names; ToStringHelper.finish appends
        // nombre and the closing parenthesis.
        StringBuilder sb = new StringBuilder("VinculacionResultado(dispositivo_token=");
        sb.append(this.dispositivoToken);
        sb.append(", bombero_id=");
        sb.append(this.bomberoId);
        sb.append(", cuartel_id=");
        sb.append(this.cuartelId);
        sb.append(", apellido=");
        sb.append(this.apellido);
        sb.append(", nombre=");
        return ToStringHelper.finish(sb, this.nombre, ")");
    }
}
