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
