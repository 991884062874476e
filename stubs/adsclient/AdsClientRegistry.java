/* Stand-in for the Mobile Ads SDK (no network, no real ads): the client's registry; its flag reader is the flag store. */
package adsclient;

public final class AdsClientRegistry {
    public static final AdsClientRegistry instance = new AdsClientRegistry();

    public final FlagStore flagReader = ClientSettings.instance.flags;
}
