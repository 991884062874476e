/* Stand-in for the Mobile Ads SDK (no network, no real ads): a banner that shows a plain placeholder of its size. */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerViewBase extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;

    public BannerViewBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    /**
     * A missing size gives NullPointerException, an unset unit ID nothing; the SDK's loadAd throws
     * IllegalStateException for either.
     */
    public void load(AdRequestData request) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Werbung");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        float density = getResources().getDisplayMetrics().density;
        removeAllViews();
        addView(placeholder, new LayoutParams((int) (adSize.widthDp * density), (int) (adSize.heightDp * density)));
    }
}
