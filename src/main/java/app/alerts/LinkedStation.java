/*
 * Immutable description of one linked station: its unique id, number, name, SMS prefix, and the
 * region, federation and province it belongs to. Every field counts for equality and hashing. So
 * two values with the same uniqueId but a different name are distinct.
 */
package app.alerts;

import java.util.Objects;

/**
 * CuartelVinculado: datos de un cuartel vinculado.
 */
public final class LinkedStation {

    /** id_unico */
    public final String uniqueId;
    /** numero_cuartel */
    public final String stationNumber;
    /** nombre */
    public final String name;
    /** prefijo_sms_seguridad */
    public final String smsPrefix;
    /** regional */
    public final String region;
    /** federacion */
    public final String federation;
    /** provincia */
    public final String province;

    public LinkedStation(
            String uniqueId,
            String stationNumber,
            String name,
            String smsPrefix,
            String region,
            String federation,
            String province
    ) {
        // Values are stored exactly as passed; nothing is validated or derived.
        this.uniqueId = uniqueId;
        this.stationNumber = stationNumber;
        this.name = name;
        this.smsPrefix = smsPrefix;
        this.region = region;
        this.federation = federation;
        this.province = province;
    }

    /**
     * Compares all seven String fields with Objects.equals, one by one, stopping at the first
     * mismatch.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkedStation)) return false;
        LinkedStation o = (LinkedStation) other;
        return Objects.equals(uniqueId, o.uniqueId)
                && Objects.equals(stationNumber, o.stationNumber)
                && Objects.equals(name, o.name)
                && Objects.equals(smsPrefix, o.smsPrefix)
                && Objects.equals(region, o.region)
                && Objects.equals(federation, o.federation)
                && Objects.equals(province, o.province);
    }

    /**
     * Folds the seven hashes with multiplier 31, starting from uniqueId, and covers the same
     * fields as equals so the two stay consistent.
     */
    @Override public int hashCode() {
        int result = uniqueId.hashCode();
        result = 31 * result + stationNumber.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + smsPrefix.hashCode();
        result = 31 * result + region.hashCode();
        result = 31 * result + federation.hashCode();
        result = 31 * result + province.hashCode();
        return result;
    }

    /**
     * Labels each value with its Spanish field key.
     */
    @Override public String toString() {
        return "CuartelVinculado(id_unico=" + uniqueId + ", numero_cuartel=" + stationNumber
                + ", nombre=" + name + ", prefijo_sms_seguridad=" + smsPrefix + ", regional=" + region
                + ", federacion=" + federation + ", provincia=" + province + ")";
    }
}
