/* Stand-in for the Mobile Ads SDK (no network, no real ads): a banner's size in dp. */
package ads;

import android.content.Context;

public final class BannerSize {
    public final int widthDp;
    public final int heightDp;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** The given width with the standard banner height of 50 dp. */
    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize(widthDp, 50);
    }
}
