package app.ui.main;

import app.common.CardGameComposables;

import app.game.StartViewModel;
import app.game.ViewModelFactory;

import app.theme.ThemeKt;

import G.a1_2;

import K.A_2;
import K.Composer;
import K.ProvidedValue;

import I.ColorScheme;

import L1.CreationExtras;

import L5.d_2;

import M1.LocalViewModelStoreOwner;

import P0.Dp;

import W4.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.michal.unomobile.MainActivity;

import d0.Color;
import d0.I_2;

import j5.Function2;

import k5.Intrinsics;
import k5.Lambda;
import k5.Reflection;

import w0.P_2;

/**
 * One lambda class with three variants chosen by variant. Any value other than 0 or 1 applies
 * AppTheme around variant 1. Variant 1 creates both view models and the surface, and variant 0
 * shows the navigation host.
 */
public final class MainScreenContent extends Lambda implements Function2 {
   public final int variant;
   public final MainActivity activity;

   public MainScreenContent(MainActivity activity, int variant) {
      super(2);
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Unit unit = Unit.a;
      MainActivity mainActivity = this.activity;
      switch(this.variant) {
      case 0:
         Composer navComposer = (Composer)arg1;
         // When the masked change flags equal 2 and the composer allows it, P() skips the body, so
         // unchanged input reuses the previous output.
         if((((Number)arg2).intValue() & 11) == 2 && navComposer.A()) {
            navComposer.P();
         } else {
            // Variant 1 assigns both fields before it builds this variant. A null here means it
            // ran out of order, and the call throws.
            ViewModel viewModel = mainActivity.viewModel;
            if(viewModel == null) {
               Intrinsics.k("viewModel");
               throw null;
            }

            StartViewModel mainViewModel = mainActivity.mainViewModel;
            if(mainViewModel == null) {
               Intrinsics.k("mainViewModel");
               throw null;
            }

            CardGameComposables.NavHostContent(viewModel, mainViewModel, null, navComposer, 72);
         }
         break;
      case 1:
         Composer rootComposer = (Composer)arg1;
         if((((Number)arg2).intValue() & 11) == 2 && rootComposer.A()) {
            rootComposer.P();
         } else {
            ViewModel gameViewModel;
            ViewModelFactory factory;
            ViewModelStoreOwner storeOwner;
            CreationExtras extras;
            ViewModel model;
            Context context = (Context)rootComposer.l(P_2.b);
            createViewModel: {
               // The factory mode follows the level: ordinals 0 to 5 use 1, 6 uses 4, 7 uses 0, 8
               // uses 5 and 9 uses 3. Any other ordinal closes its group and throws L2.e.
               switch(StartViewModel.initialLevel.ordinal()) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
                  // The two r(false) calls after the switch close the branch group opened here and
                  // the 1729797275 group opened next, so every branch must open exactly these two.
                  rootComposer.W(-1908492890);
                  factory = new ViewModelFactory(context, 1);
                  rootComposer.W(1729797275);
                  storeOwner = LocalViewModelStoreOwner.a(rootComposer);
                  // Composing without a ViewModelStoreOwner is an error, not a fallback.
                  if(storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                  }

                  // This uses the owner's default creation extras when it offers them, otherwise
                  // L1.a_2.b.
                  if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                     extras = ((HasDefaultViewModelProviderFactory)storeOwner).d();
                  } else {
                     extras = L1.a_2.b;
                  }

                  gameViewModel = d_2.L(Reflection.a(ViewModel.class), storeOwner, factory, extras, rootComposer);
                  break createViewModel;
               case 6:
                  break;
               case 7:
                  rootComposer.W(-1908492700);
                  factory = new ViewModelFactory(context, 0);
                  rootComposer.W(1729797275);
                  storeOwner = LocalViewModelStoreOwner.a(rootComposer);
                  if(storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                  }

                  if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                     extras = ((HasDefaultViewModelProviderFactory)storeOwner).d();
                  } else {
                     extras = L1.a_2.b;
                  }

                  gameViewModel = d_2.L(Reflection.a(ViewModel.class), storeOwner, factory, extras, rootComposer);
                  break createViewModel;
               case 8:
                  rootComposer.W(-1908492598);
                  factory = new ViewModelFactory(context, 5);
                  rootComposer.W(1729797275);
                  storeOwner = LocalViewModelStoreOwner.a(rootComposer);
                  if(storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                  }

                  if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                     extras = ((HasDefaultViewModelProviderFactory)storeOwner).d();
                  } else {
                     extras = L1.a_2.b;
                  }

                  gameViewModel = d_2.L(Reflection.a(ViewModel.class), storeOwner, factory, extras, rootComposer);
                  break createViewModel;
               case 9:
                  rootComposer.W(-1908492503);
                  factory = new ViewModelFactory(context, 3);
                  rootComposer.W(1729797275);
                  storeOwner = LocalViewModelStoreOwner.a(rootComposer);
                  if(storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                  }

                  if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                     extras = ((HasDefaultViewModelProviderFactory)storeOwner).d();
                  } else {
                     extras = L1.a_2.b;
                  }

                  gameViewModel = d_2.L(Reflection.a(ViewModel.class), storeOwner, factory, extras, rootComposer);
                  break createViewModel;
               default:
                  rootComposer.W(-1908494613);
                  rootComposer.r(false);
                  throw new L2.e();
               }

               // Level 6 leaves the switch and builds its view model here.
               rootComposer.W(-1908492792);
               factory = new ViewModelFactory(context, 4);
               rootComposer.W(1729797275);
               ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.a(rootComposer);
               if(currentOwner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               }

               if(currentOwner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)currentOwner).d();
               } else {
                  extras = L1.a_2.b;
               }

               gameViewModel = d_2.L(Reflection.a(ViewModel.class), currentOwner, factory, extras, rootComposer);
            }

            rootComposer.r(false);
            rootComposer.r(false);
            model = gameViewModel;
            // This is stored before variant 0 is built further down, and variant 0 reads this
            // field.
            mainActivity.viewModel = model;
            // The StartViewModel always uses factory mode 2, whatever the level.
            factory = new ViewModelFactory(context, 2);
            rootComposer.W(1729797275);
            storeOwner = LocalViewModelStoreOwner.a(rootComposer);
            if(storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
               extras = ((HasDefaultViewModelProviderFactory)storeOwner).d();
            } else {
               extras = L1.a_2.b;
            }

            model = d_2.L(Reflection.a(StartViewModel.class), storeOwner, factory, extras, rootComposer);
            rootComposer.r(false);
            mainActivity.mainViewModel = (StartViewModel)model;
            FillElement fillElement = SizeKt.b;
            long containerColor = ((ColorScheme)rootComposer.l(I.d_2.a)).n;
            // Variant 0 becomes the surface content, and it only runs after both activity fields
            // are set above.
            S.a_2 content = S.b_2.b(1786232173, rootComposer, new MainScreenContent(mainActivity, 0));
            A_2 elevationLocal = I.o_2.a;
            rootComposer.W(-513881741);
            g4.e shape = I_2.a;
            ColorScheme colorScheme = (ColorScheme)rootComposer.l(I.d_2.a);
            long contentColor;
            // containerColor is the scheme's n slot read just above, so this chain normally yields
            // o. An earlier slot with the same colour value would win first, so the order of
            // checks matters.
            if(Color.c(containerColor, colorScheme.a)) {
               contentColor = colorScheme.b;
            } else if(Color.c(containerColor, colorScheme.f)) {
               contentColor = colorScheme.g;
            } else if(Color.c(containerColor, colorScheme.j)) {
               contentColor = colorScheme.k;
            } else if(Color.c(containerColor, colorScheme.n)) {
               contentColor = colorScheme.o;
            } else if(Color.c(containerColor, colorScheme.w)) {
               contentColor = colorScheme.x;
            } else if(Color.c(containerColor, colorScheme.c_3)) {
               contentColor = colorScheme.d;
            } else if(Color.c(containerColor, colorScheme.h)) {
               contentColor = colorScheme.i;
            } else if(Color.c(containerColor, colorScheme.l)) {
               contentColor = colorScheme.m;
            } else if(Color.c(containerColor, colorScheme.y)) {
               contentColor = colorScheme.z;
            } else if(Color.c(containerColor, colorScheme.u_2)) {
               contentColor = colorScheme.v;
            } else {
               long unspecified = Color.j;
               if(Color.c(containerColor, colorScheme.p)) {
                  contentColor = colorScheme.q;
               } else if(Color.c(containerColor, colorScheme.r)) {
                  contentColor = colorScheme.s;
               } else if(!Color.c(containerColor, colorScheme.D) && !Color.c(containerColor, colorScheme.F) && !Color.c(containerColor, colorScheme.G) && !Color.c(containerColor, colorScheme.H) && !Color.c(containerColor, colorScheme.I) && !Color.c(containerColor, colorScheme.J)) {
                  contentColor = unspecified;
               } else {
                  contentColor = colorScheme.q;
               }
            }

            // When no pairing matched, keep the content colour currently provided through I.e.a.
            if(contentColor == Color.j) {
               contentColor = ((Color)rootComposer.l(I.e.a)).a;
            }

            float elevation = 0.0F;
            // Elevation is 0, so the absolute value equals the inherited one, e.g. 2 dp stays 2
            // dp.
            float absoluteElevation = ((Dp)rootComposer.l(I.o_2.a)).m + elevation;
            // Children see the chosen content colour and the absolute elevation through these two
            // provided values.
            ProvidedValue[] providedValues = new ProvidedValue[2];
            Color boxedColor = new Color(contentColor);
            providedValues[0] = I.e.a.a(boxedColor);
            Dp elevationValue = new Dp(absoluteElevation);
            providedValues[1] = I.o_2.a.a(elevationValue);
            K.d_2.b(providedValues, S.b_2.b(-70914509, rootComposer, new a1_2(fillElement, shape, containerColor, absoluteElevation, null, elevation, content, 1)), rootComposer, 48);
            rootComposer.r(false);
         }
         break;
      default:
         Composer themeComposer = (Composer)arg1;
         if((((Number)arg2).intValue() & 11) == 2 && themeComposer.A()) {
            themeComposer.P();
         } else {
            // Both AppTheme flags are passed as false, and the themed content is variant 1.
            ThemeKt.AppTheme(false, false, S.b_2.b(-1044058734, themeComposer, new MainScreenContent(mainActivity, 1)), themeComposer, 384);
         }
      }

      return unit;
   }
}
