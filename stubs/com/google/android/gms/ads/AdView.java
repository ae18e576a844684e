// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registries here don't
// serve: only the members the app calls. No ad is requested or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The banner view: a plain grey placeholder of the banner's size with the word "Ad" on it.
 * Loading an ad does nothing else.
 */
public final class AdView extends TextView {
   private AdSize adSize;
   private String adUnitId;

   public AdView(Context context) {
      super(context);
      setText("Ad");
      setGravity(Gravity.CENTER);
      setTextColor(Color.BLACK);
      setBackgroundColor(Color.LTGRAY);
   }

   public void setAdSize(AdSize adSize) {
      this.adSize = adSize;
      float density = getResources().getDisplayMetrics().density;
      setMinimumWidth((int) (adSize.getWidth() * density));
      setMinimumHeight((int) (adSize.getHeight() * density));
   }

   public AdSize getAdSize() {
      return adSize;
   }

   public void setAdUnitId(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public String getAdUnitId() {
      return adUnitId;
   }

   /**
    * Does nothing here, while the SDK's loadAd fetches an ad for the unit id and shows it.
    */
   public void loadAd(AdRequest request) {
   }
}
