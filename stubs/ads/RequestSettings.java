/* Stand-in for the Mobile Ads SDK (no network, no real ads): request settings; -1 leaves a tag unset. */
package ads;

public final class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
