package app.compose.lambdas;

import android.content.Context;

import app.game.StartViewModel;

public final class AdBannerFactory extends k5.k_2 implements j5.c_2 {
    /**
     * adaptiveBannerFactory runs variant 0 and builds a banner. testBannerFactory runs variant 1,
     * which builds no view.
     */
    public static final AdBannerFactory adaptiveBannerFactory = new AdBannerFactory(1, 0);
    public static final AdBannerFactory testBannerFactory = new AdBannerFactory(1, 1);

    public final int variant;

    public AdBannerFactory(int arity, int variant) {
        this.variant = variant;
        super(arity);
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0: {
                Context context = (Context) obj;
                k5.j_2.f(context, "context");
                // A new view is created on every call and returned; this class keeps no reference
                // to it.
                U2.f_2 adView = new U2.f_2(context);
                adView.setAdSize(U2.e.h);
                String adUnitId;
                // Debuggable builds use the public test ad unit
                if ((adView.getContext().getApplicationInfo().flags & 2) != 0) {
                    adUnitId = "ca-app-pub-3940256099942544/6300978111";
                } else {
                    // Other builds pick the unit by the ordinal of StartViewModel.initialLevel.
                    // Ordinals 0 to 9 each map to one id, and any other throws L2.e, so a new
                    // level needs a case here.
                    switch (StartViewModel.initialLevel.ordinal()) {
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
                            throw new L2.e();
                    }
                }
                adView.setAdUnitId(adUnitId);
                C1.d_2 requestBuilder = new C1.d_2(22);
                adView.a(new U2.d_2(requestBuilder));
                return adView;
            }

            default: {
                // Casts its argument to c0.b_2 and reads a, so a wrong type throws
                // ClassCastException. Otherwise it returns W4.m_2.a.
                long value = ((c0.b_2) obj).a;
                return W4.m_2.a;
            }
        }
    }
}
