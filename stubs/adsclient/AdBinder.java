/* Stand-in for the Mobile Ads SDK (no network, no real ads): the link to a loaded ad, holding its content callback. */
package adsclient;

import android.os.RemoteException;

public final class AdBinder {
    public ContentCallbackAdapter contentCallback;

    public void setContentCallback(ContentCallbackAdapter contentCallback) throws RemoteException {
        this.contentCallback = contentCallback;
    }
}
