/* Stand-in for the Mobile Ads SDK (no network, no real ads): the state of the SDK's initialisation; it completes at once, with no adapters. */
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import ads.RequestSettings;
import com.google.android.gms.internal.ads.el;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsState {
    private static final MobileAdsState INSTANCE = new MobileAdsState();

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitializationCompleteListener> listeners = new ArrayList<>();
    public final RequestSettings requestSettings = new RequestSettings();
    public Manager manager;

    public static MobileAdsState instance() {
        return INSTANCE;
    }

    public void connect(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
    }

    /**
     * Gives a plain string in this stub, where the Mobile Ads SDK reports an InitializationStatus
     * object with a status for each adapter.
     */
    public String initializationStatus() {
        return initialized ? "READY" : "NOT_READY";
    }

    public void initializeOnCallingThread(Context context) {
        manager.initCallback.onComplete();
    }

    /** The settings manager the SDK talks to. */
    public static final class Manager {
        public InitCompleteCallback initCallback;
        public el adapterCreator;
        public RequestSettingsParcel requestSettings;

        public void setInitCallback(InitCompleteCallback callback) throws RemoteException {
            this.initCallback = callback;
        }

        public void setAdapterCreator(el creator) throws RemoteException {
            this.adapterCreator = creator;
        }

        public void setRequestSettings(RequestSettingsParcel settings) throws RemoteException {
            this.requestSettings = settings;
        }
    }
}
