/*
 * Builds Jetpack Compose screens and rule-setting widgets for a card game, next to unrelated
 * static helpers for semantics lookup, text ellipsis shifts, navigation, proxies, date tokens,
 * DataStore edits and okio timeouts. MainMenuScreen writes the current value of each GameViewModel
 * settings flow into the object from getPrefs() on every pass and wires its buttons to navigation
 * actions. RuleSelector, DrawGameSummary and DrawGameStatus read the static GameViewModel.mode to
 * pick titles and cards. The larger composables open a restart group, emit layout nodes in nested
 * start and end pairs, and finish by registering a lambda that reruns them with the same
 * arguments.
 */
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
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.common.ComposeCalls;
import app.compose.lambdas.SymbolButtonLambda;
import app.game.ui.ComposeHelpers;
import app.ui.main.GameConstants;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.compose.lambdas.ObserveMainLambda;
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
import deck.CardFaceStyle;
import deck.Difficulty;
import game.Answer;
import game.StackingMode;

import android.content.res.Configuration;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.common.AnimateScrollCoroutineKt;
import app.common.DualComposableLambda;
import app.common.PagerContentLambda;
import app.common.ScrollToPageCoroutineKt;
import app.common.ShapeLambda;
import app.common.TextFieldLambda;
import app.settings.SettingRows;
import app.ui.lambdas.ChainedInvoker;
import deck.TurnOption;
import pager.state.PagerKt;
import pager.state.PagerState;
import androidx.compose.ui.text.font.FontWeight;
import app.cards.switcher.CrazyEightsCard;
import app.cards.switcher.MauFamilyCard;
import app.cards.switcher.MauFamilyCardSuit;
import app.cards.switcher.MauFamilyCardSuits;
import app.cards.switcher.SwitchCard;
import app.cards.switcher.UnoCard;
import app.navigation.NoOpLambda;
import cards.Card;
import deck.Suit;
import java.util.Collection;

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.EmptyList;
import okio.AsyncTimeout;

/**
 * Holds static composables and helpers next to three instance members: handle and transformItems
 * have no body here and accepts returns true, so instances exist only through a subclass.
 */
public abstract class GameUiHelpers {
    /**
     * Walks the node chain for kind bit 8 and returns the first matching node whose getShouldMergeDescendantSemantics() is true,
     * or null when there is none.
     */
    public static final SemanticsModifierNode findFirstNodeOfType(LayoutNode layoutNode) {
        // The walk starts at layoutNode.nodes.head and follows child links. It visits nothing when the head's
        // aggregateChildKindSet lacks bit 8.
        Modifier.Node node = (Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release();
        // getHead() is used without a null check, so the chain must have a head node. One bit of
        // the head's aggregate kind set is read before any walk; if that bit is clear, found stays
        // null and null is returned.
        int aggregateMask = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (aggregateMask != 0) {
            // The outer loop steps through the chain by getChild(). The label on it lets a match
            // found deep inside the delegate walk end both loops with a single break.
            outer: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    // Inner walk over one chain node and its delegates: current is the node under
                    // test and stack holds delegates still waiting. The loop ends once current is
                    // null after a pop.
                    while (current != null) {
                        // An SemanticsModifierNode is tested with getShouldMergeDescendantSemantics() and never descended into. One whose getShouldMergeDescendantSemantics() is
                        // false is passed over together with everything beneath it.
                        if (current instanceof SemanticsModifierNode) {
                            if (((SemanticsModifierNode) current).getShouldMergeDescendantSemantics()) {
                                found = current;
                                break outer;
                            }
                        } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            // Only a DelegatingNode whose own kind set has bit 8 is opened; its
                            // delegates are scanned through their getChild() links and counted
                            // when their own kind set has bit 8.
                            Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 8) != 0) {
                                    // The first match becomes current. At the second match the
                                    // first is moved from current onto the stack, current is
                                    // cleared and the new one is pushed; every later match is
                                    // pushed too. With three matching delegates the stack gains
                                    // all three and current ends as null.
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            // The stack is made lazily from a 16-slot array with
                                            // size 0, so a walk with no branching delegates never
                                            // allocates one.
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            // Exactly one match goes straight into the next round with no stack
                            // work. Zero matches or several fall through to the pop, which decides
                            // which pending node is tested next.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // This is reached when a candidate yields zero or several matches. stack
                        // may still be null when it is passed to ComposeCalls.popNode.
                        current = ComposeCalls.popNode(stack);
                    }
                }
                // Once aggregateChildKindSet on the current node lacks bit 8, the walk stops without visiting later child
                // links.
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        // found is cast back to SemanticsModifierNode; it is null when no node passed the merge
        // test, so callers must handle a null result.
        return (SemanticsModifierNode) found;
    }


    /**
     * The painter call sits in its own replaceable group, and the start and end must stay paired
     * around it. model is unboxed for painterResource, so a null model fails there.
     */
    public static final Painter rememberImagePainter(Integer model, Composer composer) {
        composer.startReplaceableGroup(-1494234083);
        // The model is a drawable id; the drawable is read with the Compose resource painter.
        Painter painter = PainterResources_androidKt.painterResource(model, composer, 0);
        composer.endReplaceableGroup();
        return painter;
    }

    /** Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits. */
    public static final long packIntPair(int first, int second) {
        // The mask keeps a negative second value from filling the high half with sign bits.
        // Example: packIntPair(1, -1) is 0x1_0000_0000 | 0xFFFF_FFFF = 0x1_FFFF_FFFF, while
        // packIntPair(-1, 0) is 0xFFFF_FFFF_0000_0000.
        return second & 0xffffffffL | (long) first << 32;
    }

    /**
     * Draws the main menu and, on each composition pass, writes the current value of every
     * settings flow of viewModel into the object returned by getPrefs(). navController is captured
     * by the NavigationAction of each menu button, and mainViewModel is handed to
     * ObserveMainViewModel. The restart lambda reruns the whole screen with the same arguments.
     */
    public static final void MainMenuScreen(int changedFlags, Composer composer, NavHostController navController,
            GameViewModel viewModel, StartViewModel mainViewModel, Modifier modifier) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        // The restart group opened here is closed by endRestartGroup at the end. There is no skip
        // test, so each recomposition runs the whole body, including the settings copy.
        composer.startRestartGroup(1294555865);
        EffectsKt.rememberCoroutineScope(null, composer, 0, 1).getClass();
        Boolean trueValue = Boolean.TRUE;
        Flow themeFlow = viewModel.getDarkMode();
        // background is AppColors.dark() when the dark-mode flow's value equals TRUE and
        // AppColors.light() otherwise; before the flow emits, the initial TRUE yields the dark
        // color.
        long background = Intrinsics.areEqual((Boolean) SnapshotStateKt.collectAsState(themeFlow, trueValue, null, composer, 56, 2).getValue(), trueValue)
                ? AppColors.dark()
                : AppColors.light();
        float buttonSize = 100;
        float buttonPadding = 10;
        Boolean falseValue = Boolean.FALSE;
        // Each collectAsState subscribes to one view-model flow and recomposes this screen when
        // its value changes; the second argument is the value returned until the first emission.
        // The trailing 56 and 2 are the same for every call.
        State discardAfterDrawingState = SnapshotStateKt.collectAsState(viewModel.getDiscardAfterDrawing(), falseValue, null, composer, 56, 2);
        State shuffleDeckState = SnapshotStateKt.collectAsState(viewModel.getShuffleDeck(), falseValue, null, composer, 56, 2);
        State playDraw4IfNoSameSuitState = SnapshotStateKt.collectAsState(viewModel.getPlayDraw4IfNoSameSuit(), falseValue, null, composer, 56, 2);
        State messagesOnState = SnapshotStateKt.collectAsState(viewModel.getMessagesOn(), falseValue, null, composer, 56, 2);
        State specialCardAsFirstCardState = SnapshotStateKt.collectAsState(viewModel.getSpecialCardAsFirstCard(), falseValue, null, composer, 56, 2);
        Long defaultTime = 0L;
        State stageDelayState = SnapshotStateKt.collectAsState(viewModel.getStageDelay(), defaultTime, null, composer, 56, 2);
        State themeState = SnapshotStateKt.collectAsState(themeFlow, trueValue, null, composer, 56, 2);
        State swapOnSevenState = SnapshotStateKt.collectAsState(viewModel.getSwapOnSeven(), falseValue, null, composer, 56, 2);
        State callUnoState = SnapshotStateKt.collectAsState(viewModel.getCallUno(), trueValue, null, composer, 56, 2);
        State soundOnState = SnapshotStateKt.collectAsState(viewModel.getSoundOn(), trueValue, null, composer, 56, 2);
        State playJustDrawnCardState = SnapshotStateKt.collectAsState(viewModel.getPlayJustDrawnCard(), falseValue, null, composer, 56, 2);
        State discardSameValueState = SnapshotStateKt.collectAsState(viewModel.getDiscardSameValue(), falseValue, null, composer, 56, 2);
        State discardSameColorState = SnapshotStateKt.collectAsState(viewModel.getDiscardSameColor(), falseValue, null, composer, 56, 2);
        State drawUntilDiscardableState = SnapshotStateKt.collectAsState(viewModel.getDrawUntilDiscardable(), falseValue, null, composer, 56, 2);
        State swapOnZeroState = SnapshotStateKt.collectAsState(viewModel.getSwapOnZero(), falseValue, null, composer, 56, 2);
        State specialCardEndsGameState = SnapshotStateKt.collectAsState(viewModel.getSpecialCardEndsGame(), falseValue, null, composer, 56, 2);
        State beatSkipCardState = SnapshotStateKt.collectAsState(viewModel.getBeatSkipCard(), trueValue, null, composer, 56, 2);
        State beatDraw2CardState = SnapshotStateKt.collectAsState(viewModel.getBeatDraw2Card(), trueValue, null, composer, 56, 2);
        State beatDraw4CardState = SnapshotStateKt.collectAsState(viewModel.getBeatDraw4Card(), trueValue, null, composer, 56, 2);
        State reverseAsSkipState = SnapshotStateKt.collectAsState(viewModel.getReverseAsSkip(), falseValue, null, composer, 56, 2);
        State startWithThreeState = SnapshotStateKt.collectAsState(viewModel.getStartWithThree(), falseValue, null, composer, 56, 2);
        State alternativeLayoutState = SnapshotStateKt.collectAsState(viewModel.getAlternativeLayout(), falseValue, null, composer, 56, 2);
        // Difficulty, card design and card face have null as initial value, so the settings fields
        // filled from them below hold null until those flows emit.
        State difficultyState = SnapshotStateKt.collectAsState(viewModel.getDifficulty(), null, null, composer, 56, 2);
        State deckTypeState = SnapshotStateKt.collectAsState(viewModel.getCardDesign(), null, null, composer, 56, 2);
        State cardStyleState = SnapshotStateKt.collectAsState(viewModel.getCardFace(), null, null, composer, 56, 2);
        Answer defaultOption = Answer.No;
        State draw2ColorMattersState = SnapshotStateKt.collectAsState(viewModel.getDraw2ColorMatters(), defaultOption, null, composer, 56, 2);
        Integer defaultCount = 1;
        State botCountState = SnapshotStateKt.collectAsState(viewModel.getBotCount(), defaultCount, null, composer, 56, 2);
        Integer defaultLimit = 7;
        State cardsToDealState = SnapshotStateKt.collectAsState(viewModel.getCardsToDeal(), defaultLimit, null, composer, 56, 2);
        PrefsSnapshot settings = viewModel.getPrefs();
        // Reverse as skip is on only with one bot: combinedFlag reads this pass's collected
        // reverse-as-skip flag and bot count.
        boolean combinedFlag = Intrinsics.areEqual(reverseAsSkipState.getValue(), trueValue) && ((Number) botCountState.getValue()).intValue() == 1;
        // The color rule starts as StackingMode.SameSuitOrValue and the draw-two color answer as
        // Answer.No until their flows emit.
        StackingMode defaultMatchRule = StackingMode.SameSuitOrValue;
        State matchRuleState = SnapshotStateKt.collectAsState(viewModel.getColorRule(), defaultMatchRule, null, composer, 56, 2);
        Integer defaultIndex = 0;
        State humanWinsState = SnapshotStateKt.collectAsState(viewModel.getHumanWins(), defaultIndex, null, composer, 56, 2);
        // Human wins start at 0, while bot wins and player names start as null.
        State botWinsState = SnapshotStateKt.collectAsState(viewModel.getBotWins(), null, null, composer, 56, 2);
        State namesState = SnapshotStateKt.collectAsState(viewModel.getPlayerNames(), null, null, composer, 56, 2);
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
        // reverse-as-skip flag goes to undoEnabled.
        settings.drawUntilPlayable = (Boolean) drawUntilDiscardableState.getValue();
        settings.level = ((Number) botCountState.getValue()).intValue();
        settings.sameValueRequired = (Boolean) discardSameValueState.getValue();
        settings.sameSuitRequired = (Boolean) discardSameColorState.getValue();
        settings.onlyDrawnCard = (Boolean) playJustDrawnCardState.getValue();
        settings.soundEnabled = (Boolean) soundOnState.getValue();
        // reverseAsSkip takes combinedFlag, not the raw flag. Example: flag TRUE with botCount 2
        // stores false; flag TRUE with botCount 1 stores true; flag FALSE stores false for any
        // count.
        settings.reverseAsSkip = combinedFlag;
        settings.cardsToDeal = ((Number) cardsToDealState.getValue()).intValue();
        settings.matchRule = (StackingMode) matchRuleState.getValue();
        settings.darkThemeEnabled = (Boolean) themeState.getValue();
        settings.stackSkip = (Boolean) beatSkipCardState.getValue();
        settings.suitBeforeDrawFour = (Boolean) playDraw4IfNoSameSuitState.getValue();
        settings.shuffleDeck = (Boolean) shuffleDeckState.getValue();
        settings.drawTwoSameSuit = (Answer) draw2ColorMattersState.getValue();
        settings.drawAndPlay = (Boolean) discardAfterDrawingState.getValue();
        settings.stageDelay = ((Number) stageDelayState.getValue()).longValue();
        settings.specialFirstCardAllowed = (Boolean) specialCardAsFirstCardState.getValue();
        settings.endWithSpecialCard = (Boolean) specialCardEndsGameState.getValue();
        settings.swapOnZero = (Boolean) swapOnZeroState.getValue();
        settings.cardDeckType = (CardDeckType) deckTypeState.getValue();
        settings.faceStyle = (CardFaceStyle) cardStyleState.getValue();
        settings.difficulty = (Difficulty) difficultyState.getValue();
        settings.swapOnSeven = (Boolean) swapOnSevenState.getValue();
        settings.lastCardRule = (Boolean) callUnoState.getValue();
        settings.messagesOn = (Boolean) messagesOnState.getValue();
        settings.stackDrawTwo = (Boolean) beatDraw2CardState.getValue();
        settings.stackDrawFour = (Boolean) beatDraw4CardState.getValue();
        settings.alternativeLayout = (Boolean) alternativeLayoutState.getValue();
        settings.startWithThree = (Boolean) startWithThreeState.getValue();
        Integer[] values = (Integer[]) botWinsState.getValue();
        ((Number) humanWinsState.getValue()).intValue();
        settings.undoEnabled = (Boolean) reverseAsSkipState.getValue();
        // ObserveMainViewModel is composed as a child of this screen, so the effect it launches
        // lives only while the menu stays in the composition.
        ObserveMainViewModel(mainViewModel, composer, 8);
        Modifier baseModifier = Modifier.Companion;
        // The root column fills the screen, paints background over a rectangle shape and spreads
        // its three children, top row, middle column and bottom row, with space around them.
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        Shape shape = RectangleShapeKt.getRectangleShape();
        Modifier columnBase = ComposeCalls.background(fillMaxSize, background, shape);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), horizontalAlignment, composer, 54);
        int columnHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBase);
        ComposeUiNode.Companion.getClass();
        // nodeFactory, hasApplier and the setter functions fetched for this first node are reused
        // for every node below.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // hasApplier is tested before each node. Without an Applier, invalidApplier is called, and
        // the throw null after it ends the method even if that call returns.
        boolean hasApplier = composer.getApplier() instanceof Applier;
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Node emission pattern repeated for every layout: startReusableNode, createNode while
        // inserting or useNode on recomposition, then the measure policy, composition locals, key
        // hash and modifier are set. Each node stays open until its endNode, so the endNode calls
        // must nest in the reverse order of these starts.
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
        // The key hash is remembered and applied only on insert or when it differs from the
        // remembered one, so an unchanged hash causes no node update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            composer.updateRememberedValue(columnHash);
            composer.apply(columnHash, setHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposeCalls.updaterSet(composer, columnModifier, setModifier);
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        // Both rows share one arrangement with even spacing and center their buttons vertically.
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
        // Each menu button chains size, clickable, a circle clip, a background of the black
        // overlay passed through ComposeCalls.copy with 0.5, and padding. The click action is
        // built anew on each pass; NavigationAction gets the controller and a code, here 6.
        Modifier firstClickable = ComposeCalls.clickable(
                ComposeCalls.size(baseModifier, buttonSize), InteractionSourceKt.MutableInteractionSource(), null,
                new NavigationAction(navController, 6));
        RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
        Modifier firstClipped = ClipKt.clip(firstClickable, buttonShape);
        long overlayColor = ComposeCalls.black();
        Modifier firstButton = ComposeCalls.padding(
                ComposeCalls.background(firstClipped, ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding);
        // The default mask 120 sets bits 3 to 6, so Image takes its own defaults for alignment,
        // content scale, alpha and color filter instead of the null and 0.0F placeholders passed
        // here. Painter and content description come from resource ids.
        ImageKt.Image(PainterResources_androidKt.painterResource(2131231009, composer, 0), StringResources_androidKt.stringResource(2131820705, composer, 0), firstButton, null, null, 0.0F, null, composer,
                8, 120);
        Modifier secondButton = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(
                ComposeCalls.clickable(ComposeCalls.size(baseModifier, buttonSize),
                        InteractionSourceKt.MutableInteractionSource(), null, new NavigationAction(navController, 7)), buttonShape),
                ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding);
        ImageKt.Image(PainterResources_androidKt.painterResource(2131231011, composer, 0), StringResources_androidKt.stringResource(2131820716, composer, 0), secondButton, null, null, 0.0F, null,
                composer, 8, 120);
        // Closes the top row; the middle column that follows is a sibling of that row inside the
        // root column.
        composer.endNode();
        // The middle column centers its two buttons vertically, with a spacer of 30 between them.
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
        // This button's size is 20 + buttonSize, so 120 against 100 for the others, and its action
        // code is 8.
        Modifier thirdButton = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(
                ComposeCalls.clickable(ComposeCalls.size(baseModifier,
                        20 + buttonSize), InteractionSourceKt.MutableInteractionSource(), null, new NavigationAction(navController, 8)), buttonShape),
                ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding);
        ImageKt.Image(PainterResources_androidKt.painterResource(2131230998, composer, 0), StringResources_androidKt.stringResource(2131820696, composer, 0), thirdButton, null, null, 0.0F, null,
                composer, 8, 120);
        SpacerKt.Spacer(ComposeCalls.height(baseModifier, 30), composer, 6);
        // This button keeps size 100 but doubles the padding to buttonPadding + buttonPadding, so
        // 20; its action code is 9.
        Modifier fourthButton = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(
                ComposeCalls.clickable(ComposeCalls.size(baseModifier, buttonSize),
                        InteractionSourceKt.MutableInteractionSource(), null, new NavigationAction(navController, 9)), buttonShape),
                ComposeCalls.copy(overlayColor, 0.5F), shape), buttonPadding + buttonPadding);
        // The third and fourth images share string resource 2131820696 as content description.
        ImageKt.Image(PainterResources_androidKt.painterResource(2131230994, composer, 0), StringResources_androidKt.stringResource(2131820696, composer, 0), fourthButton, null, null, 0.0F, null,
                composer, 8, 120);
        // Closes the middle column.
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
        // The fifth button calls ExitAppAction.EXIT in place of a NavigationAction; the sixth uses
        // code 10.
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
        // The first endNode closes the bottom row and the second the root column; with the two
        // earlier ones they match the four startReusableNode calls.
        composer.endNode();
        composer.endNode();
        // endRestartGroup returns null when this scope read nothing that can invalidate it;
        // otherwise the ComposeRenderer registered here reruns the screen with the same arguments
        // and the original changedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRenderer(viewModel, navController, mainViewModel, modifier, changedFlags));
        }
    }

    /**
     * LaunchedEffect is keyed on the constant TRUE, so the coroutine from LaunchScopeCoroutine
     * starts once when this call enters the composition, is not restarted on recomposition, and is
     * cancelled when the call leaves.
     */
    public static final void ObserveMainViewModel(StartViewModel mainViewModel, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        composer.startRestartGroup(1751043350);
        // The remembered scope belongs to this call's place in the composition; it is handed to
        // LaunchScopeCoroutine together with the view model.
        CoroutineScope coroutineScope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
        Boolean key = Boolean.TRUE;
        EffectsKt.LaunchedEffect(key, new LaunchScopeCoroutine(coroutineScope, mainViewModel, null), composer, 6);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ObserveMainLambda receives mainViewModel and the original changedFlags for the
            // rerun.
            scope.updateScope(new ObserveMainLambda(mainViewModel, changedFlags, 0));
        }
    }

    /**
     * The two empty lists passed to AndroidParagraphIntrinsics are its span styles and
     * placeholders, so the text is laid out with style alone; ComposeCalls.paragraph then builds
     * the Paragraph from those intrinsics with maxLines, false and the packed constraints.
     */
    public static Paragraph createTextState(String text, TextStyle style, long constraints, Density density,
            FontFamily.Resolver fontResolver, int maxLines) {
        EmptyList emptyList = EmptyList.INSTANCE;
        return ComposeCalls.paragraph(new AndroidParagraphIntrinsics(text, style, emptyList, emptyList, fontResolver, density), maxLines, false,
                constraints);
    }

    /**
     * Uses the same chain and delegate walk as findFirstNodeOfType but stops at the first
     * SemanticsModifierNode of any merge setting, then builds a SemanticsNode from that node's
     * getNode(), mergingEnabled, the layout node and its semantics configuration.
     */
    public static final SemanticsNode createNodeProxy(LayoutNode layoutNode, boolean mergingEnabled) {
        Modifier.Node node = (Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release();
        int aggregateMask = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (aggregateMask != 0) {
            outer: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    while (current != null) {
                        // Unlike findFirstNodeOfType, this takes the first SemanticsModifierNode reached without
                        // asking getShouldMergeDescendantSemantics().
                        if (current instanceof SemanticsModifierNode) {
                            found = current;
                            break outer;
                        }
                        if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = ComposeCalls.popNode(stack);
                    }
                }
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        // found is still null when no SemanticsModifierNode with bit 8 exists, and everything below depends on it.
        Intrinsics.checkNotNull(found);
        // found is cast to SemanticsModifierNode and then viewed as Modifier.Node to reach
        // getNode().
        Modifier.Node ownerNode = ((Modifier.Node) (SemanticsModifierNode) found).getNode();
        SemanticsConfiguration configuration = layoutNode.getSemanticsConfiguration();
        // The configuration must be non-null as well; checkNotNull throws a NullPointerException
        // when it is null.
        Intrinsics.checkNotNull(configuration);
        return new SemanticsNode(ownerNode, mergingEnabled, layoutNode, configuration);
    }

    /**
     * Forwards to ComposeHelpers.PlayerBadge with its first argument fixed to true, after a skip
     * test on its seven arguments. Its own work is reordering the arguments and moving their
     * change bits into PlayerBadge's slots.
     */
    public static final void AndroidSymbolButton(Modifier modifier, String androidSymbol, int value, int count,
            Function0 primaryAction, Function0 secondaryAction, boolean enabled, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(androidSymbol, "androidSymbol");
        composer.startRestartGroup(1133151489);
        int dirty;
        // Each argument owns a 3-bit slot starting at bit 1. When the caller left a slot at zero,
        // the composer is asked: the slot's lowest bit is set for unchanged, its middle bit for
        // changed. For modifier in slot 0 that is 2 or 4; for value in slot 2 it is 128 or 256.
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changed(androidSymbol) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.changed(count) ? 2048 : 1024;
        }
        if ((changedFlags & 0xe000) == 0) {
            dirty |= composer.changedInstance(primaryAction) ? 16384 : 8192;
        }
        if ((changedFlags & 0x70000) == 0) {
            dirty |= composer.changedInstance(secondaryAction) ? 131072 : 65536;
        }
        if ((changedFlags & 0x380000) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        // There are seven slots here, so the mask is 0x2db6db and the expected value is 599186
        // (0x92492): every slot must have its lowest bit set and its top bit clear, and bit 0
        // must be clear.
        if ((0x2db6db & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer boxedValue = value;
            int shiftedRight = dirty >> 3;
            int shiftedLeft = dirty << 3;
            // Slots move to PlayerBadge's order: secondaryAction 0x70000 to 0xe000 and value 0x380
            // to 0x70 by a right shift of 3; androidSymbol 0x70 to 0x380 and primaryAction 0xe000
            // to 0x70000 by a left shift of 3; count and enabled stay; modifier 0xe goes to
            // 0x1c00000 by a left shift of 21. The 6 sets fixed bits in slot 0 for the literal
            // true.
            ComposeHelpers.PlayerBadge(true, boxedValue, androidSymbol, count, secondaryAction, primaryAction, enabled,
                    modifier, composer,
                    0xe000 & shiftedRight | (shiftedLeft & 0x380 | (shiftedRight & 0x70 | 6) | dirty & 0x1c00)
                    | 0x70000 & shiftedLeft | 0x380000 & dirty | dirty << 21 & 0x1c00000, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SymbolButtonLambda receives the caller's changedFlags, not dirty, for the rerun.
            scope.updateScope(new SymbolButtonLambda(modifier, androidSymbol, value, count, primaryAction,
                    secondaryAction, enabled, changedFlags));
        }
    }

    /**
     * Forwards to PlayerBadge with false, the value 0 and a fixed symbol string; count, both
     * actions and enabled pass through, and the modifier is left to its default.
     */
    public static final void ShowRocketEmoji(int count, Function0 primaryAction, Function0 secondaryAction,
            boolean enabled, Composer composer, int changedFlags) {
        composer.startRestartGroup(-408014210);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changedInstance(primaryAction) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.changedInstance(secondaryAction) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changedFlags & 0xe000) == 0) {
            // The fifth slot is filled from composer.changed(true) on the literal true and takes
            // part in the skip test below.
            dirty |= composer.changed(true) ? 16384 : 8192;
        }
        // Five slots give mask 0xb6db and expected 9362 (0x2492): bits 1, 4, 7, 10 and 13 set, the
        // top bit of each slot and bit 0 clear.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer initialValue = 0;
            int shifted = dirty << 9;
            // count moves from 0xe to 0x1c00 and enabled from 0x1c00 to 0x380000 by the left shift
            // of 9, secondaryAction from 0x380 to 0xe000 by 6, and primaryAction from 0x70 to
            // 0x70000 by 12. 0x1b6 sets fixed bits in slots 0 to 2 for the three literals, and the
            // default mask 128 sets bit 7, leaving the eighth argument, the null modifier, to its
            // default.
            ComposeHelpers.PlayerBadge(false, initialValue, "\ud83d\udc69\u200d\ud83d\ude80", count, secondaryAction,
                    primaryAction, enabled, null, composer,
                    dirty << 12 & 0x70000 | (0xe000 & dirty << 6 | (shifted & 0x1c00 | 0x1b6)) | 0x380000 & shifted,
                    128);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // changedFlags | 1 sets bit 0 before updateChangedFlags adjusts the flags; bit 0 lies
            // in the skip mask with expected value 0, so while it stays set the rerun cannot take
            // the skip path.
            scope.updateScope((Function2) (restartComposer, restartFlags) -> {
                ShowRocketEmoji(count, primaryAction, secondaryAction, enabled, (Composer) restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out a column holding a full-width row, with either HandPlaceholder or HandCards in it,
     * and then the ShowRocketEmoji badge. There is no skip test, so every call with a non-null
     * deckType composes the body. changedFlags holds the slots of the first ten arguments and
     * changedFlags1 those of the last five.
     */
    public static final void GameContent(List cards, Function1 onCardClick, Function1 onCardLongClick,
            CardDeckType deckType, CardFaceStyle cardStyle, float cardWidth, float cardHeight,
            Function0 onPlaceholderClick, boolean showPlaceholder, int emojiCount, boolean emojiEnabled,
            Function0 onEmojiClick, Function0 onEmojiSecondaryClick, Object gameFlow, Boolean isEnabled,
            Composer composer, int changedFlags, int changedFlags1) {
        // gameFlow is checked before anything else, so a null throws from checkNotNullParameter
        // before the restart group opens.
        Intrinsics.checkNotNullParameter(gameFlow, "gameFlow");
        composer.startRestartGroup(-964174416);
        // A null deckType draws nothing; both exits store the same restart lambda.
        if (deckType == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope((Function2) (restartComposer, restartFlags) -> {
                    GameContent(cards, onCardClick, onCardLongClick, deckType, cardStyle, cardWidth, cardHeight,
                            onPlaceholderClick, showPlaceholder, emojiCount, emojiEnabled, onEmojiClick,
                            onEmojiSecondaryClick, gameFlow, isEnabled, (Composer) restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
                    return Unit.INSTANCE;
                });
            }
            return;
        }
        // The placeholder is 20 taller than the remembered card height; a height of 182 gives 202.
        float placeholderHeight = GameConstants.rememberCardHeight(composer) + 20;
        Modifier columnBase = ComposeCalls.padding(Modifier.Companion, 0, 25);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), composer, 0);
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
        // The inner row fills the width over a transparent rectangle and spaces its content
        // evenly, centered vertically.
        Modifier rowBase = ComposeCalls.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                ComposeCalls.transparent(), RectangleShapeKt.getRectangleShape());
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(),
                Alignment.Companion.getCenterVertically(), composer, 54);
        int rowHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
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
        ComposeCalls.updaterSet(composer, rowPolicy, setPolicy);
        ComposeCalls.updaterSet(composer, rowLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
            composer.updateRememberedValue(rowHash);
            composer.apply(rowHash, setHash);
        }
        ComposeCalls.updaterSet(composer, rowModifier, setModifier);
        // The two branches use different replaceable group keys, so switching showPlaceholder
        // drops one subtree and builds the other rather than reusing slots between them.
        if (showPlaceholder) {
            composer.startReplaceableGroup(533476888);
            // onPlaceholderClick's slot moves from 0x1c00000 to 0x70, the slot of
            // HandPlaceholder's second argument.
            ComposeHelpers.HandPlaceholder(placeholderHeight, onPlaceholderClick, null, composer,
                    changedFlags >> 18 & 0x70 | changedFlags1 >> 9 & 0x1c00);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(533477170);
            int shifted = changedFlags >> 6;
            // HandCards keeps onCardClick at 0x70 and onCardLongClick at 0x380; cardWidth 0x70000
            // and cardHeight 0x380000 move right by 6 to 0x1c00 and 0xe000, and cardStyle 0xe000
            // moves left by 6 to 0x380000. The 8 sets fixed bits in the cards slot.
            ComposeHelpers.HandCards(cards, onCardClick, onCardLongClick, cardWidth, cardHeight, null, cardStyle,
                    composer, changedFlags & 0x70 | 8 | changedFlags & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                    | changedFlags << 6 & 0x380000);
            composer.endReplaceableGroup();
        }
        // Closes the row, so the emoji badge becomes the column's second child.
        composer.endNode();
        // emojiCount goes from bits 28 to 30 of changedFlags to slot 0 by a right shift of 27;
        // onEmojiClick and onEmojiSecondaryClick keep slots 1 and 2 of changedFlags1, and
        // emojiEnabled moves from 0xe to 0x1c00 by a left shift of 9.
        ShowRocketEmoji(emojiCount, onEmojiClick, onEmojiSecondaryClick, emojiEnabled, composer,
                changedFlags >> 27 & 0xe | changedFlags1 & 0x70 | changedFlags1 & 0x380 | changedFlags1 << 9 & 0x1c00
                | changedFlags1 >> 6 & 0xe000);
        // Closes the outer column.
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The normal exit registers the same rerun as the early one: changedFlags with bit 0
            // set, and changedFlags1 passed through updateChangedFlags.
            scope.updateScope((Function2) (restartComposer, restartFlags) -> {
                GameContent(cards, onCardClick, onCardLongClick, deckType, cardStyle, cardWidth, cardHeight,
                        onPlaceholderClick, showPlaceholder, emojiCount, emojiEnabled, onEmojiClick,
                        onEmojiSecondaryClick, gameFlow, isEnabled, (Composer) restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Registers the three Compose navigators on a new NavHostController: the graph navigator, the
     * one for composable destinations and the dialog navigator. Navigating to a destination type
     * whose navigator is missing fails, so all three are added before the controller is returned.
     */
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

    /**
     * Waits for the next node in the shared timeout queue. Returns the head sentinel when the queue stayed
     * empty for the idle period, null when it should be polled again, or the removed expired node.
     */
    public static AsyncTimeout awaitNextTimeout() throws InterruptedException {
        // The wait is okio's own AsyncTimeout.awaitTimeout, over the queue that okio keeps.
        return AsyncTimeout.Companion.awaitTimeout$okio();
    }

    public static Object createProxy(Class type, InvocationHandler handler) {
        // A null handler yields null instead of a proxy.
        if (handler == null) {
            return null;
        }
        // The proxy is defined in GameUiHelpers' class loader, so type must be visible from it and
        // must be an interface, or newProxyInstance throws IllegalArgumentException. type.cast
        // returns the proxy as that type, and every call on it goes to handler.
        return type.cast(Proxy.newProxyInstance(GameUiHelpers.class.getClassLoader(), new Class[]{type}, handler));
    }

    /**
     * Returns the first offset in [pos, limit) whose character is a date delimiter (or, when invert is true,
     * a date character); limit if there is none.
     */
    public static int nextTokenOffset(int pos, int limit, String input, boolean invert) {
        int next;
        // An empty range, pos at or past limit, returns limit without reading input.
        for (; pos < limit; pos = next) {
            next = pos + 1;
            char ch = input.charAt(pos);
            // The tested set is control characters other than tab, 0x7F and above, digits, ASCII
            // letters and ':'. With invert false, the loop stops at the first character inside
            // that set; with invert true, at the first character outside it. A date parser passes
            // false to find where a token starts and true to find where it ends.
            if ((ch < ' ' && ch != '\t' || ch >= '\u007f' || ch <= '9' && '0' <= ch
                    || ch <= 'z' && 'a' <= ch || ch <= 'Z' && 'A' <= ch || ch == ':') == !invert) {
                // Example with input "Tue, 01" and limit 7: invert false from 0 returns 0 at 'T';
                // invert true from 0 returns 3 at ','; invert false from 3 skips ',' and the space
                // and returns 5 at '0'.
                return pos;
            }
        }
        return limit;
    }

    public static final Object editStore(DataStore<Preferences> store, Function2 transform, Continuation continuation) {
        // Delegates to the DataStore Preferences edit function, which applies transform to a
        // mutable copy of the stored preferences and writes it back. Called from Java, the
        // continuation comes from the calling coroutine, and the returned object is either the
        // result or the coroutine suspension marker.
        return PreferencesKt.edit(store, transform, continuation);
    }

    public static final boolean isSame(int first, int second) {
        // Plain int equality: isSame(3, 3) is true and isSame(3, -3) is false.
        return first == second;
    }

    /** Reuses the given or the last cached instance when all inputs match; otherwise creates and caches a new one. */
    public static MinLinesConstrainer resolveCached(MinLinesConstrainer previous, LayoutDirection direction, TextStyle style, Density density,
            FontFamily.Resolver fontResolver) {
        // direction and fontResolver are compared by identity, style through Intrinsics.areEqual, and density by
        // the value of getDensity().
        if (previous != null && direction == previous.getLayoutDirection() && Intrinsics.areEqual(style, previous.getInputTextStyle())
                && density.getDensity() == previous.getDensity().getDensity() && fontResolver == previous.getFontFamilyResolver()) {
            // Density equality uses getDensity() alone, so two densities that differ only in
            // fontScale still match here and previous is returned.
            return previous;
        }
        // There is a single shared slot, so a call with different inputs replaces the instance
        // cached by an earlier call. The slot is private to foundation: MinLinesConstrainer.from
        // checks it and creates and caches the new instance.
        return MinLinesConstrainer.Companion.from(previous, direction, style, density, fontResolver);
    }

    /**
     * Opens two nested replaceable groups, reads LocalContentColor and LocalColors inside them,
     * closes the inner group before the outer one and returns 0.38 whatever those values are.
     */
    public static float getDisabledContentAlpha(int changedFlags, Composer composer) {
        composer.startReplaceableGroup(621183615);
        composer.startReplaceableGroup(-1528360391);
        long contentColor = ComposeCalls.colorBits((Color) composer.consume(ContentColorKt.getLocalContentColor()));
        if (((Colors) composer.consume(ColorsKt.getLocalColors())).isLight()) {
            ComposeCalls.luminance(contentColor);
        } else {
            ComposeCalls.luminance(contentColor);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return 0.38F;
    }

    /** Horizontal shift for a left-to-right ellipsized line that starts left of zero. */
    public static final float getLeftEllipsisShift(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        // Only a line that is ellipsized, in a left-to-right paragraph (direction 1) and starting
        // at negative x gets a shift; every other line returns 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // ellipsisOffset is the distance from the line's left edge to the x of the first
            // ellipsized character, which is the width of the text kept before the ellipsis.
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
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
            // Example with width 200, lineLeft -30, ellipsis start at x 100 and a measured
            // ellipsis of 10: ellipsisOffset 130, usedWidth 140. Normal alignment gives 60 + 30 =
            // 90; centered gives 30 + 30 = 60.
            return space + shift;
        }
        return 0.0F;
    }

    /** Horizontal shift for a right-to-left ellipsized line that extends past the layout width. */
    public static final float getRightEllipsisShift(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            // Only an ellipsized right-to-left line (direction -1) whose right edge passes the
            // layout width is shifted; any other line returns 0.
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
                // Example with width 200, lineRight 230, ellipsis start at x 100 and a measured
                // ellipsis of 10: ellipsisOffset 130, usedWidth 140, overflow -30. Normal
                // alignment gives -30 - 60 = -90; centered gives -30 - 30 = -60.
                return overflow - space;
            }
        }
        return 0.0F;
    }

    /**
     * Draws one rule block: a SectionTitle row whose title depends on the static
     * GameViewModel.mode, then, when expanded, a caption and one label and radio button per Answer
     * entry, and finally a divider. Nothing is drawn when visible is false. changedFlags covers
     * the first ten arguments and changedFlags1 the three callbacks.
     */
    public static final void RuleSelector(boolean visible, Boolean isEnabled, long accentColor, long optionTextSize,
            long titleTextSize, Boolean checked, Answer selectedOption, boolean expanded, float endPadding,
            RadioButtonColors radioColors, Function0 onCheckedChange, Function0 onInfoClick, Function1 onOptionSelected, Composer composer,
            int changedFlags, int changedFlags1) {
        // The try spans the whole body so that the checked Exception thrown for mode ordinal 5 can
        // leave this method, which declares none; the catch rethrows the same object through
        // sneakyThrow, so callers see its original type.
        try {
            composer.startRestartGroup(279950968);
            int dirty;
            if ((changedFlags & 0xe) == 0) {
                dirty = (composer.changed(visible) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x70) == 0) {
                dirty |= composer.changed(isEnabled) ? 32 : 16;
            }
            // changedBit is 256, the changed value for slot 2; the literal 256 is used for
            // accentColor, and changedBit itself for onOptionSelected in changedFlags1 below.
            int changedBit = 256;
            if ((changedFlags & 0x380) == 0) {
                dirty |= composer.changed(accentColor) ? 256 : 128;
            }
            if ((changedFlags & 0x1c00) == 0) {
                dirty |= composer.changed(optionTextSize) ? 2048 : 1024;
            }
            if ((changedFlags & 0xe000) == 0) {
                dirty |= composer.changed(titleTextSize) ? 16384 : 8192;
            }
            if ((changedFlags & 0x70000) == 0) {
                dirty |= composer.changed(checked) ? 131072 : 65536;
            }
            if ((changedFlags & 0x380000) == 0) {
                dirty |= composer.changed(selectedOption) ? 1048576 : 524288;
            }
            if ((changedFlags & 0x1c00000) == 0) {
                dirty |= composer.changed(expanded) ? 8388608 : 4194304;
            }
            if ((changedFlags & 0xe000000) == 0) {
                dirty |= composer.changed(endPadding) ? 67108864 : 33554432;
            }
            if ((changedFlags & 0x70000000) == 0) {
                dirty |= composer.changed(radioColors) ? 536870912 : 268435456;
            }
            int dirty1;
            if ((changedFlags1 & 0xe) == 0) {
                dirty1 = changedFlags1 | (composer.changedInstance(onCheckedChange) ? 4 : 2);
            } else {
                dirty1 = changedFlags1;
            }
            if ((changedFlags1 & 0x70) == 0) {
                dirty1 |= composer.changedInstance(onInfoClick) ? 32 : 16;
            }
            int allDirty1 = (changedFlags1 & 0x380) == 0
                    ? dirty1 | (!composer.changedInstance(onOptionSelected) ? 128 : changedBit)
                    : dirty1;
            // dirty holds ten slots, checked with mask 0x5b6db6db against 0x12492492 (306783378);
            // allDirty1 holds three, checked with mask 0x2db against 0x92 (146). Both tests and
            // getSkipping() must pass for the body to be skipped.
            if ((dirty & 0x5b6db6db) == 306783378 && (allDirty1 & 0x2db) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The exit with nothing drawn stores a DualComposableLambda with final argument 0,
                // and the normal exit stores one with 1.
                if (!visible) {
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new DualComposableLambda(visible, isEnabled, accentColor, optionTextSize, titleTextSize, checked,
                                selectedOption, expanded, endPadding, radioColors, onCheckedChange, onInfoClick,
                                onOptionSelected, changedFlags, changedFlags1, 0));
                    }
                    return;
                }
                // GameViewModel.mode is a static field read directly, so this read does not
                // subscribe the scope; a new mode shows only when this call is composed again for
                // another reason.
                int ordinal = GameViewModel.mode.ordinal();
                int titleRes;
                // Ordinals 0 and 1 share a title, 2 has its own, and 3 and 4 share a third.
                // Ordinal 5 throws the checked Exception("Inconsistency"), and any other ordinal
                // throws NoWhenBranchMatchedException.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            throw new Exception("Inconsistency");
                        }
                        titleRes = 2131820561;
                    } else {
                        titleRes = 2131820555;
                    }
                } else {
                    titleRes = 2131820559;
                }
                Modifier baseModifier = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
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
                String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                // The rule argument to SectionTitle is always TurnOption.BeatDraw2Card here,
                // whatever the mode.
                TurnOption rule = TurnOption.BeatDraw2Card;
                // These shifts place each value in the slot of SectionTitle's argument. optionTextSize
                // goes from 0x1c00 to 0x380 and accentColor from 0x380 to 0x1c00. checked goes
                // from 0x70000 to 0xe000 and isEnabled from 0x70 to 0x380000. onCheckedChange and
                // onInfoClick go from changedFlags1 to 0x1c00000 and 0xe000000. 0x30000 sets fixed
                // bits for the literal rule.
                int shiftedDirty = dirty >> 3;
                int shiftedDirty1 = allDirty1 << 21;
                SettingRows.SectionTitle(null, title, optionTextSize, accentColor, checked, rule, isEnabled, onCheckedChange,
                        onInfoClick, composer,
                        shiftedDirty & 0x380 | 0x30000 | dirty << 3 & 0x1c00 | shiftedDirty & 0xe000
                        | dirty << 15 & 0x380000 | shiftedDirty1 & 0x1c00000 | shiftedDirty1 & 0xe000000);
                composer.startReplaceableGroup(169556083);
                // The options column is composed only when expanded; the replaceable group around
                // it is opened in both cases, keeping the slot layout stable.
                if (expanded) {
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy optionsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer, 54);
                    int optionsHash = composer.getCompoundKeyHash();
                    CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier optionsModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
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
                    ComposeCalls.updaterSet(composer, optionsPolicy, setPolicy);
                    ComposeCalls.updaterSet(composer, optionsLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), optionsHash)) {
                        composer.updateRememberedValue(optionsHash);
                        composer.apply(optionsHash, setHash);
                    }
                    ComposeCalls.updaterSet(composer, optionsModifier, setModifier);
                    // isEnabled must not be null, because equals is called on it here and for
                    // every option below.
                    // shiftedDirty & 0x1c00 is titleTextSize in the text's font size slot.
                    ComposeCalls.text(StringResources_androidKt.stringResource(2131820609, composer, 0), null,
                            isEnabled.equals(Boolean.TRUE) ? accentColor : AppColors.inactive(), titleTextSize, null, true,
                            composer, shiftedDirty & 0x1c00);
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The option row is drawn at 75 percent scale on both axes, arranged from the
                    // start and centered vertically.
                    Modifier rowBase = ScaleKt.scale(baseModifier, 0.75F, 0.75F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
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
                    ComposeCalls.updaterSet(composer, rowPolicy, setPolicy);
                    ComposeCalls.updaterSet(composer, rowLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        composer.updateRememberedValue(rowHash);
                        composer.apply(rowHash, setHash);
                    }
                    ComposeCalls.updaterSet(composer, rowModifier, setModifier);
                    composer.startReplaceableGroup(-1055802852);
                    // One row per Answer entry, in entry order, each with a clickable label
                    // followed by a radio button.
                    EnumEntries entries = Answer.getEntries();
                    entries.getClass();
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Answer option = (Answer) iterator.next();
                        // A new select action is built only when one of the three checks reports
                        // true or rememberedValue() gives back Composer.Empty. Otherwise the
                        // remembered object is used as is.
                        boolean changed = composer.changed(isEnabled) | composer.changed(onOptionSelected) | composer.changed(option);
                        Object remembered = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if (changed || remembered == emptyMarker) {
                            // optionSelect builds the select action from isEnabled, the callback
                            // and this option; its behavior is defined in SettingRows.
                            remembered = SettingRows.optionSelect(isEnabled, onOptionSelected, option);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onSelect = (Function0) remembered;
                        MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
                        int itemHash = composer.getCompoundKeyHash();
                        CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                        Modifier itemModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 itemFactory = ComposeUiNode.Companion.getConstructor();
                        if (!hasApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(itemFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.updaterSet(composer, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.updaterSet(composer, itemLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 itemSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemHash)) {
                            composer.updateRememberedValue(itemHash);
                            composer.apply(itemHash, itemSetHash);
                        }
                        ComposeCalls.updaterSet(composer, itemModifier, ComposeUiNode.Companion.getSetModifier());
                        // The label text comes from the resource id that SettingRows.answerLabel
                        // gives for this option.
                        String label = StringResources_androidKt.stringResource(SettingRows.answerLabel(option), composer, 0);
                        Boolean enabledValue = Boolean.TRUE;
                        long labelColor = isEnabled.equals(enabledValue) ? accentColor : AppColors.inactive();
                        MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
                        boolean labelActionChanged = composer.changed(onSelect);
                        Object labelClick = composer.rememberedValue();
                        if (labelActionChanged || labelClick == emptyMarker) {
                            // The label and the radio button each get their own ChainedInvoker
                            // around onSelect, with 17 and 18 here. Each wrapper is rebuilt only
                            // when onSelect changes.
                            labelClick = new ChainedInvoker(onSelect, 17);
                            composer.updateRememberedValue(labelClick);
                        }
                        // The first four arguments keep Text's slots, so dirty & 0x1c00 is
                        // optionTextSize in the font size slot.
                        ComposeCalls.text(label, ComposeCalls.clickable(baseModifier, interactionSource, null,
                                (Function0) labelClick), labelColor, optionTextSize, null, true, composer, dirty & 0x1c00);
                        // Selection compares by identity, so a radio button is checked only when
                        // selectedOption is the very entry taken from Answer.getEntries().
                        boolean isSelected = option == selectedOption;
                        boolean radioActionChanged = composer.changed(onSelect);
                        Object radioClick = composer.rememberedValue();
                        if (radioActionChanged || radioClick == emptyMarker) {
                            radioClick = new ChainedInvoker(onSelect, 18);
                            composer.updateRememberedValue(radioClick);
                        }
                        // Shifting right by 12 moves radioColors from 0x70000000 to 0x70000, the
                        // slot of RadioButton's sixth argument; 20 marks the modifier and the
                        // interaction source as defaults.
                        RadioButtonKt.RadioButton(isSelected, (Function0) radioClick, null, isEnabled.equals(enabledValue), null,
                                radioColors, composer, dirty >> 12 & 0x70000, 20);
                        // Closes this option's row node.
                        composer.endNode();
                    }
                    // In order, these close the startReplaceableGroup(-1055802852), the row and
                    // the options column. Keep them paired with the openings above.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endNode();
                }
                // This closes the startReplaceableGroup(169556083) opened before the expanded
                // test, whether or not the options were drawn.
                composer.endReplaceableGroup();
                float verticalPadding = 7;
                // The divider uses accentColor when isEnabled equals TRUE and AppColors.inactive()
                // otherwise, the same choice as the texts above.
                ComposeCalls.divider(ComposeCalls.padding(baseModifier, 0, verticalPadding, endPadding,
                        verticalPadding), isEnabled.equals(Boolean.TRUE) ? accentColor : AppColors.inactive(), composer, 0);
                // Closes the outer column opened after the title resource was chosen.
                composer.endNode();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new DualComposableLambda(visible, isEnabled, accentColor, optionTextSize, titleTextSize, checked,
                        selectedOption, expanded, endPadding, radioColors, onCheckedChange, onInfoClick,
                        onOptionSelected, changedFlags, changedFlags1, 1));
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped the body, the mode exceptions included, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a title above a horizontal pager over the integers rangeStart to rangeEnd. A
     * LaunchedEffect keyed on selectedValue runs scrollToPageEffect with the values and the pager,
     * and a second one keyed on pagerState runs animateScrollEffect, which also gets
     * onValueChange. Nothing is drawn when selectedValue is null.
     */
    public static final void PagedCardSheet(String title, Integer selectedValue, int rangeStart, int rangeEnd,
            long titleTextSize, long accentColor, long secondaryColor, Boolean isEnabled, Modifier modifier,
            Function1 onValueChange, Composer composer, int changedFlags) {
        composer.startRestartGroup(510119787);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changed(selectedValue) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.changed(rangeStart) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.changed(rangeEnd) ? 2048 : 1024;
        }
        if ((0xe000 & changedFlags) == 0) {
            dirty |= composer.changed(titleTextSize) ? 16384 : 8192;
        }
        if ((0x70000 & changedFlags) == 0) {
            dirty |= composer.changed(accentColor) ? 131072 : 65536;
        }
        if ((0x1c00000 & changedFlags) == 0) {
            dirty |= composer.changed(isEnabled) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changedFlags) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        int allDirty = (0x70000000 & changedFlags) == 0
                ? dirty | (composer.changedInstance(onValueChange) ? 536870912 : 268435456)
                : dirty;
        // The mask has no bits in slot 6 (bits 19 to 21), the slot of secondaryColor, so only the
        // other nine arguments decide skipping; the expected value is 0x12412492.
        if ((allDirty & 0x5b45b6db) == 306259090 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null selectedValue draws nothing and stores a TextFieldLambda with final argument
            // 0, and the normal exit stores one with 1.
            if (selectedValue == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TextFieldLambda(title, selectedValue, rangeStart, rangeEnd, titleTextSize, accentColor,
                            secondaryColor, isEnabled, modifier, onValueChange, changedFlags, 0));
                }
                return;
            }
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenHeight = configuration.screenHeightDp;
            // screenWidthDp and screenHeightDp are the configuration's sizes in dp. The pager
            // below is minSide wide and minSide / 4 tall, so 360 by 640 gives 360 by 90.
            float minSide = Math.min(configuration.screenWidthDp, screenHeight);
            // IntRange includes both ends: 1 to 10 gives ten values and ten pages. A rangeStart
            // above rangeEnd gives an empty list and a page count of 0.
            List values = CollectionsKt.toList(new IntRange(rangeStart, rangeEnd));
            int size = values.size();
            composer.startReplaceableGroup(-1078956037);
            // rememberSaveable has no inputs, so the same PagerState is kept across recompositions
            // and saved-state restores even when the range changes; setPageCount below brings its
            // count in line with the current list on each pass.
            PagerState pagerState = (PagerState) RememberSaveableKt.rememberSaveable(new Object[0], PagerState.Companion.getSaver(),
                    null, PagerKt.newPagerState(size, 0, 0.0F, 1, true), composer, 72, 4);
            pagerState.getClass();
            if (size < 0) {
                throw new IllegalArgumentException("pageCount must be >= 0".toString());
            }
            Integer pageCount = size;
            pagerState.setPageCount(pageCount);
            int currentPage = pagerState.getCurrentPage();
            boolean unbounded = pagerState.infiniteLoop;
            // When infiniteLoop is set, the page may take any int. Otherwise it lies in
            // [0, pageCount - 1]. maxPage is held at 0, so an empty pager still has the range
            // [0, 0].
            int minPage = unbounded ? Integer.MIN_VALUE : 0;
            int maxPage;
            if (unbounded) {
                maxPage = Integer.MAX_VALUE;
            } else {
                maxPage = pagerState.getPageCount() - 1;
                if (maxPage < 0) {
                    maxPage = 0;
                }
            }
            // Clamp the current page, then wrap it by the page count (floor modulo).
            int page = RangesKt.coerceIn(currentPage, minPage, maxPage);
            int total = pagerState.getPageCount();
            if (total != 0) {
                int quotient = page / total;
                // Floor modulo: with 10 pages, 12 becomes 2, and, when infiniteLoop allows it, -3
                // becomes 7, since quotient 0 is lowered to -1 for the negative page and -3 -
                // (-10) = 7. A page count of 0 skips this and keeps the clamped 0.
                page -= ((page ^ total) < 0 && quotient * total != page ? quotient - 1 : quotient) * total;
            }
            Integer wrappedPage = page;
            // The clamped and wrapped page is written back before the page list is updated from
            // it.
            pagerState.setCurrentPage(wrappedPage);
            pagerState.updatePages(pagerState.getCurrentPage());
            pagerState.updatePages(pagerState.getCurrentPage());
            composer.endReplaceableGroup();
            // Transparent: black with no alpha.
            long background = ComposeCalls.copy(ComposeCalls.black(), 0.0F);
            Shape shape = RectangleShapeKt.getRectangleShape();
            // The caller's modifier comes first, then the transparent background, then full width.
            Modifier columnBase = ComposeCalls.background(modifier, background, shape)
                    .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, horizontalAlignment, composer, 54);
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
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier baseModifier = Modifier.Companion;
            Modifier rowBackground = ComposeCalls.background(baseModifier, background, shape);
            float noPadding = 0;
            Modifier rowBase = ComposeCalls.padding(rowBackground, noPadding, noPadding, noPadding, 16);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(centerArrangement, verticalAlignment, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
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
            ComposeCalls.updaterSet(composer, rowPolicy, setPolicy);
            ComposeCalls.updaterSet(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash);
                composer.apply(rowHash, setHash);
            }
            ComposeCalls.updaterSet(composer, rowModifier, setModifier);
            Boolean enabledValue = Boolean.TRUE;
            // allDirty & 0xe keeps title in slot 0. Shifting right by 3 moves titleTextSize from
            // 0xe000 to 0x1c00, the font size slot of the text.
            ComposeCalls.text(title, null, isEnabled.equals(enabledValue) ? accentColor : AppColors.inactive(), titleTextSize,
                    null, false, composer, allDirty & 0xe | allDirty >> 3 & 0x1c00);
            // Closes the title row; the effects and the pager below belong to the outer column.
            composer.endNode();
            // This effect restarts, cancelling the previous run, whenever selectedValue changes by
            // equals.
            EffectsKt.LaunchedEffect(selectedValue, ScrollToPageCoroutineKt.scrollToPageEffect(values, selectedValue, pagerState),
                    composer, 0);
            // The pager is enabled only when isEnabled equals TRUE; its pages come from
            // PagerContentLambda with the values, the screen height and isEnabled.
            PagerKt.HorizontalPager(pagerState, ComposeCalls.size(baseModifier, minSide, minSide / 4), false, 0.0F,
                    isEnabled.equals(enabledValue), null, verticalAlignment, horizontalAlignment,
                    (Function4) ComposableLambdaKt.composableLambda(composer, 1992553041, true, new PagerContentLambda(values, screenHeight, isEnabled)),
                    composer, 114819072, 44);
            // Keyed on pagerState alone, this effect keeps the selectedValue, values and
            // onValueChange it was started with until the PagerState instance changes.
            EffectsKt.LaunchedEffect(pagerState,
                    AnimateScrollCoroutineKt.animateScrollEffect(pagerState, selectedValue, values, onValueChange), composer, 0);
            // Closes the outer column.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldLambda(title, selectedValue, rangeStart, rangeEnd, titleTextSize, accentColor, secondaryColor,
                    isEnabled, modifier, onValueChange, changedFlags, 1));
        }
    }

    /**
     * Draws a titled list of radio rows, one per CardDeckType entry other than Uno, followed by a
     * divider. A row is selected when its mode is selectedMode, and both its radio button and its
     * label call the select action from SettingRows.optionSelect. Nothing is drawn when visible is
     * false.
     */
    public static final void GameModeList(boolean visible, Boolean isEnabled, long accentColor, long titleTextSize,
            long optionTextSize, CardDeckType selectedMode, float endPadding, RadioButtonColors radioColors, Function1 onModeSelected,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(1259955099);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changed(isEnabled) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.changed(accentColor) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.changed(titleTextSize) ? 2048 : 1024;
        }
        if ((0xe000 & changedFlags) == 0) {
            dirty |= composer.changed(optionTextSize) ? 16384 : 8192;
        }
        if ((changedFlags & 0x70000) == 0) {
            dirty |= composer.changed(selectedMode) ? 131072 : 65536;
        }
        if ((0x380000 & changedFlags) == 0) {
            dirty |= composer.changed(endPadding) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changedFlags) == 0) {
            dirty |= composer.changed(radioColors) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0xe000000) == 0) {
            dirty |= composer.changedInstance(onModeSelected) ? 67108864 : 33554432;
        }
        // Nine slots give mask 0xb6db6db and expected 0x2492492 (38347922).
        if ((dirty & 0xb6db6db) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The exit when not visible stores a ShapeLambda with final argument 0, and the normal
            // exit stores one with 1.
            if (!visible) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ShapeLambda(visible, isEnabled, accentColor, titleTextSize, optionTextSize, selectedMode,
                            endPadding, radioColors, onModeSelected, changedFlags, 0));
                }
                return;
            }
            Modifier baseModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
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
            ComposeCalls.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash);
                composer.apply(columnHash, setHash);
            }
            ComposeCalls.updaterSet(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(2131820755, composer, 0);
            // isEnabled must not be null: equals is called on it for the title, each row and the
            // divider.
            long titleColor = isEnabled.equals(Boolean.TRUE) ? accentColor : AppColors.inactive();
            // dirty & 0x1c00 keeps titleTextSize in the text's font size slot, and 0x30 sets fixed
            // bits in the modifier slot.
            ComposeCalls.text(title, ComposeCalls.padding(baseModifier, 0.0F, 10, 0.0F, 0.0F), titleColor,
                    titleTextSize, null, true, composer, dirty & 0x1c00 | 0x30);
            composer.startReplaceableGroup(-1224903404);
            EnumEntries modes = CardDeckType.getEntries();
            // The mode list is rebuilt on each composition from CardDeckType.getEntries(), keeping
            // entry order and dropping Uno.
            ArrayList availableModes = new ArrayList<>();
            modes.getClass();
            Iterator iterator = modes.iterator();
            while (iterator.hasNext()) {
                Object mode = iterator.next();
                if ((CardDeckType) mode != CardDeckType.Uno) {
                    availableModes.add(mode);
                }
            }
            for (CardDeckType mode : (ArrayList<CardDeckType>) availableModes) {
                // shifted is dirty >> 3, read below for the label's font size slot.
                int shifted = dirty >> 3;
                boolean changed = composer.changed(isEnabled) | composer.changed(onModeSelected) | composer.changed(mode);
                Object remembered = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                // A new select action is built only when isEnabled, onModeSelected or mode is
                // reported changed, or when rememberedValue() gives back Composer.Empty.
                if (changed || remembered == emptyMarker) {
                    remembered = SettingRows.optionSelect(isEnabled, onModeSelected, mode);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onSelect = (Function0) remembered;
                Modifier rowFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowFill);
                ComposeUiNode.Companion.getClass();
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.updaterSet(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash);
                    composer.apply(rowHash, rowSetHash);
                }
                ComposeCalls.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                // Selection compares by identity, so a null selectedMode checks no row.
                boolean isSelected = mode == selectedMode;
                boolean radioActionChanged = composer.changed(onSelect);
                Object radioClick = composer.rememberedValue();
                if (radioActionChanged || radioClick == emptyMarker) {
                    radioClick = new ChainedInvoker(onSelect, 25);
                    composer.updateRememberedValue(radioClick);
                }
                Function0 onRadioClick = (Function0) radioClick;
                Boolean enabledValue = Boolean.TRUE;
                // Shifting right by 6 moves radioColors from 0x1c00000 to 0x70000, the slot of
                // RadioButton's sixth argument; 20 marks the modifier and the interaction source
                // as defaults.
                RadioButtonKt.RadioButton(isSelected, onRadioClick, null, isEnabled.equals(enabledValue), null, radioColors, composer,
                        dirty >> 6 & 0x70000, 20);
                String label = StringResources_androidKt.stringResource(SettingRows.deckLabel(mode), composer, 0);
                long labelColor = isEnabled.equals(enabledValue) ? accentColor : AppColors.inactive();
                MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
                boolean labelActionChanged = composer.changed(onSelect);
                Object labelClick = composer.rememberedValue();
                if (labelActionChanged || labelClick == emptyMarker) {
                    labelClick = new ChainedInvoker(onSelect, 26);
                    composer.updateRememberedValue(labelClick);
                }
                // optionTextSize goes from 0xe000 to 0x1c00, the font size slot of the text.
                ComposeCalls.text(label, ComposeCalls.clickable(baseModifier, interactionSource, null,
                        (Function0) labelClick), labelColor, optionTextSize, null, true, composer, shifted & 0x1c00);
                // Closes this mode's row.
                composer.endNode();
            }
            // Closes the replaceable group opened before the list was built.
            composer.endReplaceableGroup();
            float verticalPadding = 7;
            ComposeCalls.divider(ComposeCalls.padding(baseModifier, 0, verticalPadding, endPadding,
                    verticalPadding), isEnabled.equals(Boolean.TRUE) ? accentColor : AppColors.inactive(), composer, 0);
            // Closes the outer column.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShapeLambda(visible, isEnabled, accentColor, titleTextSize, optionTextSize, selectedMode,
                    endPadding, radioColors, onModeSelected, changedFlags, 1));
        }
    }

    /**
     * Draws a bold centered title, a row of cards built with mauFamilyCards(14, deckType) and a
     * caption, all in textColor, inside a centered full-width column. Nothing is drawn when
     * visible is false.
     */
    public static final void DrawGameSummary(long textColor, CardDeckType deckType, CardFaceStyle cardStyle, boolean visible,
            Composer composer, int changedFlags) {
        // The try spans the body so the checked Exception for mode ordinals 1 to 5 can leave this
        // method; the catch rethrows it unchanged through sneakyThrow.
        try {
            composer.startRestartGroup(1969185193);
            int dirty;
            if ((changedFlags & 0xe) == 0) {
                dirty = (composer.changed(textColor) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x70) == 0) {
                dirty |= composer.changed(deckType) ? 32 : 16;
            }
            if ((changedFlags & 0x380) == 0) {
                dirty |= composer.changed(cardStyle) ? 256 : 128;
            }
            if ((changedFlags & 0x1c00) == 0) {
                dirty |= composer.changed(visible) ? 2048 : 1024;
            }
            // Four slots give mask 0x16db and expected 1170 (0x492).
            if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // When not visible, this exit stores the same restart block as the normal exit: this
                // method again, with the captured arguments and the changed flags with bit 0 set.
                // DrawGameStatus does the same with its own block.
                if (!visible) {
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope((restartComposer, unused) -> {
                            DrawGameSummary(textColor, deckType, cardStyle, visible, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                            return Unit.INSTANCE;
                        });
                    }
                    return;
                }
                GameMode playMode = GameViewModel.mode;
                int ordinal = playMode.ordinal();
                // Only ordinal 0 of GameViewModel.mode goes on. Ordinals 1 to 5 throw the checked
                // Exception("Inconsistency"), and any other ordinal throws NoWhenBranchMatchedException. The same test is
                // repeated before the cards are built, and both tests read the local playMode.
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                    throw new Exception("Inconsistency");
                }
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                Modifier baseModifier = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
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
                String title = StringResources_androidKt.stringResource(2131820585, composer, 0);
                long titleSize = GameConstants.space25;
                FontWeight fontWeight = FontWeight.Companion.getBold();
                boolean textAlign = true;
                // This moves textColor's slot from 0xe to 0x380, the slot of the text call's third
                // argument. The 0x30000 added to it sets fixed bits in the slot of the centred
                // argument.
                int colorFlags = dirty << 6 & 0x380;
                ComposeCalls.text(title, null, textColor, titleSize, fontWeight, textAlign,
                        composer, colorFlags | 0x30000);
                SpacerKt.Spacer(ComposeCalls.height(baseModifier, 5), composer, 6);
                int cardsOrdinal = playMode.ordinal();
                if (cardsOrdinal != 0) {
                    if (cardsOrdinal != 1 && cardsOrdinal != 2 && cardsOrdinal != 3 && cardsOrdinal != 4
                            && cardsOrdinal != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                    throw new Exception("Inconsistency");
                }
                // The row shows one card of rank 14 per MauFamilyCardSuits entry, each for
                // deckType.
                ArrayList cards = mauFamilyCards(14, deckType);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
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
                ComposeCalls.updaterSet(composer, rowPolicy, setPolicy);
                ComposeCalls.updaterSet(composer, rowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash);
                    composer.apply(rowHash, setHash);
                }
                ComposeCalls.updaterSet(composer, rowModifier, setModifier);
                composer.startReplaceGroup(-406759335);
                for (Card card : (ArrayList<Card>) cards) {
                    // Cards are drawn at the GameConstants size divided by 1.3, so 130 by 182 becomes 100
                    // by 140.
                    float cardWidth = GameConstants.rememberCardWidth(composer) / 1.3F;
                    float cardHeight = GameConstants.rememberCardHeight(composer) / 1.3F;
                    Function0 cardSize = NoOpLambda.FIRST;
                    // Shifting left by 21 moves deckType (0x70) to 0xe000000 and cardStyle (0x380)
                    // to 0x70000000. These are the slots of CardView's ninth and tenth arguments.
                    // 0x188180 holds fixed bits for the literal arguments.
                    int shifted = dirty << 21;
                    ComposeHelpers.CardView(cardWidth, cardHeight, cardSize, null, card, false, false, false, deckType, cardStyle, false,
                            composer, 0xe000000 & shifted | 0x188180 | shifted & 0x70000000, 0, 1192);
                }
                // The endReplaceGroup closes the group (-406759335) opened before the loop, and the
                // endNode closes the row; keep them in the same number as the openings.
                composer.endReplaceGroup();
                composer.endNode();
                // The caption reuses colorFlags, textColor's slot moved to 0x380, and adds no
                // fixed bits.
                ComposeCalls.text(StringResources_androidKt.stringResource(2131820547, composer, 0), null, textColor, GameConstants.space20, 1,
                        null, true, composer, colorFlags);
                SpacerKt.Spacer(ComposeCalls.height(baseModifier, 10), composer, 6);
                // Closes the outer column.
                composer.endNode();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope((restartComposer, unused) -> {
                    DrawGameSummary(textColor, deckType, cardStyle, visible, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                });
            }
        } catch (Throwable thrown) {
            // Rethrows anything from the body unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws the same layout as DrawGameSummary, a title, a row of cards and a caption, but both
     * the title and the card list are chosen by the ordinal of GameViewModel.mode. Nothing is
     * drawn when visible is false.
     */
    public static final void DrawGameStatus(long textColor, CardDeckType deckType, CardFaceStyle cardStyle, boolean visible,
            Composer composer, int changedFlags) {
        // The try lets the checked Exception for mode ordinal 5 leave this method; the catch
        // rethrows it through sneakyThrow.
        try {
            composer.startRestartGroup(490285429);
            int dirty;
            if ((changedFlags & 0xe) == 0) {
                dirty = (composer.changed(textColor) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x70) == 0) {
                dirty |= composer.changed(deckType) ? 32 : 16;
            }
            if ((changedFlags & 0x380) == 0) {
                dirty |= composer.changed(cardStyle) ? 256 : 128;
            }
            // visible's slot is filled like the others but into allDirty, which the skip test and
            // the flag shifts below read.
            int allDirty = (changedFlags & 0x1c00) == 0 ? dirty | (composer.changed(visible) ? 2048 : 1024) : dirty;
            // Four slots give mask 0x16db and expected 1170 (0x492), the same test as in
            // DrawGameSummary.
            if ((allDirty & 0x16db) == 1170 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // This exit stores the same restart block as the normal exit (this method again with
                // the captured arguments).
                if (!visible) {
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope((restartComposer, unused) -> {
                            DrawGameStatus(textColor, deckType, cardStyle, visible, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                            return Unit.INSTANCE;
                        });
                    }
                    return;
                }
                GameMode playMode = GameViewModel.mode;
                int ordinal = playMode.ordinal();
                int titleRes;
                // Ordinals 0 and 3 share a title, while 1, 2 and 4 each have their own. Ordinal 5
                // throws Exception("Inconsistency"), and any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        titleRes = 2131820585;
                    } else if (ordinal == 2) {
                        titleRes = 2131820595;
                    } else if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            throw new Exception("Inconsistency");
                        }
                        titleRes = 2131820593;
                    } else {
                        titleRes = 2131820583;
                    }
                } else {
                    titleRes = 2131820583;
                }
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                Modifier baseModifier = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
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
                ComposeCalls.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    composer.updateRememberedValue(columnHash);
                    composer.apply(columnHash, setHash);
                }
                ComposeCalls.updaterSet(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                long titleSize = GameConstants.space25;
                FontWeight fontWeight = FontWeight.Companion.getBold();
                boolean textAlign = true;
                // textColor moves from 0xe to 0x380, the text's color slot, and 0x30000 sets fixed
                // bits as in DrawGameSummary.
                int colorFlags = allDirty << 6 & 0x380;
                ComposeCalls.text(title, null, textColor, titleSize, fontWeight, textAlign,
                        composer, colorFlags | 0x30000);
                SpacerKt.Spacer(ComposeCalls.height(baseModifier, 5), composer, 6);
                int cardsOrdinal = playMode.ordinal();
                List cards;
                // The card list depends on the ordinal as well. Ordinal 0 builds one card per
                // color, ordinal 1 the aces, and ordinals 2 to 4 use fixed lists. Ordinals 5
                // and above throw in the same way as for the title.
                if (cardsOrdinal != 0) {
                    if (cardsOrdinal != 1) {
                        if (cardsOrdinal != 2) {
                            if (cardsOrdinal != 3) {
                                if (cardsOrdinal != 4) {
                                    if (cardsOrdinal != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    throw new Exception("Inconsistency");
                                }
                                // Ordinals 2 to 4 take the static lists UnoCard.skipCards,
                                // SwitchCard.eights and CrazyEightsCard.queenCards; this method
                                // only iterates them.
                                cards = CrazyEightsCard.queenCards;
                            } else {
                                cards = SwitchCard.eights;
                            }
                        } else {
                            cards = UnoCard.skipCards;
                        }
                    } else {
                                cards = mauFamilyCards(14, deckType);
                    }
                } else {
                        EnumEntries colors = MauFamilyCardSuits.entries;
                    // The list is sized to the number of colors, and each card is built from 8,
                    // that color and deckType.
                    int capacity = CollectionsKt.collectionSizeOrDefault(colors, 10);
                    ArrayList sevens = new ArrayList<>(capacity);
                    for (Suit color : (Iterable<Suit>) colors) {
                                    MauFamilyCardSuit cardColor = new MauFamilyCardSuit(color);
                        sevens.add(new MauFamilyCard(8, cardColor, deckType));
                    }
                    // toMutableList copies the built cards into a new mutable list.
                    cards = CollectionsKt.toMutableList((Collection) sevens);
                }
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.updaterSet(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash);
                    composer.apply(rowHash, rowSetHash);
                }
                ComposeCalls.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(-63814120);
                // Each card is drawn at the remembered card size divided by 1.3, with
                // NoOpLambda.SECOND and the same flag layout as in DrawGameSummary.
                for (Card card : (List<Card>) cards) {
                    float cardWidth = GameConstants.rememberCardWidth(composer) / 1.3F;
                    float cardHeight = GameConstants.rememberCardHeight(composer) / 1.3F;
                    Function0 cardSize = NoOpLambda.SECOND;
                    int shifted = allDirty << 21;
                    ComposeHelpers.CardView(cardWidth, cardHeight, cardSize, null, card, false, false, false, deckType, cardStyle, false,
                            composer, 0xe000000 & shifted | 0x188180 | shifted & 0x70000000, 0, 1192);
                }
                // Closes the replaceable group, then the row; they pair with the openings before
                // the loop.
                composer.endReplaceGroup();
                composer.endNode();
                ComposeCalls.text(StringResources_androidKt.stringResource(2131820747, composer, 0), null, textColor, GameConstants.space20, 1,
                        null, true, composer, colorFlags);
                SpacerKt.Spacer(ComposeCalls.height(baseModifier, 10), composer, 6);
                // Closes the outer column.
                composer.endNode();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope((restartComposer, unused) -> {
                    DrawGameStatus(textColor, deckType, cardStyle, visible, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                });
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws a padded divider, a bold centered title from titleRes and message below it, all in
     * color, inside a centered full-width column, with spacers of 5 and 10.
     */
    public static final void TitledInfoSection(int titleRes, String message, long color, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(717560881);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(titleRes) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // The fourth slot is filled from composer.changed(true) on the literal true and takes part
        // in the skip test.
        int allDirty = (changedFlags & 0x1c00) == 0 ? dirty | (composer.changed(true) ? 2048 : 1024) : dirty;
        // Four slots give mask 0x16db and expected 1170 (0x492).
        if ((allDirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier baseModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash);
                composer.apply(columnHash, setHash);
            }
            ComposeCalls.updaterSet(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier paddedModifier = ComposeCalls.padding(baseModifier, 7);
            int shifted = allDirty >> 3;
            // Shifting right by 3 moves color from 0x380 to 0x70, the slot of the divider's second
            // argument. The 6 fills slot 0 for paddedModifier.
            ComposeCalls.divider(paddedModifier, color, composer, shifted & 0x70 | 6);
            String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
            long titleSize = GameConstants.space25;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            boolean textAlign = true;
            // color stays in slot 2 (0x380), which is also the text's color slot; 0x30000 sets
            // fixed bits, as in the other panels.
            int colorFlags = allDirty & 0x380;
            ComposeCalls.text(title, null, color, titleSize, fontWeight, textAlign,
                    composer, colorFlags | 0x30000);
            SpacerKt.Spacer(ComposeCalls.height(baseModifier, 5), composer, 6);
            // message moves from slot 1 (0x70) to slot 0, the text's first argument, through
            // shifted & 0xe, while colorFlags keeps color in slot 2.
            ComposeCalls.text(message, null, color, GameConstants.space20, null, true,
                    composer, shifted & 0xe | colorFlags);
            SpacerKt.Spacer(ComposeCalls.height(baseModifier, 10), composer, 6);
                composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls this method again with the captured arguments and the
            // changed flags with bit 0 set.
            scope.updateScope((restartComposer, unused) -> {
                TitledInfoSection(titleRes, message, color, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** One MauFamilyCard of the rank in every suit, for the deck style (the aces of the rules sections). */
    private static ArrayList mauFamilyCards(int rank, CardDeckType deckType) {
        // With n entries in MauFamilyCardSuits.entries the list gets n cards of the given rank, in
        // entry order, and starts with capacity n so it never grows.
        ArrayList cards = new ArrayList(MauFamilyCardSuits.entries.size());
        for (Suit suit : (Iterable<Suit>) MauFamilyCardSuits.entries) {
            cards.add(new MauFamilyCard(rank, new MauFamilyCardSuit(suit), deckType));
        }
        return cards;
    }

    /**
     * Has no body here; each concrete subclass supplies it.
     */
    public abstract void handle(String value);

    /**
     * Has no body here; a subclass defines how the returned list is derived from items and key.
     */
    public abstract List transformItems(List items, String key);

    /**
     * Default keeps any item, null included; a subclass can override it.
     */
    public boolean accepts(Object item) {
        return true;
    }


    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time and thrown is rethrown as it is. The
        // method never returns; its RuntimeException return type lets callers write throw
        // sneakyThrow(t) so that statement ends the code path.
        throw (T) thrown;
    }
}
