/*
 * Builds the main screen as three nested composable lambdas, all carried by one class and told
 * apart by an integer variant. The default variant places variant 1 inside AppTheme. Variant 1
 * picks a ViewModelFactory kind from the current game type, gets the game view model and a
 * StartViewModel from the nearest ViewModelStoreOwner, stores both on the activity and then places
 * variant 0 inside BackgroundSurface. Variant 0 reads those two activity fields and hands them to
 * the navigation host content. Variant 0 throws while either field is unset, so it depends on
 * variant 1 having run first, and the nesting ensures that.
 */
package app.ui.main;

import app.common.CardGameComposables;

import app.game.StartViewModel;
import app.game.ViewModelFactory;

import app.theme.ThemeKt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.michal.unomobile.MainActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each instance keeps the activity it writes to and reads from, so the nested instances created in
 * invoke share the same pair of view model fields.
 */
public final class MainScreenContent extends Lambda implements Function2 {
   /**
    * The values 0 and 1 select their own bodies, and every other value takes the default branch.
    */
   public final int variant;
   public final MainActivity activity;

   public MainScreenContent(MainActivity activity, int variant) {
      // An arity of 2 matches Function2: invoke receives the Composer and an Integer of change
      // flags.
      super(2);
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Unit unit = Unit.INSTANCE;
      MainActivity mainActivity = this.activity;
      switch(this.variant) {
      case 0:
         // Variant 0 shows the navigation content, using the view models that variant 1 stored on
         // the activity.
         Composer navComposer = (Composer)arg1;
         // When the masked change flags equal 2 and the composer allows it, the body is skipped, so
         // unchanged input reuses the previous output.
         if((((Number)arg2).intValue() & 11) == 2 && navComposer.getSkipping()) {
            navComposer.skipToGroupEnd();
         } else {
            ViewModel viewModel = mainActivity.viewModel;
            // A null field means variant 1 has not assigned it yet, and the Kotlin helper throws
            // an UninitializedPropertyAccessException that names the field.
            if(viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            StartViewModel mainViewModel = mainActivity.mainViewModel;
            if(mainViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
               throw null;
            }

            // Both fields are read on every run of this body, so a replacement stored by a later
            // run of variant 1 is passed on here.
            CardGameComposables.NavHostContent(viewModel, mainViewModel, null, navComposer, 72);
         }
         break;
      case 1:
         // Variant 1 creates the view models, so its body has to run before variant 0 can read
         // them.
         Composer rootComposer = (Composer)arg1;
         if((((Number)arg2).intValue() & 11) == 2 && rootComposer.getSkipping()) {
            rootComposer.skipToGroupEnd();
         } else {
            ViewModel gameViewModel;
            ViewModelFactory factory;
            ViewModelStoreOwner storeOwner;
            CreationExtras extras;
            ViewModel model;
            // The same Context goes into every ViewModelFactory built below.
            Context context = (Context)rootComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            createViewModel: {
               // The factory kind follows the game type: ordinals 0 to 5 use 1, 6 uses 4, 7 uses 0,
               // 8 uses 5 and 9 uses 3. Any other ordinal closes its group and throws
               // NoWhenBranchMatchedException.
               switch(StartViewModel.gameType.ordinal()) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
                  // The two endReplaceableGroup calls after the switch close the branch group opened here and
                  // the 1729797275 group opened next, so every branch must open exactly these two.
                  rootComposer.startReplaceableGroup(-1908492890);
                  factory = new ViewModelFactory(context, 1);
                  rootComposer.startReplaceableGroup(1729797275);
                  // Without a store owner in the composition there is nowhere to keep the view
                  // model, so this throws IllegalStateException.
                  storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(rootComposer, 0);
                  if(storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                  }

                  // This uses the owner's default creation extras when it offers them, otherwise
                  // CreationExtras.Empty.
                  if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                     extras = ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras();
                  } else {
                     extras = CreationExtras.Empty.INSTANCE;
                  }

                  // Every branch asks for the base ViewModel class with a null key, so all of them
                  // address the same entry in the owner's store. The factory, with its kind, is
                  // only called when the store has no instance for that entry yet.
                  gameViewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ViewModel.class), storeOwner, null, factory, extras, rootComposer, 0, 0);
                  // Leaving the labelled block jumps past the game-type-6 builder that follows the
                  // switch.
                  break createViewModel;
               case 6:
                  // Unlike the other cases, this exits only the switch, so control falls into the
                  // builder that sits below the switch inside the labelled block.
                  break;
               case 7:
                  rootComposer.startReplaceableGroup(-1908492700);
                  factory = new ViewModelFactory(context, 0);
                  rootComposer.startReplaceableGroup(1729797275);
                  storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(rootComposer, 0);
                  if(storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                  }

                  if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                     extras = ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras();
                  } else {
                     extras = CreationExtras.Empty.INSTANCE;
                  }

                  gameViewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ViewModel.class), storeOwner, null, factory, extras, rootComposer, 0, 0);
                  break createViewModel;
               case 8:
                  rootComposer.startReplaceableGroup(-1908492598);
                  factory = new ViewModelFactory(context, 5);
                  rootComposer.startReplaceableGroup(1729797275);
                  storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(rootComposer, 0);
                  if(storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                  }

                  if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                     extras = ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras();
                  } else {
                     extras = CreationExtras.Empty.INSTANCE;
                  }

                  gameViewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ViewModel.class), storeOwner, null, factory, extras, rootComposer, 0, 0);
                  break createViewModel;
               case 9:
                  rootComposer.startReplaceableGroup(-1908492503);
                  factory = new ViewModelFactory(context, 3);
                  rootComposer.startReplaceableGroup(1729797275);
                  storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(rootComposer, 0);
                  if(storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                  }

                  if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
                     extras = ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras();
                  } else {
                     extras = CreationExtras.Empty.INSTANCE;
                  }

                  gameViewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ViewModel.class), storeOwner, null, factory, extras, rootComposer, 0, 0);
                  break createViewModel;
               // Opening and closing an empty group before throwing keeps the start and end calls
               // paired on this path as well.
               default:
                  rootComposer.startReplaceableGroup(-1908494613);
                  rootComposer.endReplaceableGroup();
                  throw new NoWhenBranchMatchedException();
               }

               // Game type 6 leaves the switch and builds its view model here.
               rootComposer.startReplaceableGroup(-1908492792);
               factory = new ViewModelFactory(context, 4);
               rootComposer.startReplaceableGroup(1729797275);
               ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(rootComposer, 0);
               if(currentOwner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               }

               if(currentOwner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)currentOwner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               gameViewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ViewModel.class), currentOwner, null, factory, extras, rootComposer, 0, 0);
            }

            // These close the 1729797275 group first and then the branch group, the reverse of the
            // order in which they were opened.
            rootComposer.endReplaceableGroup();
            rootComposer.endReplaceableGroup();
            model = gameViewModel;
            // Variant 0 reads this field. It is stored again on each run, so it stays in step with
            // whatever instance the store returned.
            mainActivity.viewModel = model;
            // The StartViewModel always uses factory kind 2, whatever the game type.
            factory = new ViewModelFactory(context, 2);
            // This group is separate from the branch groups and is closed straight after the
            // request.
            rootComposer.startReplaceableGroup(1729797275);
            storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(rootComposer, 0);
            if(storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
               extras = ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = CreationExtras.Empty.INSTANCE;
            }

            // StartViewModel is a different class from ViewModel, so asking for it gets its own
            // entry in the store, apart from the game view model.
            model = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StartViewModel.class), storeOwner, null, factory, extras, rootComposer, 0, 0);
            rootComposer.endReplaceableGroup();
            // The cast relies on the request for StartViewModel.class returning that type.
            mainActivity.mainViewModel = (StartViewModel)model;
            // Variant 0 becomes the content of a full-size surface in the scheme's background colour,
            // and it only runs after both activity fields are set above.
            ThemeKt.BackgroundSurface((Function2) ComposableLambdaKt.composableLambda(rootComposer, 1786232173, true, new MainScreenContent(mainActivity, 0)), rootComposer, 6);
         }
         break;
      default:
         // The default variant is the outermost layer: it places variant 1 inside AppTheme, so the
         // view models are built within the theme's content.
         Composer themeComposer = (Composer)arg1;
         if((((Number)arg2).intValue() & 11) == 2 && themeComposer.getSkipping()) {
            themeComposer.skipToGroupEnd();
         } else {
            ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(themeComposer, -1044058734, true, new MainScreenContent(mainActivity, 1)), themeComposer, 384);
         }
      }

      // Every path that does not throw returns Unit, which is what a Function2 used as composable
      // content hands back.
      return unit;
   }
}
