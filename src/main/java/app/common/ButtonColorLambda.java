package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.settings.SettingRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls one of the four settings rows without a visibility flag (sound,
 * vibration, dark mode, messages) again with the captured arguments. caseId picks the target, and all four receive the same arguments in the same order.
 */
public final class ButtonColorLambda extends Lambda implements Function2 {
    public final int caseId;
    public final int $$changed;
    public final float $elevation;
    public final Function0 $leading;
    public final Function0 $trailing;
    public final long $color;
    public final long $contentColor;
    public final Boolean $enabled;

    public ButtonColorLambda(long color, long contentColor, Boolean enabled, float elevation, Function0 leading, Function0 trailing, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        $color = color;
        $contentColor = contentColor;
        $enabled = enabled;
        $elevation = elevation;
        $leading = leading;
        $trailing = trailing;
        $$changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Every case ORs 1 into the captured $$changed before updateChangedFlags. The int in p2 is
                // read but never used.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                SettingRows.SoundSetting($color, $contentColor, $enabled, $elevation, $leading, $trailing, composer, changedFlags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                SettingRows.VibrationSetting($color, $contentColor, $enabled, $elevation, $leading, $trailing, composer, changedFlags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                SettingRows.DarkModeSetting($color, $contentColor, $enabled, $elevation, $leading, $trailing, composer, changedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                SettingRows.MessagesSetting($color, $contentColor, $enabled, $elevation, $leading, $trailing, composer, changedFlags);
                return unit;
            }
        }
    }
}
