/*
 * A launcher activity whose onCreate hands the whole UI to Compose. The public view model fields
 * are written from outside the class, so they are null until composition fills them.
 */
package com.michal.unomobile;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function2;

import app.game.StartViewModel;
import app.ui.main.MainScreenContent;

/**
 * The launcher activity. MainScreenContent variant 1 fills both view model fields before
 * variant 0 reads them, and variant 2 wraps it in the app's theme.
 */
public final class MainActivity extends ComponentActivity {
   public ViewModel viewModel;
   public StartViewModel mainViewModel;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A null parent makes the content a root composition; the key and the true flag are passed
      // to composableLambdaInstance as they stand.
      ComponentActivityKt.setContent(this, null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(-1027445547, true, new MainScreenContent(this, 2)));
   }
}
