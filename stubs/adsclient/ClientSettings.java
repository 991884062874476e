/* Stand-in for the Mobile Ads SDK (no network, no real ads): the client's settings, holding the flag store. */
package adsclient;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final FlagStore flags = new FlagStore();
}
