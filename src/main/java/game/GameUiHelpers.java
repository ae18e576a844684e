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

public abstract class GameUiHelpers {

    /**
     * Walks the node chain for kind bit 8 and returns the first matching node whose e0() is true,
     * or null when there is none.
     */
    public static final n0_2 findFirstNodeOfType(E_2 layoutNode) {
        // The walk starts at layoutNode.H.f and follows r links. It visits nothing when the head's
        // p lacks bit 8.
        l_2 node = (l_2) layoutNode.H.f;
        int aggregateMask = node.p & 8;
        l_2 found = null;
        if (aggregateMask != 0) {
            outer: for (; node != null; node = node.r) {
                if ((node.o & 8) != 0) {
                    l_2 current = node;
                    d_2 stack = null;
                    while (current != null) {
                        // An n0_2 is tested with e0() and never descended into. One whose e0() is
                        // false is passed over together with everything beneath it.
                        if (current instanceof n0_2) {
                            if (((n0_2) current).e0()) {
                                found = current;
                                break outer;
                            }
                        } else if ((current.o & 8) != 0 && current instanceof m_2) {
                            l_2 child = ((m_2) current).A;
                            int count = 0;
                            for (; child != null; child = child.r) {
                                if ((child.o & 8) != 0) {
                                    // With exactly one matching child, the walk moves straight
                                    // into it and never touches stack.
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        // stack is created with room for 16 only once a second
                                        // matching child turns up.
                                        if (stack == null) {
                                            stack = new d_2(new l_2[16]);
                                        }
                                        // On the second match, the child already held in current
                                        // is pushed first, and every later match is pushed after
                                        // it.
                                        if (current != null) {
                                            stack.c(current);
                                            current = null;
                                        }
                                        stack.c(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // This is reached when a candidate yields zero or several matches. stack
                        // may still be null when it is passed to f_2.f.
                        current = f_2.f(stack);
                    }
                }
                // Once p on the current node lacks bit 8, the walk stops without visiting later r
                // links.
                if ((node.p & 8) == 0) {
                    break;
                }
            }
        }
        return (n0_2) found;
    }

    public static final ArrayList filterKeys(Map map, c_2 predicate) {
        j_2.f(map, "<this>");
        LinkedHashMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            b_2.w(entry.getValue());
        }
        Iterable keys = (Iterable) filtered.keySet();
        ArrayList result = new ArrayList<>();
        for (Object key : keys) {
            if ((Boolean) predicate.i((String) key)) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * Parses a date made of time, day of month, month and year tokens into epoch milliseconds.
     */
    public static long parseDate(String input, int end) {
        // pos is the start of the first token, and the loop ends when no token starts before end.
        int pos = nextTokenOffset(0, end, input, false);
        Matcher matcher = D5.j_2.m.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;
        // Each pass handles one token [pos, tokenEnd). tokenEnd is the first position from pos + 1
        // that nextTokenOffset reports with invert true, or end if there is none.
        for (; pos < end; pos = nextTokenOffset(tokenEnd, end, input, false)) {
            tokenEnd = nextTokenOffset(pos + 1, end, input, true);
            matcher.region(pos, tokenEnd);
            // A token fills at most one field, tried in the order time, day of month, month, year.
            // Each field keeps the first token that matched it, and later matches for a field
            // already set are ignored.
            token: {
                // matches() must cover the whole region, so a token that only starts with a valid
                // value is not taken.
                if (hour == -1 && matcher.usePattern(D5.j_2.m).matches()) {
                    String hourText = matcher.group(1);
                    j_2.e(hourText, "matcher.group(1)");
                    hour = Integer.parseInt(hourText);
                    String minuteText = matcher.group(2);
                    j_2.e(minuteText, "matcher.group(2)");
                    minute = Integer.parseInt(minuteText);
                    String secondText = matcher.group(3);
                    j_2.e(secondText, "matcher.group(3)");
                    second = Integer.parseInt(secondText);
                } else if (dayOfMonth == -1 && matcher.usePattern(D5.j_2.l).matches()) {
                    String dayText = matcher.group(1);
                    j_2.e(dayText, "matcher.group(1)");
                    dayOfMonth = Integer.parseInt(dayText);
                } else {
                    if (month == -1) {
                        Pattern monthPattern = D5.j_2.k;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthText = matcher.group(1);
                            j_2.e(monthText, "matcher.group(1)");
                            Locale locale = Locale.US;
                            String lowerMonth = b_2.n(locale, "US", monthText, locale,
                                    "this as java.lang.String).toLowerCase(locale)");
                            String patternText = monthPattern.pattern();
                            j_2.e(patternText, "MONTH_PATTERN.pattern()");
                            // month is the e.y0 result over the pattern's source text divided by 4
                            // with integer division, so 8 gives 2 and 11 gives 2 as well.
                            month = e.y0(patternText, lowerMonth, 0, false, 6) / 4;
                            // Leaving the labelled block stops the year pattern from being tried
                            // on a token already taken as the month.
                            break token;
                        }
                    }
                    if (year == -1 && matcher.usePattern(D5.j_2.j).matches()) {
                        String yearText = matcher.group(1);
                        j_2.e(yearText, "matcher.group(1)");
                        year = Integer.parseInt(yearText);
                    }
                }
            }
            // tokenEnd sits on a delimiter or at end. Starting the next search one past it is
            // harmless at end, because nextTokenOffset returns limit when pos is already beyond
            // it.
            tokenEnd++;
        }
        // Two-digit years: 70-99 map to 19xx, 0-69 map to 20xx.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        // This runs after the 19xx step, so a year already moved to 1970-1999 is not changed
        // again. A three-digit year such as 150 passes through unchanged and fails the 1601 check.
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // A year still at -1, meaning no year token was found, is rejected here too.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The range 1-31 is only a coarse check. A day past the end of its month, such as 31 in a
        // 30-day month, is rejected by the non-lenient calendar when the time is computed.
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // hour must be 0-23, and minute and second 0-59, so a second of 60 is refused.
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The fields use Calendar constants: 1 is YEAR, 2 is MONTH (0-based, hence month - 1), 5
        // is DAY_OF_MONTH, 11 is HOUR_OF_DAY, 12 is MINUTE, 13 is SECOND and 14 is MILLISECOND.
        Calendar calendar = new GregorianCalendar(E5.c_2.d);
        // In non-lenient mode, getTimeInMillis throws IllegalArgumentException for an impossible
        // date instead of rolling it into the next month.
        calendar.setLenient(false);
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        // Milliseconds are cleared so the result falls on a whole second.
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    public static final D2.m_2 rememberImagePainter(Integer model, q_2 composer) {
        composer.W(-1494234083);
        D2.a_2 defaultTransform = D2.a_2.n;
        F_2 contentScale = k_2.a;
        // The shared loader is used only when composer.l(p_2.a) gives null.
        C2.l_2 imageLoader = (C2.l_2) composer.l(p_2.a);
        if (imageLoader == null) {
            Context context = (Context) composer.l(P_2.b);
            imageLoader = C2.a_2.b;
            if (imageLoader == null) {
                // C2.a_2.b is read again under the C2.a_2.a lock, so two callers that both saw
                // null do not each build a loader.
                synchronized (C2.a_2.a) {
                    imageLoader = C2.a_2.b;
                    if (imageLoader == null) {
                        context.getApplicationContext();
                        imageLoader = C2.a_2.b = new a3.m_2(context).b();
                    }
                }
            }
        }
        D2.m_2 painter = L5.l_2.E(model, imageLoader, defaultTransform, null, contentScale, 1, composer, 0);
        composer.r(false);
        return painter;
    }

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

    /** Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits. */
    public static final long packIntPair(int first, int second) {
        // The mask stops second from sign-extending. first = 1 with second = -1 gives
        // 0x00000001FFFFFFFF, while without the mask the result would be -1.
        return second & 0xffffffffL | (long) first << 32;
    }

    public static final void MainMenuScreen(int changedFlags, q_2 composer, B_2 navController, D_2 viewModel,
            V4.F_2 mainViewModel, W.m_2 modifier) {
        j_2.f(viewModel, "viewModel");
        j_2.f(navController, "navController");
        j_2.f(mainViewModel, "mainViewModel");
        composer.X(1294555865);
        Object remembered = composer.K();
        ((K.z_2) (remembered == K.m_2.a ? r.i_2.a(K.d_2.C(composer), composer) : remembered)).getClass();
        Boolean trueValue = Boolean.TRUE;
        m0_2 themeFlow = viewModel.y;
        long background = j_2.a((Boolean) K.d_2.w(themeFlow, trueValue, null, composer, 56, 2).getValue(), trueValue)
                ? U4.b_2.f
                : U4.b_2.i;
        float buttonSize = 100;
        float buttonPadding = 10;
        Boolean falseValue = Boolean.FALSE;
        X0_2 collectedQ = K.d_2.w(viewModel.Q, falseValue, null, composer, 56, 2);
        X0_2 collectedR = K.d_2.w(viewModel.R, falseValue, null, composer, 56, 2);
        X0_2 collectedS = K.d_2.w(viewModel.S, falseValue, null, composer, 56, 2);
        X0_2 collectedO = K.d_2.w(viewModel.O, falseValue, null, composer, 56, 2);
        X0_2 collectedP = K.d_2.w(viewModel.P, falseValue, null, composer, 56, 2);
        Long defaultTime = 0L;
        X0_2 timeState = K.d_2.w(viewModel.q, defaultTime, null, composer, 56, 2);
        X0_2 themeState = K.d_2.w(themeFlow, trueValue, null, composer, 56, 2);
        X0_2 collectedZ = K.d_2.w(viewModel.z, falseValue, null, composer, 56, 2);
        X0_2 collectedA = K.d_2.w(viewModel.A, trueValue, null, composer, 56, 2);
        X0_2 collectedB = K.d_2.w(viewModel.B, trueValue, null, composer, 56, 2);
        X0_2 collectedC = K.d_2.w(viewModel.C, falseValue, null, composer, 56, 2);
        X0_2 collectedD = K.d_2.w(viewModel.D, falseValue, null, composer, 56, 2);
        X0_2 collectedE = K.d_2.w(viewModel.E, falseValue, null, composer, 56, 2);
        X0_2 collectedF = K.d_2.w(viewModel.F, falseValue, null, composer, 56, 2);
        X0_2 collectedG = K.d_2.w(viewModel.G, falseValue, null, composer, 56, 2);
        X0_2 collectedH = K.d_2.w(viewModel.H, falseValue, null, composer, 56, 2);
        X0_2 collectedI = K.d_2.w(viewModel.I, trueValue, null, composer, 56, 2);
        X0_2 collectedK = K.d_2.w(viewModel.K_3, trueValue, null, composer, 56, 2);
        X0_2 collectedJ = K.d_2.w(viewModel.J, trueValue, null, composer, 56, 2);
        X0_2 collectedL = K.d_2.w(viewModel.L, falseValue, null, composer, 56, 2);
        X0_2 collectedM = K.d_2.w(viewModel.M, falseValue, null, composer, 56, 2);
        X0_2 collectedN = K.d_2.w(viewModel.N, falseValue, null, composer, 56, 2);
        X0_2 collectedT = K.d_2.w(viewModel.T, null, null, composer, 56, 2);
        X0_2 gameModeState = K.d_2.w(viewModel.U, null, null, composer, 56, 2);
        X0_2 cardStyleState = K.d_2.w(viewModel.V, null, null, composer, 56, 2);
        p4.d_2 defaultOption = p4.d_2.No;
        X0_2 optionState = K.d_2.w(viewModel.W, defaultOption, null, composer, 56, 2);
        Integer defaultCount = 1;
        X0_2 countState = K.d_2.w(viewModel.r, defaultCount, null, composer, 56, 2);
        Integer defaultLimit = 7;
        X0_2 limitState = K.d_2.w(viewModel.s, defaultLimit, null, composer, 56, 2);
        z4.h1_2 settings = viewModel.d;
        // combinedFlag reads settings.F and settings.c before both are overwritten below, so
        // settings.h gets the values left by the previous pass.
        boolean combinedFlag = j_2.a(settings.F, trueValue) && settings.c == 1;
        p4.c_2 defaultMatchRule = p4.c_2.SameColorSameRank;
        X0_2 matchRuleState = K.d_2.w(viewModel.X, defaultMatchRule, null, composer, 56, 2);
        Integer defaultIndex = 0;
        X0_2 indexState = K.d_2.w(viewModel.t, defaultIndex, null, composer, 56, 2);
        X0_2 valuesState = K.d_2.w(viewModel.u_2, null, null, composer, 56, 2);
        X0_2 namesState = K.d_2.w(viewModel.x, null, null, composer, 56, 2);
        // The V4.y_2 job is started again on every pass for as long as settings.a stays null.
        if (settings.a == null) {
            u5.y_2.q(M_2.l(viewModel), null, 0, new V4.y_2(viewModel, null), 3);
        }
        // A null names value leaves the earlier settings.a in place.
        if ((String[]) namesState.getValue() != null) {
            settings.a = (String[]) namesState.getValue();
        }
        // Every collected value is copied into settings on each pass. Until the flows deliver
        // values, A, B, I, K_3, J and the theme flow start as TRUE, the other flags as FALSE, r as
        // 1, s as 7, q as 0 and t as 0.
        settings.b = (Boolean) collectedF.getValue();
        settings.c = ((Number) countState.getValue()).intValue();
        settings.d = (Boolean) collectedD.getValue();
        settings.e = (Boolean) collectedE.getValue();
        settings.f = (Boolean) collectedC.getValue();
        settings.g = (Boolean) collectedB.getValue();
        settings.h = combinedFlag;
        settings.i = ((Number) limitState.getValue()).intValue();
        settings.j = (p4.c_2) matchRuleState.getValue();
        settings.k = (Boolean) themeState.getValue();
        settings.l = (Boolean) collectedI.getValue();
        settings.m = (Boolean) collectedS.getValue();
        settings.n = (Boolean) collectedR.getValue();
        settings.o = (p4.d_2) optionState.getValue();
        settings.p = (Boolean) collectedQ.getValue();
        settings.q = ((Number) timeState.getValue()).longValue();
        settings.r = (Boolean) collectedP.getValue();
        settings.s = (Boolean) collectedH.getValue();
        settings.t = (Boolean) collectedG.getValue();
        settings.v = (n4.j_2) gameModeState.getValue();
        settings.w = (i_2) cardStyleState.getValue();
        settings.u = (n4.k_2) collectedT.getValue();
        settings.x = (Boolean) collectedZ.getValue();
        settings.y = (Boolean) collectedA.getValue();
        settings.z = (Boolean) collectedO.getValue();
        settings.A = (Boolean) collectedK.getValue();
        settings.B = (Boolean) collectedJ.getValue();
        settings.D = (Boolean) collectedN.getValue();
        settings.E = (Boolean) collectedM.getValue();
        Integer[] values = (Integer[]) valuesState.getValue();
        ((Number) indexState.getValue()).intValue();
        // settings.F is written last, after combinedFlag has already taken the old value.
        settings.F = (Boolean) collectedL.getValue();
        ObserveMainViewModel(mainViewModel, composer, 8);
        W.j_2 baseModifier = W.j_2.b;
        FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
        g4.e shape = d0.I_2.a;
        W.m_2 columnBase = androidx.compose.foundation.a_2.a(fillWidth, background, shape);
        W.b_2 horizontalAlignment = W.a_2.y;
        s_2 columnPolicy = r_2.a(h.h, horizontalAlignment, composer, 54);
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
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
        w.b_2 rowArrangement = h.f;
        W.c_2 verticalAlignment = W.a_2.w;
        I_2 topRowPolicy = H_2.a(rowArrangement, verticalAlignment, composer, 54);
        int topRowHash = composer.P;
        o0_2 topRowLocals = composer.n();
        W.m_2 topRowModifier = n_2.c(composer, fillMaxSize);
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
        K.d_2.W(composer, setPolicy, topRowPolicy);
        K.d_2.W(composer, setLocals, topRowLocals);
        if (composer.O || !j_2.a(composer.K(), topRowHash)) {
            b_2.s(topRowHash, composer, topRowHash, setHash);
        }
        K.d_2.W(composer, setModifier, topRowModifier);
        W.m_2 firstClickable = androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.layout.c_2.f(baseModifier, buttonSize), new v.l_2(), null, false,
                new N4.p_2(navController, 6), 28);
        C.d_2 buttonShape = C.e.a;
        W.m_2 firstClipped = t_2.k(firstClickable, buttonShape);
        long overlayColor = u.e_2;
        W.m_2 firstButton = androidx.compose.foundation.layout.a_2.g(
                androidx.compose.foundation.a_2.a(firstClipped, u.b(overlayColor, 0.5F), shape), buttonPadding);
        t_2.b(A_2.M(2131231009, composer), C_2.B(2131820705, composer), firstButton, null, null, 0.0F, null, composer,
                8, 120);
        W.m_2 secondButton = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(t_2.k(
                androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.f(baseModifier, buttonSize),
                        new v.l_2(), null, false, new N4.p_2(navController, 7), 28), buttonShape),
                u.b(overlayColor, 0.5F), shape), buttonPadding);
        t_2.b(A_2.M(2131231011, composer), C_2.B(2131820716, composer), secondButton, null, null, 0.0F, null,
                composer, 8, 120);
        composer.r(true);
        s_2 middlePolicy = r_2.a(h.e, horizontalAlignment, composer, 54);
        int middleHash = composer.P;
        o0_2 middleLocals = composer.n();
        W.m_2 middleModifier = n_2.c(composer, fillMaxSize);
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
        K.d_2.W(composer, setPolicy, middlePolicy);
        K.d_2.W(composer, setLocals, middleLocals);
        if (composer.O || !j_2.a(composer.K(), middleHash)) {
            b_2.s(middleHash, composer, middleHash, setHash);
        }
        K.d_2.W(composer, setModifier, middleModifier);
        // The third button is 20 larger than the others, 120 against 100.
        W.m_2 thirdButton = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(t_2.k(
                androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.f(baseModifier,
                        20 + buttonSize), new v.l_2(), null, false, new N4.p_2(navController, 8), 28), buttonShape),
                u.b(overlayColor, 0.5F), shape), buttonPadding);
        t_2.b(A_2.M(2131230998, composer), C_2.B(2131820696, composer), thirdButton, null, null, 0.0F, null,
                composer, 8, 120);
        z_2.c(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 30));
        // The fourth button gets double padding, 20 instead of 10.
        W.m_2 fourthButton = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(t_2.k(
                androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.f(baseModifier, buttonSize),
                        new v.l_2(), null, false, new N4.p_2(navController, 9), 28), buttonShape),
                u.b(overlayColor, 0.5F), shape), buttonPadding + buttonPadding);
        t_2.b(A_2.M(2131230994, composer), C_2.B(2131820696, composer), fourthButton, null, null, 0.0F, null,
                composer, 8, 120);
        composer.r(true);
        I_2 bottomRowPolicy = H_2.a(rowArrangement, verticalAlignment, composer, 54);
        int bottomRowHash = composer.P;
        o0_2 bottomRowLocals = composer.n();
        W.m_2 bottomRowModifier = n_2.c(composer, fillMaxSize);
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
        K.d_2.W(composer, setPolicy, bottomRowPolicy);
        K.d_2.W(composer, setLocals, bottomRowLocals);
        if (composer.O || !j_2.a(composer.K(), bottomRowHash)) {
            b_2.s(bottomRowHash, composer, bottomRowHash, setHash);
        }
        K.d_2.W(composer, setModifier, bottomRowModifier);
        W.m_2 fifthButton = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(t_2.k(
                androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.f(baseModifier, buttonSize),
                        new v.l_2(), null, false, O4.m_2.n, 28), buttonShape),
                u.b(overlayColor, 0.5F), shape), buttonPadding);
        t_2.b(A_2.M(2131230993, composer), C_2.B(2131820641, composer), fifthButton, null, null, 0.0F, null,
                composer, 8, 120);
        W.m_2 sixthButton = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(t_2.k(
                androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.f(baseModifier, buttonSize),
                        new v.l_2(), null, false, new N4.p_2(navController, 10), 28), buttonShape),
                u.b(overlayColor, 0.5F), shape), buttonPadding);
        t_2.b(A_2.M(2131230997, composer), C_2.B(2131820670, composer), sixthButton, null, null, 0.0F, null,
                composer, 8, 120);
        // These close the bottom row and the outer column, in that order.
        composer.r(true);
        composer.r(true);
        t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new O4.n_2(viewModel, navController, mainViewModel, modifier, changedFlags);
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

    public static D0.a_2 createTextState(String text, D0.E_2 style, long constraints, P0.b_2 density,
            H0.d_2 fontResolver, int maxLines) {
        X4.u emptyList = X4.u.m;
        return new D0.a_2(new K0.d_2(text, style, emptyList, emptyList, fontResolver, density), maxLines, false,
                constraints);
    }

    public static final void ObserveMainViewModel(V4.F_2 mainViewModel, q_2 composer, int changedFlags) {
        j_2.f(mainViewModel, "mainViewModel");
        composer.X(1751043350);
        Object remembered = composer.K();
        u5.x_2 coroutineScope = ((K.z_2) (remembered == K.m_2.a ? r.i_2.a(K.d_2.C(composer), composer)
                : remembered)).m;
        // The key is the constant TRUE, so it never differs from one call to the next.
        Boolean key = Boolean.TRUE;
        K.d_2.f(composer, new c0_2((z5.d_2) coroutineScope, mainViewModel, null), key);
        t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d0_2(mainViewModel, changedFlags, 0);
        }
    }

    public static final B0.n_2 createNodeProxy(E_2 layoutNode, boolean mergingEnabled) {
        l_2 node = (l_2) layoutNode.H.f;
        int aggregateMask = node.p & 8;
        l_2 found = null;
        if (aggregateMask != 0) {
            outer: for (; node != null; node = node.r) {
                if ((node.o & 8) != 0) {
                    l_2 current = node;
                    d_2 stack = null;
                    while (current != null) {
                        // Unlike findFirstNodeOfType, this takes the first n0_2 reached without
                        // asking e0().
                        if (current instanceof n0_2) {
                            found = current;
                            break outer;
                        }
                        if ((current.o & 8) != 0 && current instanceof m_2) {
                            l_2 child = ((m_2) current).A;
                            int count = 0;
                            for (; child != null; child = child.r) {
                                if ((child.o & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new d_2(new l_2[16]);
                                        }
                                        if (current != null) {
                                            stack.c(current);
                                            current = null;
                                        }
                                        stack.c(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = f_2.f(stack);
                    }
                }
                if ((node.p & 8) == 0) {
                    break;
                }
            }
        }
        // found is still null when no n0_2 with bit 8 exists, and everything below depends on it.
        j_2.c(found);
        l_2 ownerNode = ((l_2) (n0_2) found).m;
        B0.j_2 configuration = layoutNode.n();
        j_2.c(configuration);
        return new B0.n_2(ownerNode, mergingEnabled, layoutNode, configuration);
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

    public static final B_2 createNavController(Context context) {
        j_2.f(context, "context");
        B_2 navController = new B_2(context);
        O1.I_2 navigatorProvider = navController.v;
        // g_2 is built with the same provider it is then added to.
        navigatorProvider.a(new g_2(navigatorProvider));
        navController.v.a(new P1.i_2());
        navController.v.a(new P1.p_2());
        return navController;
    }

    /**
     * Waits for the next node in the shared timeout queue. Returns the head sentinel when the queue stayed
     * empty for the idle period, null when it should be polled again, or the removed expired node.
     */
    public static Q5.d_2 awaitNextTimeout() throws InterruptedException {
        Q5.d_2 head = Q5.d_2.l;
        j_2.c(head);
        Q5.d_2 next = head.f;
        // With nothing queued after the head, the method waits up to Q5.d_2.j milliseconds. It
        // returns the head only if the queue is still empty and at least Q5.d_2.k nanoseconds have
        // passed. Otherwise it returns null so the caller checks again.
        if (next == null) {
            long startNanos = System.nanoTime();
            Q5.d_2.i.await(Q5.d_2.j, TimeUnit.MILLISECONDS);
            Q5.d_2 currentHead = Q5.d_2.l;
            j_2.c(currentHead);
            // Elapsed time is taken as a difference of nanoTime readings, which stays correct even
            // if the counter wraps.
            return currentHead.f == null && System.nanoTime() - startNanos >= Q5.d_2.k ? Q5.d_2.l : null;
        }
        long now = System.nanoTime();
        // Only head.f is examined. A node further down the queue is never returned by this call.
        long waitNanos = next.g - now;
        // After waiting out the remaining time, null is returned rather than next, because the
        // head may have changed during the wait.
        if (waitNanos > 0L) {
            Q5.d_2.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        Q5.d_2 currentHead = Q5.d_2.l;
        j_2.c(currentHead);
        // next is unlinked from the head, and its own link is cleared so the removed node holds no
        // reference into the queue.
        currentHead.f = next.f;
        next.f = null;
        return next;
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
            // that set; with invert true, at the first character outside it. parseDate passes
            // false to find where a token starts and true to find where it ends.
            if ((ch < ' ' && ch != '\t' || ch >= '\u007f' || ch <= '9' && '0' <= ch
                    || ch <= 'z' && 'a' <= ch || ch <= 'Z' && 'A' <= ch || ch == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }

    public static final Object editStore(C1.d_2 store, j5.e transform, a5.d_2 continuation) {
        return store.i(new C1.g_2(transform, null), continuation);
    }

    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    /** Reuses the given or the last cached instance when all inputs match; otherwise creates and caches a new one. */
    public static E.b_2 resolveCached(E.b_2 previous, P0.j_2 direction, D0.E_2 style, P0.b_2 density,
            H0.d_2 fontResolver) {
        // direction and fontResolver are compared by identity, style through j_2.a, and density by
        // the value of a().
        if (previous != null && direction == previous.a && j_2.a(style, previous.b)
                && density.a() == previous.c.a() && fontResolver == previous.d) {
            return previous;
        }
        // There is a single shared slot, so a call with different inputs replaces the instance
        // cached by an earlier call.
        E.b_2 last = E.b_2.h_2;
        if (last != null && direction == last.a && j_2.a(style, last.b) && density.a() == last.c.a()
                && fontResolver == last.d) {
            return last;
        }
        return E.b_2.h_2 = new E.b_2(direction, m5.a_2.G(style, direction), density, fontResolver);
    }

    public static float getDisabledContentAlpha(int changedFlags, q_2 composer) {
        composer.W(621183615);
        composer.W(-1528360391);
        long contentColor = ((u) composer.l(G.P_2.a)).a;
        if (((L_2) composer.l(G.N_2.a)).e()) {
            d0.I_2.t(contentColor);
        } else {
            d0.I_2.t(contentColor);
        }
        composer.r(false);
        composer.r(false);
        // The result is always 0.38. Neither changedFlags nor the value read above affects it.
        return 0.38F;
    }

    /** Horizontal shift for a left-to-right ellipsized line that starts left of zero. */
    public static final float getLeftEllipsisShift(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        E0.x_2 textDefaults = E0.z_2.a;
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
            // A null alignment maps to -1 and takes the second branch. Only a switch-map value of
            // 1 halves the free space.
            if ((alignment == null ? -1
                    : F0.d_2.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) == 1) {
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
        E0.x_2 textDefaults = E0.z_2.a;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noMapping = -1;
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
                if ((alignment != null
                        ? F0.d_2.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()] : noMapping) == 1) {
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

    public abstract void handle(String value);

    public abstract List transformItems(List items, String key);

    /**
     * The base rule accepts every item.
     */
    public boolean accepts(p0_2 item) {
        return true;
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
