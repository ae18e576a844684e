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

    public static final void AndroidSymbolButton(W.m_2 modifier, String androidSymbol, int value, int count,
            j5.a_2 primaryAction, j5.a_2 secondaryAction, boolean enabled, q_2 composer, int changedFlags) {
        j_2.f(modifier, "modifier");
        j_2.f(androidSymbol, "androidSymbol");
        composer.X(1133151489);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.g(androidSymbol) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.e(value) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.e(count) ? 2048 : 1024;
        }
        if ((changedFlags & 0xe000) == 0) {
            dirty |= composer.i(primaryAction) ? 16384 : 8192;
        }
        if ((changedFlags & 0x70000) == 0) {
            dirty |= composer.i(secondaryAction) ? 131072 : 65536;
        }
        if ((changedFlags & 0x380000) == 0) {
            dirty |= composer.h(enabled) ? 1048576 : 524288;
        }
        // There are seven slots here, so the mask is 0x2db6db and the expected value is 599186
        // (0x92492). This follows the same rule as in DrawGameSummary: every slot must have its
        // lowest bit set and its top bit clear, and bit 0 must be clear.
        if ((0x2db6db & dirty) == 599186 && composer.A()) {
            composer.P();
        } else {
            Integer boxedValue = value;
            // The slots are moved to the callee's argument order. The value slot goes from 0x380
            // to 0x70 and the symbol slot from 0x70 to 0x380. count and enabled keep their slots.
            // primary goes from 0xe000 to 0x70000 and secondary from 0x70000 to 0xe000. modifier
            // goes from 0xe to 0x1c00000. The literal first argument gets 6 in slot 0xe.
            int shiftedRight = dirty >> 3;
            int shiftedLeft = dirty << 3;
            a.a_2.q(true, boxedValue, androidSymbol, count, secondaryAction, primaryAction, enabled, modifier, composer,
                    0xe000 & shiftedRight | (shiftedLeft & 0x380 | (shiftedRight & 0x70 | 6) | dirty & 0x1c00)
                    | 0x70000 & shiftedLeft | 0x380000 & dirty | dirty << 21 & 0x1c00000, 0);
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new B4.m_2(modifier, androidSymbol, value, count, primaryAction, secondaryAction, enabled,
                    changedFlags);
        }
    }

    public static final void ShowRocketEmoji(int count, j5.a_2 primaryAction, j5.a_2 secondaryAction,
            boolean enabled, q_2 composer, int changedFlags) {
        composer.X(-408014210);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.e(count) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.i(primaryAction) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.i(secondaryAction) ? 256 : 128;
        }
        if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        if ((changedFlags & 0xe000) == 0) {
            dirty |= composer.h(true) ? 16384 : 8192;
        }
        // There are five slots, checked with mask 0xb6db against 9362 (0x2492). The fifth slot
        // comes from the literal true checked above.
        if ((0xb6db & dirty) == 9362 && composer.A()) {
            composer.P();
        } else {
            Integer initialValue = 0;
            // count goes from 0xe to 0x1c00, secondaryAction from 0x380 to 0xe000, primaryAction
            // from 0x70 to 0x70000, and enabled from 0x1c00 to 0x380000. 0x1b6 holds fixed bits
            // for the three literal leading arguments.
            int shifted = dirty << 9;
            a.a_2.q(false, initialValue, "\ud83d\udc69\u200d\ud83d\ude80", count, secondaryAction, primaryAction,
                    enabled, null, composer,
                    dirty << 12 & 0x70000 | (0xe000 & dirty << 6 | (shifted & 0x1c00 | 0x1b6)) | 0x380000 & shifted,
                    128);
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new N_2(count, primaryAction, secondaryAction, enabled, changedFlags);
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

    public static final void GameContent(List cards, j5.a_2 onCardClick, j5.a_2 onCardLongClick,
            n4.j_2 gameMode, i_2 cardStyle, float cardWidth, float cardHeight, j5.a_2 onPlaceholderClick,
            boolean showPlaceholder, int emojiCount, boolean emojiEnabled, j5.a_2 onEmojiClick,
            j5.a_2 onEmojiSecondaryClick, n4.d_2 gameFlow, Boolean isEnabled, q_2 composer, int changedFlags,
            int changedFlags1) {
        j_2.f(gameFlow, "gameFlow");
        composer.X(-964174416);
        // A null gameMode draws nothing and stores a G4.a_2 with final argument 0, and the normal
        // exit stores one with 1.
        if (gameMode == null) {
            t0_2 scope = composer.t();
            if (scope != null) {
                scope.d = new G4.a_2(cards, onCardClick, onCardLongClick, gameMode, cardStyle, cardWidth, cardHeight,
                        onPlaceholderClick, showPlaceholder, emojiCount, emojiEnabled, onEmojiClick,
                        onEmojiSecondaryClick, gameFlow, isEnabled, changedFlags, changedFlags1, 0);
            }
            return;
        }
        float placeholderHeight = m4.a_2.b + 20;
        W.m_2 columnBase = androidx.compose.foundation.layout.a_2.e(0, 25);
        s_2 columnPolicy = r_2.a(h.c, W.a_2.x, composer, 0);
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
        W.m_2 rowBase = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, u.i, d0.I_2.a);
        I_2 rowPolicy = H_2.a(h.f, W.a_2.w, composer, 54);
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
        if (showPlaceholder) {
            composer.W(533476888);
            // onPlaceholderClick's slot moves from 0x1c00000 to 0x70, the slot of D3.h.l's second
            // argument.
            D3.h.l(placeholderHeight, onPlaceholderClick, null, composer,
                    changedFlags >> 18 & 0x70 | changedFlags1 >> 9 & 0x1c00);
            composer.r(false);
        } else {
            composer.W(533477170);
            // onCardClick and onCardLongClick keep their slots. cardWidth moves from 0x70000 to
            // 0x1c00, cardHeight from 0x380000 to 0xe000, and cardStyle from 0xe000 to 0x380000.
            // The 8 fills slot 0 for cards.
            int shifted = changedFlags >> 6;
            m5.a_2.u(cards, onCardClick, onCardLongClick, cardWidth, cardHeight, null, cardStyle, composer,
                    changedFlags & 0x70 | 8 | changedFlags & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                    | changedFlags << 6 & 0x380000);
            composer.r(false);
        }
        composer.r(true);
        // emojiCount's slot 0x70000000 moves to 0xe, and emojiEnabled moves from changedFlags1 0xe
        // to 0x1c00. The two emoji actions keep 0x70 and 0x380 of changedFlags1.
        ShowRocketEmoji(emojiCount, onEmojiClick, onEmojiSecondaryClick, emojiEnabled, composer,
                changedFlags >> 27 & 0xe | changedFlags1 & 0x70 | changedFlags1 & 0x380 | changedFlags1 << 9 & 0x1c00
                | changedFlags1 >> 6 & 0xe000);
        composer.r(true);
        t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new G4.a_2(cards, onCardClick, onCardLongClick, gameMode, cardStyle, cardWidth, cardHeight,
                    onPlaceholderClick, showPlaceholder, emojiCount, emojiEnabled, onEmojiClick,
                    onEmojiSecondaryClick, gameFlow, isEnabled, changedFlags, changedFlags1, 1);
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
