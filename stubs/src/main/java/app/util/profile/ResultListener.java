/*
 * Stands in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback.
 */
package app.util.profile;

import java.io.Serializable;

public interface ResultListener {
    void onResultReceived(int code, Serializable data);

    void onDiagnosticCompressed();
}
