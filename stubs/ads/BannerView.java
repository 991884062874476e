/* Stand-in for the Mobile Ads SDK (no network, no real ads): the banner view. */
package ads;

import android.content.Context;

public final class BannerView extends BannerViewBase {
    public BannerView(Context context) {
        super(context);
    }
}
