/*
 * Serves two callbacks from one class, chosen by the variant field. Variant 0 takes an Android
 * Context and returns a new AdView that has already started loading a banner ad. Any other variant
 * takes a Compose Offset and returns Unit. Both shared instances are built with arity 1, so they
 * are called through the one-argument Function1.invoke. In variant 0 the ad unit id depends first
 * on whether the application is debuggable, then on the global StartViewModel.gameType read at
 * call time, so one factory can yield different units as the game type changes.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.ui.geometry.Offset;

import app.game.StartViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdBannerFactory extends Lambda implements Function1 {
    /**
     * Variant 0: invoke treats its argument as a Context and returns a banner AdView that has
     * begun loading.
     */
    public static final AdBannerFactory adaptiveBannerFactory = new AdBannerFactory(1, 0);
    /**
     * Variant 1 falls into the default branch of invoke. It builds no AdView; it only casts its
     * argument to Offset and returns Unit.
     */
    public static final AdBannerFactory testBannerFactory = new AdBannerFactory(1, 1);

    /**
     * Fixed at construction and switched on in every call: 0 selects the ad branch, and every
     * other value selects the Offset branch.
     */
    public final int variant;

    public AdBannerFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Context context = (Context) obj;
                // A null context throws here, before any AdView is built.
                Intrinsics.checkNotNullParameter(context, "context");
                AdView adView = new AdView(context);
                adView.setAdSize(AdSize.BANNER);
                String adUnitId;
                // Debuggable builds use the public test ad unit
                if ((adView.getContext().getApplicationInfo().flags & 2) != 0) {
                    adUnitId = "ca-app-pub-3940256099942544/6300978111";
                } else {
                    // Other builds pick the unit by the ordinal of StartViewModel.gameType.
                    // Ordinals 0 to 9 each map to one id, and any other throws NoWhenBranchMatchedException, so a new
                    // level needs a case here.
                    switch (StartViewModel.gameType.ordinal()) {
                        case 0: {
                            adUnitId = "YOUR_AD_UNIT_ID_0";
                            break;
                        }
                        case 1: {
                            adUnitId = "YOUR_AD_UNIT_ID_1";
                            break;
                        }
                        case 2: {
                            adUnitId = "YOUR_AD_UNIT_ID_2";
                            break;
                        }
                        case 3: {
                            adUnitId = "YOUR_AD_UNIT_ID_3";
                            break;
                        }
                        case 4: {
                            adUnitId = "YOUR_AD_UNIT_ID_4";
                            break;
                        }
                        case 5: {
                            adUnitId = "YOUR_AD_UNIT_ID_5";
                            break;
                        }
                        case 6: {
                            adUnitId = "YOUR_AD_UNIT_ID_6";
                            break;
                        }
                        case 7: {
                            adUnitId = "YOUR_AD_UNIT_ID_7";
                            break;
                        }
                        case 8: {
                            adUnitId = "YOUR_AD_UNIT_ID_8";
                            break;
                        }
                        case 9: {
                            adUnitId = "YOUR_AD_UNIT_ID_9";
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // The request carries no extra settings. loadAd starts an asynchronous load, so
                // the view is returned before any ad has arrived and may still show nothing.
                adView.setAdUnitId(adUnitId);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adView.loadAd(requestBuilder.build());
                return adView;
            }

            default: {
                // Casts its argument to Offset and reads its packed value, so a wrong type throws
                // ClassCastException. Otherwise it returns Unit.
                long value = ((Offset) obj).getPackedValue();
                return Unit.INSTANCE;
            }
        }
    }
}
