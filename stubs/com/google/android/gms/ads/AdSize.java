// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registries here don't
// serve: only the members the app calls. No ad is requested or shown.
package com.google.android.gms.ads;

/** A banner size in dp. */
public final class AdSize {
   public static final AdSize BANNER = new AdSize(320, 50);

   private final int width;
   private final int height;

   public AdSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public int getWidth() {
      return width;
   }

   public int getHeight() {
      return height;
   }
}
