package game;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.common.ComposeCalls;
import app.compose.lambdas.DispatchLambda;
import app.compose.lambdas.LaunchScopeCoroutine;
import app.datastore.PrefsSnapshot;
import app.game.GameViewModel;
import app.game.MenuFillLambda;
import app.game.StartViewModel;
import app.game.actions.ExitAppAction;
import app.game.actions.NavigationAction;
import app.theme.AppColors;
import app.ui.lambdas.ComposeRenderer;
import deck.CardDeckType;
import deck.ItemRequest;
import deck.RequestEntry;
import game.Answer;
import game.StackingMode;

public abstract class GameUiHelpers {
    public static final Painter rememberImagePainter(Integer model, Composer composer) {
        composer.startReplaceableGroup(-1494234083);
        // The model is a drawable id. The image loader this painter came from is not served here,
        // so the drawable is read with the Compose resource painter.
        Painter painter = PainterResources_androidKt.painterResource(model, composer, 0);
        composer.endReplaceableGroup();
        return painter;
    }

    /** Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits. */
    public static final long packIntPair(int first, int second) {
        // The mask stops second from sign-extending. first = 1 with second = -1 gives
        // 0x00000001FFFFFFFF, while without the mask the result would be -1.
        return second & 0xffffffffL | (long) first << 32;
    }

    public static final void MainMenuScreen(int changedFlags, Composer composer, NavHostController navController,
            GameViewModel viewModel, StartViewModel mainViewModel, Modifier modifier) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        composer.startRestartGroup(1294555865);
        EffectsKt.rememberCoroutineScope(null, composer, 0, 1).getClass();
        Boolean trueValue = Boolean.TRUE;
        Flow themeFlow = viewModel.getRepo().getDarkModeFlow();
        long background = Intrinsics.areEqual((Boolean) SnapshotStateKt.collectAsState(themeFlow, trueValue, null, composer, 56, 2).getValue(), trueValue)
                ? AppColors.dark()
                : AppColors.light();
        float buttonSize = 100;
        float buttonPadding = 10;
        Boolean falseValue = Boolean.FALSE;
        State collectedQ = SnapshotStateKt.collectAsState(viewModel.getRepo().getDiscardAfterDrawingFlow(), falseValue, null, composer, 56, 2);
        State collectedR = SnapshotStateKt.collectAsState(viewModel.getRepo().getShuffleDeckFlow(), falseValue, null, composer, 56, 2);
        State collectedS = SnapshotStateKt.collectAsState(viewModel.getRepo().getPlayDraw4IfNoSameSuitFlow(), falseValue, null, composer, 56, 2);
        State collectedO = SnapshotStateKt.collectAsState(viewModel.getRepo().getMessagesOnFlow(), falseValue, null, composer, 56, 2);
        State collectedP = SnapshotStateKt.collectAsState(viewModel.getRepo().getSpecialCardAsFirstCardFlow(), falseValue, null, composer, 56, 2);
        Long defaultTime = 0L;
        State timeState = SnapshotStateKt.collectAsState(viewModel.getRepo().getStageDelayFlow(), defaultTime, null, composer, 56, 2);
        State themeState = SnapshotStateKt.collectAsState(themeFlow, trueValue, null, composer, 56, 2);
        State collectedZ = SnapshotStateKt.collectAsState(viewModel.getRepo().getSwapOnSevenPlayedFlow(), falseValue, null, composer, 56, 2);
        State collectedA = SnapshotStateKt.collectAsState(viewModel.getRepo().getCallUnoFlow(), trueValue, null, composer, 56, 2);
        State collectedB = SnapshotStateKt.collectAsState(viewModel.getRepo().getSoundOnFlow(), trueValue, null, composer, 56, 2);
        State collectedC = SnapshotStateKt.collectAsState(viewModel.getRepo().getPlayJustDrawnCardFlow(), falseValue, null, composer, 56, 2);
        State collectedD = SnapshotStateKt.collectAsState(viewModel.getRepo().getDiscardSameValueFlow(), falseValue, null, composer, 56, 2);
        State collectedE = SnapshotStateKt.collectAsState(viewModel.getRepo().getDiscardSameColorFlow(), falseValue, null, composer, 56, 2);
        State collectedF = SnapshotStateKt.collectAsState(viewModel.getRepo().getDrawUntilDiscardableFlow(), falseValue, null, composer, 56, 2);
        State collectedG = SnapshotStateKt.collectAsState(viewModel.getRepo().getSwapOnZeroPlayedFlow(), falseValue, null, composer, 56, 2);
        State collectedH = SnapshotStateKt.collectAsState(viewModel.getRepo().getSpecialCardEndsGameFlow(), falseValue, null, composer, 56, 2);
        State collectedI = SnapshotStateKt.collectAsState(viewModel.getRepo().getBeatSkipCardFlow(), trueValue, null, composer, 56, 2);
        State collectedK = SnapshotStateKt.collectAsState(viewModel.getRepo().getBeatDraw2CardFlow(), trueValue, null, composer, 56, 2);
        State collectedJ = SnapshotStateKt.collectAsState(viewModel.getRepo().getBeatDraw4CardFlow(), trueValue, null, composer, 56, 2);
        State collectedL = SnapshotStateKt.collectAsState(viewModel.getRepo().getReverseAsSkipFlow(), falseValue, null, composer, 56, 2);
        State collectedM = SnapshotStateKt.collectAsState(viewModel.getRepo().getStartWithThreeFlow(), falseValue, null, composer, 56, 2);
        State collectedN = SnapshotStateKt.collectAsState(viewModel.getRepo().getShowColorSymbolFlow(), falseValue, null, composer, 56, 2);
        State collectedT = SnapshotStateKt.collectAsState(viewModel.getRepo().getDifficultyFlow(), null, null, composer, 56, 2);
        State gameModeState = SnapshotStateKt.collectAsState(viewModel.getRepo().getCardDesignFlow(), null, null, composer, 56, 2);
        State cardStyleState = SnapshotStateKt.collectAsState(viewModel.getRepo().getCardFaceFlow(), null, null, composer, 56, 2);
        Answer defaultOption = Answer.No;
        State optionState = SnapshotStateKt.collectAsState(viewModel.getRepo().getDraw2ColorMattersFlow(), defaultOption, null, composer, 56, 2);
        Integer defaultCount = 1;
        State countState = SnapshotStateKt.collectAsState(viewModel.getRepo().getAndroidsCountFlow(), defaultCount, null, composer, 56, 2);
        Integer defaultLimit = 7;
        State limitState = SnapshotStateKt.collectAsState(viewModel.getRepo().getCardsCountToDealFlow(), defaultLimit, null, composer, 56, 2);
        PrefsSnapshot settings = viewModel.getPrefs();
        // combinedFlag reads settings.undoEnabled and settings.level before both are overwritten below, so
        // settings.reverseAsSkip gets the values left by the previous pass.
        boolean combinedFlag = Intrinsics.areEqual(settings.undoEnabled, trueValue) && settings.level == 1;
        StackingMode defaultMatchRule = StackingMode.SameSuitOrValue;
        State matchRuleState = SnapshotStateKt.collectAsState(viewModel.getRepo().getColorRuleFlow(), defaultMatchRule, null, composer, 56, 2);
        Integer defaultIndex = 0;
        State indexState = SnapshotStateKt.collectAsState(viewModel.getRepo().getActiveAndroidsFlow(), defaultIndex, null, composer, 56, 2);
        State valuesState = SnapshotStateKt.collectAsState(viewModel.getRepo().getBotWins(), null, null, composer, 56, 2);
        State namesState = SnapshotStateKt.collectAsState(viewModel.getRepo().getPlayerNamesFlow(), null, null, composer, 56, 2);
        // The MenuFillLambda job is started again on every pass for as long as settings.tags stays null.
        if (settings.tags == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuFillLambda(viewModel, null));
        }
        // A null names value leaves the earlier settings.tags in place.
        if ((String[]) namesState.getValue() != null) {
            settings.tags = (String[]) namesState.getValue();
        }
        // Every collected value is copied into settings on each pass. Until the flows deliver
        // values, the Uno call, sound, skip and draw-two/draw-four stacking and the theme start as
        // TRUE, the other flags as FALSE, the bot count as 1, the cards to deal as 7 and the delay
        // as 0. Each setting goes to the PrefsSnapshot field that the game reads for it; the raw
        // reverse-as-skip flag goes to undoEnabled, and keepScreenOn has no
        // reader.
        settings.drawUntilPlayable = (Boolean) collectedF.getValue();
        settings.level = ((Number) countState.getValue()).intValue();
        settings.sameValueRequired = (Boolean) collectedD.getValue();
        settings.sameSuitRequired = (Boolean) collectedE.getValue();
        settings.onlyDrawnCard = (Boolean) collectedC.getValue();
        settings.soundEnabled = (Boolean) collectedB.getValue();
        settings.reverseAsSkip = combinedFlag;
        settings.cardsToDeal = ((Number) limitState.getValue()).intValue();
        settings.matchRule = (StackingMode) matchRuleState.getValue();
        settings.darkThemeEnabled = (Boolean) themeState.getValue();
        settings.stackSkip = (Boolean) collectedI.getValue();
        settings.suitBeforeDrawFour = (Boolean) collectedS.getValue();
        settings.shuffleDeck = (Boolean) collectedR.getValue();
        settings.drawTwoSameSuit = (Answer) optionState.getValue();
        settings.drawAndPlay = (Boolean) collectedQ.getValue();
        settings.stageDelay = ((Number) timeState.getValue()).longValue();
        settings.specialFirstCardAllowed = (Boolean) collectedP.getValue();
        settings.endWithSpecialCard = (Boolean) collectedH.getValue();
        settings.swapOnZero = (Boolean) collectedG.getValue();
        settings.cardDeckType = (CardDeckType) gameModeState.getValue();
        settings.itemRequest = (ItemRequest) cardStyleState.getValue();
        settings.difficulty = (RequestEntry) collectedT.getValue();
        settings.swapOnSeven = (Boolean) collectedZ.getValue();
        settings.lastCardRule = (Boolean) collectedA.getValue();
        settings.messagesOn = (Boolean) collectedO.getValue();
        settings.stackDrawTwo = (Boolean) collectedK.getValue();
        settings.stackDrawFour = (Boolean) collectedJ.getValue();
        settings.keepScreenOn = (Boolean) collectedN.getValue();
        settings.startWithThree = (Boolean) collectedM.getValue();
        Integer[] values = (Integer[]) valuesState.getValue();
        ((Number) indexState.getValue()).intValue();
        // settings.undoEnabled is written last, after combinedFlag has already taken the old value.
        settings.undoEnabled = (Boolean) collectedL.getValue();
        ObserveMainViewModel(mainViewModel, composer, 8);
        Modifier baseModifier = Modifier.Companion;
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        Shape shape = RectangleShapeKt.getRectangleShape();
        Modifier columnBase = ComposeCalls.background(fillMaxSize, background, shape);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), horizontalAlignment, composer, 54);
        int columnHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBase);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        boolean hasApplier = composer.getApplier() instanceof Applier;
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeCalls.updaterSet(composer, columnPolicy, setPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeCalls.updaterSet(composer, columnLocals, setLocals);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            composer.updateRememberedValue(columnHash);
            composer.apply(columnHash, setHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposeCalls.updaterSet(composer, columnModifier, setModifier);
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceEvenly();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        MeasurePolicy topRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54);
        int topRowHash = composer.getCompoundKeyHash();
        CompositionLocalMap topRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier topRowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeCalls.updaterSet(composer, topRowPolicy, setPolicy);
        ComposeCalls.updaterSet(composer, topRowLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topRowHash)) {
            composer.updateRememberedValue(topRowHash);
            composer.apply(topRowHash, setHash);
        }
        ComposeCalls.updaterSet(composer, topRowModifier, setModifier);
        Modifier firstClickable = ComposeCalls.clickable(
                ComposeCalls.size(baseModifier, buttonSize), InteractionSourceKt.MutableInteractionSource(), null,
                new NavigationAction(navController, 6));
        RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
        Modifier firstClipped = ClipKt.clip(firstClickable, buttonShape);
        long overlayColor = ComposeCalls.black();
        Modifier firstButton = ComposeCalls.padding(
                ComposeCalls.background(firstClipped, ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding);
        ImageKt.Image(PainterResources_androidKt.painterResource(2131231009, composer, 0), StringResources_androidKt.stringResource(2131820705, composer, 0), firstButton, null, null, 0.0F, null, composer,
                8, 120);
        Modifier secondButton = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(
                ComposeCalls.clickable(ComposeCalls.size(baseModifier, buttonSize),
                        InteractionSourceKt.MutableInteractionSource(), null, new NavigationAction(navController, 7)), buttonShape),
                ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding);
        ImageKt.Image(PainterResources_androidKt.painterResource(2131231011, composer, 0), StringResources_androidKt.stringResource(2131820716, composer, 0), secondButton, null, null, 0.0F, null,
                composer, 8, 120);
        composer.endNode();
        MeasurePolicy middlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer, 54);
        int middleHash = composer.getCompoundKeyHash();
        CompositionLocalMap middleLocals = composer.getCurrentCompositionLocalMap();
        Modifier middleModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeCalls.updaterSet(composer, middlePolicy, setPolicy);
        ComposeCalls.updaterSet(composer, middleLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), middleHash)) {
            composer.updateRememberedValue(middleHash);
            composer.apply(middleHash, setHash);
        }
        ComposeCalls.updaterSet(composer, middleModifier, setModifier);
        // The third button is 20 larger than the others, 120 against 100.
        Modifier thirdButton = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(
                ComposeCalls.clickable(ComposeCalls.size(baseModifier,
                        20 + buttonSize), InteractionSourceKt.MutableInteractionSource(), null, new NavigationAction(navController, 8)), buttonShape),
                ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding);
        ImageKt.Image(PainterResources_androidKt.painterResource(2131230998, composer, 0), StringResources_androidKt.stringResource(2131820696, composer, 0), thirdButton, null, null, 0.0F, null,
                composer, 8, 120);
        SpacerKt.Spacer(ComposeCalls.height(baseModifier, 30), composer, 6);
        // The fourth button gets double padding, 20 instead of 10.
        Modifier fourthButton = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(
                ComposeCalls.clickable(ComposeCalls.size(baseModifier, buttonSize),
                        InteractionSourceKt.MutableInteractionSource(), null, new NavigationAction(navController, 9)), buttonShape),
                ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding + buttonPadding);
        ImageKt.Image(PainterResources_androidKt.painterResource(2131230994, composer, 0), StringResources_androidKt.stringResource(2131820696, composer, 0), fourthButton, null, null, 0.0F, null,
                composer, 8, 120);
        composer.endNode();
        MeasurePolicy bottomRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54);
        int bottomRowHash = composer.getCompoundKeyHash();
        CompositionLocalMap bottomRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier bottomRowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeCalls.updaterSet(composer, bottomRowPolicy, setPolicy);
        ComposeCalls.updaterSet(composer, bottomRowLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomRowHash)) {
            composer.updateRememberedValue(bottomRowHash);
            composer.apply(bottomRowHash, setHash);
        }
        ComposeCalls.updaterSet(composer, bottomRowModifier, setModifier);
        Modifier fifthButton = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(
                ComposeCalls.clickable(ComposeCalls.size(baseModifier, buttonSize),
                        InteractionSourceKt.MutableInteractionSource(), null, ExitAppAction.EXIT), buttonShape),
                ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding);
        ImageKt.Image(PainterResources_androidKt.painterResource(2131230993, composer, 0), StringResources_androidKt.stringResource(2131820641, composer, 0), fifthButton, null, null, 0.0F, null,
                composer, 8, 120);
        Modifier sixthButton = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(
                ComposeCalls.clickable(ComposeCalls.size(baseModifier, buttonSize),
                        InteractionSourceKt.MutableInteractionSource(), null, new NavigationAction(navController, 10)), buttonShape),
                ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding);
        ImageKt.Image(PainterResources_androidKt.painterResource(2131230997, composer, 0), StringResources_androidKt.stringResource(2131820670, composer, 0), sixthButton, null, null, 0.0F, null,
                composer, 8, 120);
        // These close the bottom row and the outer column, in that order.
        composer.endNode();
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRenderer(viewModel, navController, mainViewModel, modifier, changedFlags));
        }
    }

    public static final void ObserveMainViewModel(StartViewModel mainViewModel, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        composer.startRestartGroup(1751043350);
        CoroutineScope coroutineScope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
        // The key is the constant TRUE, so it never differs from one call to the next.
        Boolean key = Boolean.TRUE;
        EffectsKt.LaunchedEffect(key, new LaunchScopeCoroutine(coroutineScope, mainViewModel, null), composer, 6);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda(mainViewModel, changedFlags, 0));
        }
    }

    public static final NavHostController createNavController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NavHostController navController = new NavHostController(context);
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        // The graph navigator is built with the same provider it is then added to.
        navigatorProvider.addNavigator(new ComposeNavGraphNavigator(navigatorProvider));
        navController.getNavigatorProvider().addNavigator(new ComposeNavigator());
        navController.getNavigatorProvider().addNavigator(new DialogNavigator());
        return navController;
    }

    public static Object createProxy(Class type, InvocationHandler handler) {
        // A null handler gives null rather than a proxy.
        if (handler == null) {
            return null;
        }
        // Proxy.newProxyInstance accepts only interfaces, so type must be an interface visible to
        // this class's loader.
        return type.cast(Proxy.newProxyInstance(GameUiHelpers.class.getClassLoader(), new Class[]{type}, handler));
    }

    /**
     * Returns the first offset in [pos, limit) whose character is a date delimiter (or, when invert is true,
     * a date character); limit if there is none.
     */
    public static int nextTokenOffset(int pos, int limit, String input, boolean invert) {
        int next;
        for (; pos < limit; pos = next) {
            next = pos + 1;
            char ch = input.charAt(pos);
            // The tested set is control characters other than tab, 0x7F and above, digits, ASCII
            // letters and ':'. With invert false, the loop stops at the first character inside
            // that set; with invert true, at the first character outside it. A date parser passes
            // false to find where a token starts and true to find where it ends.
            if ((ch < ' ' && ch != '\t' || ch >= '\u007f' || ch <= '9' && '0' <= ch
                    || ch <= 'z' && 'a' <= ch || ch <= 'Z' && 'A' <= ch || ch == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }

    public static final Object editStore(DataStore<Preferences> store, Function2 transform, Continuation continuation) {
        return PreferencesKt.edit(store, transform, continuation);
    }

    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    public static float getDisabledContentAlpha(int changedFlags, Composer composer) {
        // material ContentAlpha.disabled: 0.38 whether the content color is light or dark.
        return ContentAlpha.INSTANCE.getDisabled(composer, changedFlags);
    }

    /** Horizontal shift for a left-to-right ellipsized line that starts left of zero. */
    public static final float getLeftEllipsisShift(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        // Paragraph direction 1 is left-to-right. A shift applies only to an ellipsized line whose
        // left edge is below zero.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            // usedWidth is the width of the measured character plus the distance from lineLeft to
            // the ellipsis start.
            float usedWidth = paint.measureText("\u2026") + ellipsisOffset;
            Layout.Alignment alignment = layout.getParagraphAlignment(line);
            float shift;
            float space;
            // A null alignment takes the second branch. Only a centred paragraph halves the free
            // space.
            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                shift = Math.abs(lineLeft);
                space = (layout.getWidth() - usedWidth) / 2.0F;
            } else {
                shift = Math.abs(lineLeft);
                space = layout.getWidth() - usedWidth;
            }
            // Take width 300, usedWidth 200 and lineLeft -10. The first branch gives 50 + 10 = 60,
            // and the second gives 100 + 10 = 110.
            return space + shift;
        }
        return 0.0F;
    }

    /** Horizontal shift for a right-to-left ellipsized line that extends past the layout width. */
    public static final float getRightEllipsisShift(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            // Paragraph direction -1 is right-to-left. A shift applies only when the line's right
            // edge lies past the layout width.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float usedWidth = paint.measureText("\u2026") + ellipsisOffset;
                Layout.Alignment alignment = layout.getParagraphAlignment(line);
                float overflow;
                float space;
                if (alignment == Layout.Alignment.ALIGN_CENTER) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    space = (layout.getWidth() - usedWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    space = layout.getWidth() - usedWidth;
                }
                // Take width 300, lineRight 320 and usedWidth 200. The first branch gives -20 - 50
                // = -70, and the second gives -20 - 100 = -120.
                return overflow - space;
            }
        }
        return 0.0F;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is unchecked under
        // erasure, so thrown leaves unchanged whether it is checked or not. The method never
        // returns, and callers write throw sneakyThrow(...) only so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
