/*
 * Immutable personnel record for one firefighter: badge number, names, and the medical and
 * emergency-contact details kept with them. Blood type and both emergency-contact fields may be
 * null. hashCode calls the other fields' hashCode directly, so those fields are expected to be
 * present. Equality spans all eight fields, so records that differ only in an allergy note are
 * distinct.
 */
package app.alerts;

import java.util.Objects;

/**
 * Ficha del bombero.
 */
public final class FirefighterRecord {

    /** legajo */
    public final String badgeNumber;
    /** apellido */
    public final String lastName;
    /** nombre */
    public final String firstName;
    /** grupo_sanguineo (nullable) */
    public final String bloodType;
    /** alergias_medicamentos */
    public final String allergies;
    /** condiciones_medicas */
    public final String medicalConditions;
    /** contacto_emergencia_nombre (nullable) */
    public final String emergencyContactName;
    /** contacto_emergencia_telefono (nullable) */
    public final String emergencyContactPhone;

    public FirefighterRecord(
            String badgeNumber,
            String lastName,
            String firstName,
            String bloodType,
            String allergies,
            String medicalConditions,
            String emergencyContactName,
            String emergencyContactPhone
    ) {
        // Arguments are stored unchanged; no field is trimmed, checked or copied.
        this.badgeNumber = badgeNumber;
        this.lastName = lastName;
        this.firstName = firstName;
        this.bloodType = bloodType;
        this.allergies = allergies;
        this.medicalConditions = medicalConditions;
        this.emergencyContactName = emergencyContactName;
        this.emergencyContactPhone = emergencyContactPhone;
    }

    /**
     * Every field goes through Objects.equals, so null blood types or contacts on both sides count
     * as equal.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirefighterRecord)) return false;
        FirefighterRecord o = (FirefighterRecord) other;
        return Objects.equals(badgeNumber, o.badgeNumber)
                && Objects.equals(lastName, o.lastName)
                && Objects.equals(firstName, o.firstName)
                && Objects.equals(bloodType, o.bloodType)
                && Objects.equals(allergies, o.allergies)
                && Objects.equals(medicalConditions, o.medicalConditions)
                && Objects.equals(emergencyContactName, o.emergencyContactName)
                && Objects.equals(emergencyContactPhone, o.emergencyContactPhone);
    }

    /**
     * Starts from badgeNumber's hash and folds in the rest with multiplier 31. The three nullable
     * fields add 0 when null, which keeps the hash defined for records without a blood type or an
     * emergency contact.
     */
    @Override public int hashCode() {
        int result = badgeNumber.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + firstName.hashCode();
        result = 31 * result + (bloodType == null ? 0 : bloodType.hashCode());
        result = 31 * result + allergies.hashCode();
        result = 31 * result + medicalConditions.hashCode();
        result = 31 * result + (emergencyContactName == null ? 0 : emergencyContactName.hashCode());
        result = 31 * result + (emergencyContactPhone == null ? 0 : emergencyContactPhone.hashCode());
        return result;
    }

    /**
     * Prints every field with its Spanish key, from legajo through contacto_emergencia_telefono.
     */
    @Override public String toString() {
        return "FichaBombero(legajo=" + badgeNumber + ", apellido=" + lastName + ", nombre=" + firstName
                + ", grupo_sanguineo=" + bloodType + ", alergias_medicamentos=" + allergies
                + ", condiciones_medicas=" + medicalConditions
                + ", contacto_emergencia_nombre=" + emergencyContactName
                + ", contacto_emergencia_telefono=" + emergencyContactPhone + ")";
    }
}
