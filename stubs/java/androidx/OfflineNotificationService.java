// Stands in for Google Mobile Ads' WorkManager binder that schedules the offline notification; true when scheduled.
package androidx;

import android.os.RemoteException;

public interface OfflineNotificationService {
    boolean scheduleOfflineNotification(WrappedObject context, String message, String url) throws RemoteException;
}
