// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registries here don't
// serve: only the members the app calls. No ad is requested or shown.
package com.google.android.gms.ads;

/** An ad request; the stand-in carries nothing. */
public final class AdRequest {
   private AdRequest() {
   }

   public static final class Builder {
      public AdRequest build() {
         // Gives an empty request; the SDK builder's targeting options are absent.
         return new AdRequest();
      }
   }
}
