/*
 * Stands in for androidx.profileinstaller.ProfileInstallReceiver (the library is not served; the
 * app declares no such receiver, so it never receives anything).
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
