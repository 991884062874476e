/* Stand-in for the Mobile Ads SDK (no network, no real ads): the SDK's log, under the name its utilities use. */
package adsutil;

public final class AdsLog extends adslog.AdsLog {
}
