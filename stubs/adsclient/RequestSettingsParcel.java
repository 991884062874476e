/* Stand-in for the Mobile Ads SDK (no network, no real ads): request settings as sent to the settings manager. */
package adsclient;

import ads.RequestSettings;

public final class RequestSettingsParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestSettingsParcel(RequestSettings settings) {
        this.childDirectedTag = settings.childDirectedTag;
        this.underAgeTag = settings.underAgeTag;
    }
}
