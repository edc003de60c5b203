/*
 * Sections the root screen can be asked to show instead of its default one. PERMISOS is the
 * permissions onboarding, shown after linking and when "Revisar permisos" asks for it.
 */
package app.sections;

public enum Section {
    PERMISOS
}
