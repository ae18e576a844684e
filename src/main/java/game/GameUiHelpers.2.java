package game;

import B4.N_2;
import B4.c0_2;
import B4.d0_2;

import D2.p_2;

import G.L_2;
import G.Z_2;
import G.h1_2;
import G.z0_2;

import K.X0_2;
import K.X_2;
import K.o0_2;
import K.q_2;
import K.t0_2;

import M.d_2;

import O1.B_2;

import O4.o_2;

import P1.g_2;

import R2.p0_2;

import S4.A_2;
import S4.C_2;
import S4.t_2;
import S4.x_2;
import S4.y_2;
import S4.z_2;

import V4.D_2;

import W.l_2;
import W.n_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.M_2;

import c.b_2;

import d0.u;

import j5.c_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k5.j_2;

import n4.i_2;

import s5.e;

import t0.F_2;
import t0.k_2;

import app.cards.switcher.K_2;
import app.cards.switcher.w_2;

import v0.E_2;
import v0.f_2;
import v0.m_2;
import v0.n0_2;

import w.H_2;
import w.I_2;
import w.h;
import w.r_2;
import w.s_2;

import w0.P_2;

import app.datastore.m0_2;

/**
 * More of GameUiHelpers.java: the composables of the settings, about and game screens. They call
 * app composables that no file defines yet (the card view, the setting rows, the pager), so they
 * wait here, outside the build, while the home menu in GameUiHelpers.java builds. Merge them back
 * into GameUiHelpers.java once what they call exists.
 */
public abstract class GameUiHelpers {

    public static final void DrawGameSummary(long textColor, n4.j_2 gameMode, i_2 cardStyle, boolean visible,
            q_2 composer, int changedFlags) {
        // The try block exists so the checked Exception("Inconsistency") thrown below can leave
        // through sneakyThrow, since the method declares no throws clause.
        try {
            composer.X(1969185193);
            int dirty;
            // Each parameter owns a 3-bit slot of changedFlags. The first slot is 0xe and each
            // next one is shifted left by 3 (0x70, 0x380, 0x1c00). A slot the caller left at 0 is
            // filled here with the middle bit (4, 32, 256, 2048) when the check returns true, or
            // with the lowest bit (2, 16, 128, 1024) when it returns false.
            if ((changedFlags & 0xe) == 0) {
                dirty = (composer.f(textColor) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x70) == 0) {
                dirty |= composer.g(gameMode) ? 32 : 16;
            }
            if ((changedFlags & 0x380) == 0) {
                dirty |= composer.g(cardStyle) ? 256 : 128;
            }
            if ((changedFlags & 0x1c00) == 0) {
                dirty |= composer.h(visible) ? 2048 : 1024;
            }
            // The mask 0x16db covers bit 0 and the lowest and highest bit of each of the four
            // slots, and 1170 is 0x492. This test passes only when bit 0 is clear and every slot
            // has its lowest bit set and its highest bit clear, which is how the false result
            // leaves it. A single true check fails it.
            if ((dirty & 0x16db) == 1170 && composer.A()) {
                composer.P();
            } else {
                // When not visible, this exit stores a K4.a_2 whose final argument is 0, while the
                // normal exit stores one with 1. DrawGameStatus passes 14 and 15 to the same
                // class, so each call site keeps its own pair of values.
                if (!visible) {
                    t0_2 scope = composer.t();
                    if (scope != null) {
                        scope.d = new K4.a_2(textColor, gameMode, cardStyle, visible, changedFlags, 0);
                    }
                    return;
                }
                p4.b_2 playMode = D_2.Z;
                int ordinal = playMode.ordinal();
                // Only ordinal 0 of D_2.Z goes on. Ordinals 1 to 5 throw the checked
                // Exception("Inconsistency"), and any other ordinal throws L2.e. The same test is
                // repeated before the cards are built, and both tests read the local playMode.
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                        throw new L2.e();
                    }
                    throw new Exception("Inconsistency");
                }
                W.b_2 horizontalAlignment = W.a_2.y;
                W.j_2 baseModifier = W.j_2.b;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
                s_2 columnPolicy = r_2.a(h.c, horizontalAlignment, composer, 48);
                int columnHash = composer.P;
                o0_2 columnLocals = composer.n();
                W.m_2 columnModifier = n_2.c(composer, fillWidth);
                v0.j_2.k.getClass();
                v0.n_2 nodeFactory = v0.i_2.b;
                boolean hasApplier = composer.a instanceof K.e;
                if (!hasApplier) {
                    K.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                v0.h setPolicy = v0.i_2.f;
                K.d_2.W(composer, setPolicy, columnPolicy);
                v0.h setLocals = v0.i_2.e;
                K.d_2.W(composer, setLocals, columnLocals);
                v0.h setHash = v0.i_2.h_2;
                if (composer.O || !j_2.a(composer.K(), columnHash)) {
                    b_2.s(columnHash, composer, columnHash, setHash);
                }
                v0.h setModifier = v0.i_2.c;
                K.d_2.W(composer, setModifier, columnModifier);
                String title = C_2.B(2131820585, composer);
                long titleSize = m4.a_2.k;
                H0.k_2 fontWeight = H0.k_2.r;
                N0.f_2 textAlign = new N0.f_2(3);
                // This moves textColor's slot from 0xe to 0x380, the slot of h1_2.b's third
                // argument. The 0x30000 added to it sets fixed bits in the slot of the fontWeight
                // argument.
                int colorFlags = dirty << 6 & 0x380;
                h1_2.b(title, null, textColor, titleSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, null, composer, colorFlags | 0x30000, 0, 130514);
                z_2.c(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 5));
                int cardsOrdinal = playMode.ordinal();
                if (cardsOrdinal != 0) {
                    if (cardsOrdinal != 1 && cardsOrdinal != 2 && cardsOrdinal != 3 && cardsOrdinal != 4
                            && cardsOrdinal != 5) {
                        throw new L2.e();
                    }
                    throw new Exception("Inconsistency");
                }
                h3.e cardFactory = w_2.s;
                ArrayList cards = h3.e.a(gameMode);
                I_2 rowPolicy = H_2.a(h.a, W.a_2.v, composer, 0);
                int rowHash = composer.P;
                o0_2 rowLocals = composer.n();
                W.m_2 rowModifier = n_2.c(composer, baseModifier);
                if (!hasApplier) {
                    K.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                K.d_2.W(composer, setPolicy, rowPolicy);
                K.d_2.W(composer, setLocals, rowLocals);
                if (composer.O || !j_2.a(composer.K(), rowHash)) {
                    b_2.s(rowHash, composer, rowHash, setHash);
                }
                K.d_2.W(composer, setModifier, rowModifier);
                composer.W(-406759335);
                for (s4.b_2 card : (ArrayList<s4.b_2>) cards) {
                    // Cards are drawn at the m4.a_2 size divided by 1.3, so 130 by 182 becomes 100
                    // by 140.
                    float cardWidth = m4.a_2.c(composer) / 1.3F;
                    float cardHeight = m4.a_2.b(composer) / 1.3F;
                    K4.b_2 cardSize = K4.b_2.o;
                    // Shifting left by 21 moves gameMode (0x70) to 0xe000000 and cardStyle (0x380)
                    // to 0x70000000. These are the slots of L5.l_2.h's ninth and tenth arguments.
                    // 0x188180 holds fixed bits for the literal arguments.
                    int shifted = dirty << 21;
                    L5.l_2.h(cardWidth, cardHeight, cardSize, null, card, false, false, false, gameMode, cardStyle, false,
                            composer, 0xe000000 & shifted | 0x188180 | shifted & 0x70000000, 0, 1192);
                }
                // The r(false) closes the W(-406759335) opened before the loop, and the r(true)
                // closes the row; keep them in the same number as the openings.
                composer.r(false);
                composer.r(true);
                h1_2.b(C_2.B(2131820547, composer), null, textColor, m4.a_2.j, new H0.i_2(1), null, null, 0L, null,
                        new N0.f_2(3), 0L, 0, false, 0, 0, null, null, composer, colorFlags, 0, 130530);
                R1.a_2.q(baseModifier, 10, composer, true);
            }
            t0_2 scope = composer.t();
            if (scope != null) {
                scope.d = new K4.a_2(textColor, gameMode, cardStyle, visible, changedFlags, 1);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void RuleSelector(boolean visible, Boolean isEnabled, long accentColor, long optionTextSize,
            long titleTextSize, Boolean checked, p4.d_2 selectedOption, boolean expanded, float endPadding,
            Z_2 radioColors, o_2 onCheckedChange, o_2 onInfoClick, O4.q_2 onOptionSelected, q_2 composer,
            int changedFlags, int changedFlags1) {
        // The try block lets the checked Exception("Inconsistency") escape through sneakyThrow.
        try {
            composer.X(279950968);
            int dirty;
            if ((changedFlags & 0xe) == 0) {
                dirty = (composer.h(visible) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x70) == 0) {
                dirty |= composer.g(isEnabled) ? 32 : 16;
            }
            int changedBit = 256;
            if ((changedFlags & 0x380) == 0) {
                dirty |= composer.f(accentColor) ? 256 : 128;
            }
            if ((changedFlags & 0x1c00) == 0) {
                dirty |= composer.f(optionTextSize) ? 2048 : 1024;
            }
            if ((changedFlags & 0xe000) == 0) {
                dirty |= composer.f(titleTextSize) ? 16384 : 8192;
            }
            if ((changedFlags & 0x70000) == 0) {
                dirty |= composer.g(checked) ? 131072 : 65536;
            }
            if ((changedFlags & 0x380000) == 0) {
                dirty |= composer.g(selectedOption) ? 1048576 : 524288;
            }
            if ((changedFlags & 0x1c00000) == 0) {
                dirty |= composer.h(expanded) ? 8388608 : 4194304;
            }
            if ((changedFlags & 0xe000000) == 0) {
                dirty |= composer.d(endPadding) ? 67108864 : 33554432;
            }
            if ((changedFlags & 0x70000000) == 0) {
                dirty |= composer.g(radioColors) ? 536870912 : 268435456;
            }
            int dirty1;
            // Parameters from onCheckedChange on live in changedFlags1, starting again at slot
            // 0xe.
            if ((changedFlags1 & 0xe) == 0) {
                dirty1 = changedFlags1 | (composer.i(onCheckedChange) ? 4 : 2);
            } else {
                dirty1 = changedFlags1;
            }
            if ((changedFlags1 & 0x70) == 0) {
                dirty1 |= composer.i(onInfoClick) ? 32 : 16;
            }
            int allDirty1 = (changedFlags1 & 0x380) == 0
                    ? dirty1 | (!composer.i(onOptionSelected) ? 128 : changedBit)
                    : dirty1;
            // The first int carries ten slots, checked against 0x5b6db6db and 0x12492492. The
            // second carries three slots, checked against 0x2db and 0x92. Both must pass.
            if ((dirty & 0x5b6db6db) == 306783378 && (allDirty1 & 0x2db) == 146 && composer.A()) {
                composer.P();
            } else {
                // The exit with nothing drawn stores an S4.b_2 with final argument 0, and the
                // normal exit stores one with 1.
                if (!visible) {
                    t0_2 scope = composer.t();
                    if (scope != null) {
                        scope.d = new S4.b_2(visible, isEnabled, accentColor, optionTextSize, titleTextSize, checked,
                                selectedOption, expanded, endPadding, radioColors, onCheckedChange, onInfoClick,
                                onOptionSelected, changedFlags, changedFlags1, 0);
                    }
                    return;
                }
                int ordinal = D_2.Z.ordinal();
                int titleRes;
                // Ordinals 0 and 1 share a title, 2 has its own, and 3 and 4 share a third.
                // Ordinal 5 throws the checked Exception("Inconsistency"), and any other ordinal
                // throws L2.e.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            if (ordinal != 5) {
                                throw new L2.e();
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
                W.j_2 baseModifier = W.j_2.b;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
                s_2 columnPolicy = r_2.a(h.c, W.a_2.x, composer, 0);
                int columnHash = composer.P;
                o0_2 columnLocals = composer.n();
                W.m_2 columnModifier = n_2.c(composer, fillWidth);
                v0.j_2.k.getClass();
                v0.n_2 nodeFactory = v0.i_2.b;
                boolean hasApplier = composer.a instanceof K.e;
                if (!hasApplier) {
                    K.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                v0.h setPolicy = v0.i_2.f;
                K.d_2.W(composer, setPolicy, columnPolicy);
                v0.h setLocals = v0.i_2.e;
                K.d_2.W(composer, setLocals, columnLocals);
                v0.h setHash = v0.i_2.h_2;
                if (composer.O || !j_2.a(composer.K(), columnHash)) {
                    b_2.s(columnHash, composer, columnHash, setHash);
                }
                v0.h setModifier = v0.i_2.c;
                K.d_2.W(composer, setModifier, columnModifier);
                String title = C_2.B(titleRes, composer);
                n4.a_2 rule = n4.a_2.BeatDraw2Card;
                // These shifts place each value in the slot of L5.l_2.d's argument. optionTextSize
                // goes from 0x1c00 to 0x380 and accentColor from 0x380 to 0x1c00. checked goes
                // from 0x70000 to 0xe000 and isEnabled from 0x70 to 0x380000. onCheckedChange and
                // onInfoClick go from changedFlags1 to 0x1c00000 and 0xe000000. 0x30000 sets fixed
                // bits for the literal rule.
                int shiftedDirty = dirty >> 3;
                int shiftedDirty1 = allDirty1 << 21;
                L5.l_2.d(null, title, optionTextSize, accentColor, checked, rule, isEnabled, onCheckedChange,
                        onInfoClick, composer,
                        shiftedDirty & 0x380 | 0x30000 | dirty << 3 & 0x1c00 | shiftedDirty & 0xe000
                        | dirty << 15 & 0x380000 | shiftedDirty1 & 0x1c00000 | shiftedDirty1 & 0xe000000);
                composer.W(169556083);
                if (expanded) {
                    W.b_2 horizontalAlignment = W.a_2.y;
                    s_2 optionsPolicy = r_2.a(h.e, horizontalAlignment, composer, 54);
                    int optionsHash = composer.P;
                    o0_2 optionsLocals = composer.n();
                    W.m_2 optionsModifier = n_2.c(composer, baseModifier);
                    if (!hasApplier) {
                        K.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.W(composer, setPolicy, optionsPolicy);
                    K.d_2.W(composer, setLocals, optionsLocals);
                    if (composer.O || !j_2.a(composer.K(), optionsHash)) {
                        b_2.s(optionsHash, composer, optionsHash, setHash);
                    }
                    K.d_2.W(composer, setModifier, optionsModifier);
                    // isEnabled must not be null, because equals is called on it here and for
                    // every option below.
                    h1_2.b(C_2.B(2131820609, composer), null, isEnabled.equals(Boolean.TRUE) ? accentColor : U4.b_2.q,
                            titleTextSize, null, null, null, 0L, null, new N0.f_2(3), 0L, 0, false, 0, 0, null, null,
                            composer, shiftedDirty & 0x1c00, 0, 130546);
                    w.c_2 rowArrangement = h.a;
                    W.c_2 verticalAlignment = W.a_2.w;
                    W.m_2 rowBase = x_2.w(baseModifier, 0.75F, 0.75F);
                    I_2 rowPolicy = H_2.a(rowArrangement, verticalAlignment, composer, 54);
                    int rowHash = composer.P;
                    o0_2 rowLocals = composer.n();
                    W.m_2 rowModifier = n_2.c(composer, rowBase);
                    if (!hasApplier) {
                        K.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.W(composer, setPolicy, rowPolicy);
                    K.d_2.W(composer, setLocals, rowLocals);
                    if (composer.O || !j_2.a(composer.K(), rowHash)) {
                        b_2.s(rowHash, composer, rowHash, setHash);
                    }
                    K.d_2.W(composer, setModifier, rowModifier);
                    composer.W(-1055802852);
                    d5.a_2 entries = p4.d_2.q;
                    entries.getClass();
                    X4.b_2 iterator = new X4.b_2(0, entries);
                    while (iterator.hasNext()) {
                        p4.d_2 option = (p4.d_2) iterator.next();
                        // A new A.f_2 is built only when one of the three checks reports true or
                        // composer.K() gives back K.m_2.a. Otherwise the object from composer.K()
                        // is used as is.
                        boolean changed = composer.g(isEnabled) | composer.g(onOptionSelected) | composer.g(option);
                        Object remembered = composer.K();
                        X_2 emptyMarker = K.m_2.a;
                        if (changed || remembered == emptyMarker) {
                            remembered = new A.f_2(isEnabled, onOptionSelected, option, 6);
                            composer.f0(remembered);
                        }
                        j5.a_2 onSelect = (j5.a_2) remembered;
                        I_2 itemPolicy = H_2.a(h.e, verticalAlignment, composer, 54);
                        int itemHash = composer.P;
                        o0_2 itemLocals = composer.n();
                        W.m_2 itemModifier = n_2.c(composer, baseModifier);
                        v0.j_2.k.getClass();
                        v0.n_2 itemFactory = v0.i_2.b;
                        if (!hasApplier) {
                            K.d_2.J();
                            throw null;
                        }
                        composer.Z();
                        if (composer.O) {
                            composer.m(itemFactory);
                        } else {
                            composer.i0();
                        }
                        K.d_2.W(composer, v0.i_2.f, itemPolicy);
                        K.d_2.W(composer, v0.i_2.e, itemLocals);
                        v0.h itemSetHash = v0.i_2.h_2;
                        if (composer.O || !j_2.a(composer.K(), itemHash)) {
                            b_2.s(itemHash, composer, itemHash, itemSetHash);
                        }
                        K.d_2.W(composer, v0.i_2.c, itemModifier);
                        String label = x_2.z(option.m, composer);
                        Boolean enabledValue = Boolean.TRUE;
                        long labelColor = isEnabled.equals(enabledValue) ? accentColor : U4.b_2.q;
                        v.l_2 interactionSource = new v.l_2();
                        boolean labelActionChanged = composer.g(onSelect);
                        Object labelClick = composer.K();
                        if (labelActionChanged || labelClick == emptyMarker) {
                            // The label and the radio button each get their own P4.e around
                            // onSelect, with 17 and 18 here. Each wrapper is rebuilt only when
                            // onSelect changes.
                            labelClick = new P4.e(onSelect, 17);
                            composer.f0(labelClick);
                        }
                        h1_2.b(label, androidx.compose.foundation.a_2.c(baseModifier, interactionSource, null, false,
                                (j5.a_2) labelClick, 28), labelColor, optionTextSize, null, null, null, 0L, null,
                                new N0.f_2(3), 0L, 0, false, 0, 0, null, null, composer, dirty & 0x1c00, 0, 130544);
                        // Selection compares by identity, so a radio button is checked only when
                        // selectedOption is the very entry taken from p4.d_2.q.
                        boolean isSelected = option == selectedOption;
                        boolean radioActionChanged = composer.g(onSelect);
                        Object radioClick = composer.K();
                        if (radioActionChanged || radioClick == emptyMarker) {
                            radioClick = new P4.e(onSelect, 18);
                            composer.f0(radioClick);
                        }
                        // Shifting right by 12 moves radioColors from 0x70000000 to 0x70000, the
                        // slot of z0_2.a's sixth argument.
                        z0_2.a(isSelected, (j5.a_2) radioClick, null, isEnabled.equals(enabledValue), null,
                                radioColors, composer, dirty >> 12 & 0x70000);
                        composer.r(true);
                    }
                    // In order, these close the W(-1055802852) group, the row and the options
                    // column. Keep them paired with the openings above.
                    composer.r(false);
                    composer.r(true);
                    composer.r(true);
                }
                // This closes the W(169556083) opened before the expanded test, whether or not the
                // options were drawn.
                composer.r(false);
                // The padding is 7 above and below and endPadding at the end.
                float verticalPadding = 7;
                a.a_2.k(androidx.compose.foundation.layout.a_2.i(baseModifier, 0, verticalPadding, endPadding,
                        verticalPadding), isEnabled.equals(Boolean.TRUE) ? accentColor : U4.b_2.q, 0.0F, 0.0F,
                        composer, 0);
                composer.r(true);
            }
            t0_2 scope = composer.t();
            if (scope != null) {
                scope.d = new S4.b_2(visible, isEnabled, accentColor, optionTextSize, titleTextSize, checked,
                        selectedOption, expanded, endPadding, radioColors, onCheckedChange, onInfoClick,
                        onOptionSelected, changedFlags, changedFlags1, 1);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void PagedCardSheet(String title, Integer selectedValue, int rangeStart, int rangeEnd,
            long titleTextSize, long accentColor, long secondaryColor, Boolean isEnabled, W.m_2 modifier,
            c_2 onValueChange, q_2 composer, int changedFlags) {
        composer.X(510119787);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.g(selectedValue) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.e(rangeStart) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.e(rangeEnd) ? 2048 : 1024;
        }
        if ((0xe000 & changedFlags) == 0) {
            dirty |= composer.f(titleTextSize) ? 16384 : 8192;
        }
        if ((0x70000 & changedFlags) == 0) {
            dirty |= composer.f(accentColor) ? 131072 : 65536;
        }
        // The slot 0x380000 belongs to secondaryColor. It is never filled here and is left out of
        // the mask 0x5b45b6db below, so a change to secondaryColor alone does not fail the test
        // against 0x12412492.
        if ((0x1c00000 & changedFlags) == 0) {
            dirty |= composer.g(isEnabled) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changedFlags) == 0) {
            dirty |= composer.g(modifier) ? 67108864 : 33554432;
        }
        int allDirty = (0x70000000 & changedFlags) == 0
                ? dirty | (composer.i(onValueChange) ? 536870912 : 268435456)
                : dirty;
        if ((allDirty & 0x5b45b6db) == 306259090 && composer.A()) {
            composer.P();
        } else {
            // A null selectedValue draws nothing and stores an S4.h with final argument 0, and the
            // normal exit stores one with 1.
            if (selectedValue == null) {
                t0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new S4.h(title, selectedValue, rangeStart, rangeEnd, titleTextSize, accentColor,
                            secondaryColor, isEnabled, modifier, onValueChange, changedFlags, 0);
                }
                return;
            }
            Configuration configuration = (Configuration) composer.l(P_2.a);
            float screenHeight = configuration.screenHeightDp;
            // minSide is the shorter screen side in dp. A screen 360 wide and 800 high gives 360,
            // and the pager is then given 360 and 90.
            float minSide = Math.min(configuration.screenWidthDp, screenHeight);
            List values = X4.l_2.C0(new p5.d_2(rangeStart, rangeEnd, 1));
            int size = ((ArrayList) values).size();
            composer.W(-1078956037);
            T2.q_2 pagerState = (T2.q_2) y_2.Q(new Object[0], T2.q_2.j, new T2.r_2(size, 0, 0.0F, 1, true), composer,
                    72, 4);
            pagerState.getClass();
            if (size < 0) {
                throw new IllegalArgumentException("pageCount must be >= 0".toString());
            }
            Integer pageCount = size;
            pagerState.c_3.setValue(pageCount);
            int currentPage = pagerState.i();
            boolean unbounded = pagerState.b;
            // When b is set, the page may take any int. Otherwise it lies in [0, h() - 1]. maxPage
            // is held at 0, so an empty pager still has the range [0, 0].
            int minPage = unbounded ? Integer.MIN_VALUE : 0;
            int maxPage;
            if (unbounded) {
                maxPage = Integer.MAX_VALUE;
            } else {
                maxPage = pagerState.h() - 1;
                if (maxPage < 0) {
                    maxPage = 0;
                }
            }
            // Clamp the current page, then wrap it by the page count (floor modulo).
            int page = z_2.n(currentPage, minPage, maxPage);
            int total = pagerState.h();
            // A total of 0 is passed over to avoid dividing by zero, and the page stays as
            // clamped.
            if (total != 0) {
                int quotient = page / total;
                // The quotient is rounded toward negative infinity when the signs differ and the
                // division is inexact, so the result takes the sign of total. With total 5, page
                // -1 gives 4, page 7 gives 2 and page 5 gives 0.
                page -= ((page ^ total) < 0 && quotient * total != page ? quotient - 1 : quotient) * total;
            }
            Integer wrappedPage = page;
            pagerState.d.setValue(wrappedPage);
            pagerState.m(pagerState.i());
            pagerState.m(pagerState.i());
            composer.r(false);
            long background = u.i;
            g4.e shape = d0.I_2.a;
            W.m_2 columnBase = androidx.compose.foundation.a_2.a(modifier, background, shape)
                    .d(androidx.compose.foundation.layout.c_2.b);
            W.b_2 horizontalAlignment = W.a_2.y;
            w.b_2 centerArrangement = h.e;
            s_2 columnPolicy = r_2.a(centerArrangement, horizontalAlignment, composer, 54);
            int columnHash = composer.P;
            o0_2 columnLocals = composer.n();
            W.m_2 columnModifier = n_2.c(composer, columnBase);
            v0.j_2.k.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            boolean hasApplier = composer.a instanceof K.e;
            if (!hasApplier) {
                K.d_2.J();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            v0.h setPolicy = v0.i_2.f;
            K.d_2.W(composer, setPolicy, columnPolicy);
            v0.h setLocals = v0.i_2.e;
            K.d_2.W(composer, setLocals, columnLocals);
            v0.h setHash = v0.i_2.h_2;
            if (composer.O || !j_2.a(composer.K(), columnHash)) {
                b_2.s(columnHash, composer, columnHash, setHash);
            }
            v0.h setModifier = v0.i_2.c;
            K.d_2.W(composer, setModifier, columnModifier);
            W.c_2 verticalAlignment = W.a_2.w;
            W.j_2 baseModifier = W.j_2.b;
            W.m_2 rowBackground = androidx.compose.foundation.a_2.a(baseModifier, background, shape);
            float noPadding = 0;
            W.m_2 rowBase = androidx.compose.foundation.layout.a_2.i(rowBackground, noPadding, noPadding, noPadding,
                    16);
            I_2 rowPolicy = H_2.a(centerArrangement, verticalAlignment, composer, 54);
            int rowHash = composer.P;
            o0_2 rowLocals = composer.n();
            W.m_2 rowModifier = n_2.c(composer, rowBase);
            if (!hasApplier) {
                K.d_2.J();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.W(composer, setPolicy, rowPolicy);
            K.d_2.W(composer, setLocals, rowLocals);
            if (composer.O || !j_2.a(composer.K(), rowHash)) {
                b_2.s(rowHash, composer, rowHash, setHash);
            }
            K.d_2.W(composer, setModifier, rowModifier);
            Boolean enabledValue = Boolean.TRUE;
            // allDirty & 0xe keeps title in slot 0. Shifting right by 3 moves titleTextSize from
            // 0xe000 to 0x1c00, the slot of h1_2.b's fourth argument.
            h1_2.b(title, null, isEnabled.equals(enabledValue) ? accentColor : U4.b_2.q, titleTextSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    allDirty & 0xe | allDirty >> 3 & 0x1c00, 0, 131058);
            composer.r(true);
            K.d_2.f(composer, new S4.i_2(values, selectedValue, pagerState, null), selectedValue);
            C_2.b(pagerState, androidx.compose.foundation.layout.c_2.g(baseModifier, minSide, minSide / 4), false, 0.0F,
                    isEnabled.equals(enabledValue), null, verticalAlignment, horizontalAlignment,
                    S.b_2.b(1992553041, composer, new S4.k_2(values, screenHeight, isEnabled)), composer, 114819072,
                    44);
            K.d_2.f(composer, new S4.m_2(pagerState, selectedValue, values, onValueChange, null), pagerState);
            composer.r(true);
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new S4.h(title, selectedValue, rangeStart, rangeEnd, titleTextSize, accentColor, secondaryColor,
                    isEnabled, modifier, onValueChange, changedFlags, 1);
        }
    }

    public static final void GameModeList(boolean visible, Boolean isEnabled, long accentColor, long titleTextSize,
            long optionTextSize, n4.j_2 selectedMode, float endPadding, Z_2 radioColors, O4.q_2 onModeSelected,
            q_2 composer, int changedFlags) {
        composer.X(1259955099);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.h(visible) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.g(isEnabled) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.f(accentColor) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.f(titleTextSize) ? 2048 : 1024;
        }
        if ((0xe000 & changedFlags) == 0) {
            dirty |= composer.f(optionTextSize) ? 16384 : 8192;
        }
        if ((changedFlags & 0x70000) == 0) {
            dirty |= composer.g(selectedMode) ? 131072 : 65536;
        }
        if ((0x380000 & changedFlags) == 0) {
            dirty |= composer.d(endPadding) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changedFlags) == 0) {
            dirty |= composer.g(radioColors) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0xe000000) == 0) {
            dirty |= composer.i(onModeSelected) ? 67108864 : 33554432;
        }
        // There are nine slots, checked with mask 0xb6db6db against 38347922 (0x2492492).
        if ((dirty & 0xb6db6db) == 38347922 && composer.A()) {
            composer.P();
        } else {
            // The exit when not visible stores an S4.r_2 with final argument 0, and the normal
            // exit stores one with 1.
            if (!visible) {
                t0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new S4.r_2(visible, isEnabled, accentColor, titleTextSize, optionTextSize, selectedMode,
                            endPadding, radioColors, onModeSelected, changedFlags, 0);
                }
                return;
            }
            W.j_2 baseModifier = W.j_2.b;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
            s_2 columnPolicy = r_2.a(h.c, W.a_2.x, composer, 0);
            int columnHash = composer.P;
            o0_2 columnLocals = composer.n();
            W.m_2 columnModifier = n_2.c(composer, fillWidth);
            v0.j_2.k.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            boolean hasApplier = composer.a instanceof K.e;
            if (!hasApplier) {
                K.d_2.J();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.W(composer, v0.i_2.f, columnPolicy);
            K.d_2.W(composer, v0.i_2.e, columnLocals);
            v0.h setHash = v0.i_2.h_2;
            if (composer.O || !j_2.a(composer.K(), columnHash)) {
                b_2.s(columnHash, composer, columnHash, setHash);
            }
            K.d_2.W(composer, v0.i_2.c, columnModifier);
            String title = C_2.B(2131820755, composer);
            long titleColor = isEnabled.equals(Boolean.TRUE) ? accentColor : U4.b_2.q;
            // dirty & 0x1c00 keeps titleTextSize in h1_2.b's fourth slot, and 0x30 sets fixed bits
            // in the modifier slot.
            h1_2.b(title, androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, 10, 0.0F, 0.0F, 13), titleColor,
                    titleTextSize, null, null, null, 0L, null, new N0.f_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0x1c00 | 0x30, 0, 130544);
            composer.W(-1224903404);
            d5.a_2 modes = S4.q_2.a;
            ArrayList availableModes = new ArrayList<>();
            modes.getClass();
            X4.b_2 iterator = new X4.b_2(0, modes);
            while (iterator.hasNext()) {
                Object mode = iterator.next();
                // Uno is left out of the list. A selectedMode of Uno therefore matches no radio
                // button.
                if ((n4.j_2) mode != n4.j_2.Uno) {
                    availableModes.add(mode);
                }
            }
            for (n4.j_2 mode : (ArrayList<n4.j_2>) availableModes) {
                int shifted = dirty >> 3;
                boolean changed = composer.g(isEnabled) | composer.g(onModeSelected) | composer.g(mode);
                Object remembered = composer.K();
                X_2 emptyMarker = K.m_2.a;
                // A new A.f_2 is built only when isEnabled, onModeSelected or mode is reported
                // changed, or when composer.K() gives back K.m_2.a.
                if (changed || remembered == emptyMarker) {
                    remembered = new A.f_2(isEnabled, onModeSelected, mode, 10);
                    composer.f0(remembered);
                }
                j5.a_2 onSelect = (j5.a_2) remembered;
                FillElement rowFill = androidx.compose.foundation.layout.c_2.b;
                I_2 rowPolicy = H_2.a(h.a, W.a_2.w, composer, 54);
                int rowHash = composer.P;
                o0_2 rowLocals = composer.n();
                W.m_2 rowModifier = n_2.c(composer, rowFill);
                v0.j_2.k.getClass();
                v0.n_2 rowFactory = v0.i_2.b;
                if (!hasApplier) {
                    K.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.i0();
                }
                K.d_2.W(composer, v0.i_2.f, rowPolicy);
                K.d_2.W(composer, v0.i_2.e, rowLocals);
                v0.h rowSetHash = v0.i_2.h_2;
                if (composer.O || !j_2.a(composer.K(), rowHash)) {
                    b_2.s(rowHash, composer, rowHash, rowSetHash);
                }
                K.d_2.W(composer, v0.i_2.c, rowModifier);
                boolean isSelected = mode == selectedMode;
                boolean radioActionChanged = composer.g(onSelect);
                Object radioClick = composer.K();
                if (radioActionChanged || radioClick == emptyMarker) {
                    radioClick = new P4.e(onSelect, 25);
                    composer.f0(radioClick);
                }
                j5.a_2 onRadioClick = (j5.a_2) radioClick;
                Boolean enabledValue = Boolean.TRUE;
                // Shifting right by 6 moves radioColors from 0x1c00000 to 0x70000, the slot of
                // z0_2.a's sixth argument.
                z0_2.a(isSelected, onRadioClick, null, isEnabled.equals(enabledValue), null, radioColors, composer,
                        dirty >> 6 & 0x70000);
                String label = x_2.z(mode.m, composer);
                long labelColor = isEnabled.equals(enabledValue) ? accentColor : U4.b_2.q;
                v.l_2 interactionSource = new v.l_2();
                boolean labelActionChanged = composer.g(onSelect);
                Object labelClick = composer.K();
                if (labelActionChanged || labelClick == emptyMarker) {
                    labelClick = new P4.e(onSelect, 26);
                    composer.f0(labelClick);
                }
                // optionTextSize goes from 0xe000 to 0x1c00, the slot of h1_2.b's fourth argument.
                h1_2.b(label, androidx.compose.foundation.a_2.c(baseModifier, interactionSource, null, false,
                        (j5.a_2) labelClick, 28), labelColor, optionTextSize, null, null, null, 0L, null,
                        new N0.f_2(3), 0L, 0, false, 0, 0, null, null, composer, shifted & 0x1c00, 0, 130544);
                composer.r(true);
            }
            composer.r(false);
            float verticalPadding = 7;
            a.a_2.k(androidx.compose.foundation.layout.a_2.i(baseModifier, 0, verticalPadding, endPadding,
                    verticalPadding), isEnabled.equals(Boolean.TRUE) ? accentColor : U4.b_2.q, 0.0F, 0.0F, composer, 0);
            composer.r(true);
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new S4.r_2(visible, isEnabled, accentColor, titleTextSize, optionTextSize, selectedMode,
                    endPadding, radioColors, onModeSelected, changedFlags, 1);
        }
    }

    public static final void DrawGameStatus(long textColor, n4.j_2 gameMode, i_2 cardStyle, boolean visible,
            q_2 composer, int changedFlags) {
        // The try block lets the checked Exception("Inconsistency") escape through sneakyThrow.
        try {
            composer.X(490285429);
            int dirty;
            if ((changedFlags & 0xe) == 0) {
                dirty = (composer.f(textColor) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x70) == 0) {
                dirty |= composer.g(gameMode) ? 32 : 16;
            }
            if ((changedFlags & 0x380) == 0) {
                dirty |= composer.g(cardStyle) ? 256 : 128;
            }
            int allDirty = (changedFlags & 0x1c00) == 0 ? dirty | (composer.h(visible) ? 2048 : 1024) : dirty;
            if ((allDirty & 0x16db) == 1170 && composer.A()) {
                composer.P();
            } else {
                // This exit stores a K4.a_2 with final argument 14, and the normal exit stores one
                // with 15.
                if (!visible) {
                    t0_2 scope = composer.t();
                    if (scope != null) {
                        scope.d = new K4.a_2(textColor, gameMode, cardStyle, visible, changedFlags, 14);
                    }
                    return;
                }
                p4.b_2 playMode = D_2.Z;
                int ordinal = playMode.ordinal();
                int titleRes;
                // Ordinals 0 and 3 share a title, while 1, 2 and 4 each have their own. Ordinal 5
                // throws Exception("Inconsistency"), and any other ordinal throws L2.e.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        titleRes = 2131820585;
                    } else if (ordinal == 2) {
                        titleRes = 2131820595;
                    } else if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new L2.e();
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
                W.b_2 horizontalAlignment = W.a_2.y;
                W.j_2 baseModifier = W.j_2.b;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
                s_2 columnPolicy = r_2.a(h.c, horizontalAlignment, composer, 48);
                int columnHash = composer.P;
                o0_2 columnLocals = composer.n();
                W.m_2 columnModifier = n_2.c(composer, fillWidth);
                v0.j_2.k.getClass();
                v0.n_2 nodeFactory = v0.i_2.b;
                boolean hasApplier = composer.a instanceof K.e;
                if (!hasApplier) {
                    K.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                K.d_2.W(composer, v0.i_2.f, columnPolicy);
                K.d_2.W(composer, v0.i_2.e, columnLocals);
                v0.h setHash = v0.i_2.h_2;
                if (composer.O || !j_2.a(composer.K(), columnHash)) {
                    b_2.s(columnHash, composer, columnHash, setHash);
                }
                K.d_2.W(composer, v0.i_2.c, columnModifier);
                String title = C_2.B(titleRes, composer);
                long titleSize = m4.a_2.k;
                H0.k_2 fontWeight = H0.k_2.r;
                N0.f_2 textAlign = new N0.f_2(3);
                int colorFlags = allDirty << 6 & 0x380;
                h1_2.b(title, null, textColor, titleSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, null, composer, colorFlags | 0x30000, 0, 130514);
                z_2.c(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 5));
                int cardsOrdinal = playMode.ordinal();
                List cards;
                // The card list depends on the ordinal as well. Ordinal 0 builds one card per
                // color, ordinal 1 uses h3.e.a, and ordinals 2 to 4 use fixed lists. Ordinals 5
                // and above throw in the same way as for the title.
                if (cardsOrdinal != 0) {
                    if (cardsOrdinal != 1) {
                        if (cardsOrdinal != 2) {
                            if (cardsOrdinal != 3) {
                                if (cardsOrdinal != 4) {
                                    if (cardsOrdinal != 5) {
                                        throw new L2.e();
                                    }
                                    throw new Exception("Inconsistency");
                                }
                                cards = u4.m_2.t;
                            } else {
                                cards = app.cards.switcher.C_2.u;
                            }
                        } else {
                            cards = K_2.t;
                        }
                    } else {
                        h3.e cardFactory = w_2.s;
                        cards = h3.e.a(gameMode);
                    }
                } else {
                    h3.e cardFactory = w_2.s;
                    X4.e colors = u4.t_2.a;
                    // The list is sized to the number of colors, and each card is built from 8,
                    // that color and gameMode.
                    int capacity = X4.n_2.c0(colors);
                    ArrayList sevens = new ArrayList<>(capacity);
                    for (n4.c_2 color : (Iterable<n4.c_2>) colors) {
                        u4.x_2 rank = u4.x_2.Seven;
                        u4.y_2 cardColor = new u4.y_2(color);
                        sevens.add(new w_2(8, cardColor, gameMode));
                    }
                    cards = X4.l_2.B0(sevens);
                }
                I_2 rowPolicy = H_2.a(h.a, W.a_2.v, composer, 0);
                int rowHash = composer.P;
                o0_2 rowLocals = composer.n();
                W.m_2 rowModifier = n_2.c(composer, baseModifier);
                v0.j_2.k.getClass();
                v0.n_2 rowFactory = v0.i_2.b;
                if (!hasApplier) {
                    K.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.i0();
                }
                K.d_2.W(composer, v0.i_2.f, rowPolicy);
                K.d_2.W(composer, v0.i_2.e, rowLocals);
                v0.h rowSetHash = v0.i_2.h_2;
                if (composer.O || !j_2.a(composer.K(), rowHash)) {
                    b_2.s(rowHash, composer, rowHash, rowSetHash);
                }
                K.d_2.W(composer, v0.i_2.c, rowModifier);
                composer.W(-63814120);
                for (s4.b_2 card : (List<s4.b_2>) cards) {
                    float cardWidth = m4.a_2.c(composer) / 1.3F;
                    float cardHeight = m4.a_2.b(composer) / 1.3F;
                    K4.b_2 cardSize = K4.b_2.v;
                    int shifted = allDirty << 21;
                    L5.l_2.h(cardWidth, cardHeight, cardSize, null, card, false, false, false, gameMode, cardStyle, false,
                            composer, 0xe000000 & shifted | 0x188180 | shifted & 0x70000000, 0, 1192);
                }
                composer.r(false);
                composer.r(true);
                h1_2.b(C_2.B(2131820747, composer), null, textColor, m4.a_2.j, new H0.i_2(1), null, null, 0L, null,
                        new N0.f_2(3), 0L, 0, false, 0, 0, null, null, composer, colorFlags, 0, 130530);
                R1.a_2.q(baseModifier, 10, composer, true);
            }
            t0_2 scope = composer.t();
            if (scope != null) {
                scope.d = new K4.a_2(textColor, gameMode, cardStyle, visible, changedFlags, 15);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void TitledInfoSection(int titleRes, String message, long color, q_2 composer,
            int changedFlags) {
        composer.X(717560881);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.e(titleRes) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.g(message) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        int allDirty = (changedFlags & 0x1c00) == 0 ? dirty | (composer.h(true) ? 2048 : 1024) : dirty;
        if ((allDirty & 0x16db) == 1170 && composer.A()) {
            composer.P();
        } else {
            W.b_2 horizontalAlignment = W.a_2.y;
            W.j_2 baseModifier = W.j_2.b;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
            s_2 columnPolicy = r_2.a(h.c, horizontalAlignment, composer, 48);
            int columnHash = composer.P;
            o0_2 columnLocals = composer.n();
            W.m_2 columnModifier = n_2.c(composer, fillWidth);
            v0.j_2.k.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            if (!(composer.a instanceof K.e)) {
                K.d_2.J();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.W(composer, v0.i_2.f, columnPolicy);
            K.d_2.W(composer, v0.i_2.e, columnLocals);
            v0.h setHash = v0.i_2.h_2;
            if (composer.O || !j_2.a(composer.K(), columnHash)) {
                b_2.s(columnHash, composer, columnHash, setHash);
            }
            K.d_2.W(composer, v0.i_2.c, columnModifier);
            W.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 7);
            int shifted = allDirty >> 3;
            // Shifting right by 3 moves color from 0x380 to 0x70, the slot of a.a_2.k's second
            // argument. The 6 fills slot 0 for paddedModifier.
            a.a_2.k(paddedModifier, color, 0.0F, 0.0F, composer, shifted & 0x70 | 6);
            String title = C_2.B(titleRes, composer);
            long titleSize = m4.a_2.k;
            H0.k_2 fontWeight = H0.k_2.r;
            N0.f_2 textAlign = new N0.f_2(3);
            int colorFlags = allDirty & 0x380;
            h1_2.b(title, null, color, titleSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    null, composer, colorFlags | 0x30000, 0, 130514);
            z_2.c(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 5));
            // message moves from 0x70 to 0xe. color stays in 0x380 in every text call.
            h1_2.b(message, null, color, m4.a_2.h, null, null, null, 0L, null, new N0.f_2(3), 0L, 0, false, 0, 0, null,
                    null, composer, shifted & 0xe | colorFlags, 0, 130546);
            R1.a_2.q(baseModifier, 10, composer, true);
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            // M4.a_2 takes changedFlags as its second argument and message last, so its order
            // differs from this method's parameter order.
            scope.d = new M4.a_2(titleRes, changedFlags, color, message);
        }
    }
}
