package app.compose.lambdas;

public final class DispatchLambda extends k5.k_2 implements j5.e {
    public final int mode;
	public final Object target;
	public final int changed;
    /**
     * mode decides how target is cast, so a target of the wrong type for its mode throws
     * ClassCastException when g runs. In modes 5 and 6, changed is an item index, not a flag set.
     */
    public DispatchLambda(final Object target, final int changed, final int mode) {
		super(2);
        this.mode = mode;
        this.target = target;
		this.changed = changed;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		switch (mode) {
			case 0:
				K.q_2 composer5 = (K.q_2) obj;
				((Number) obj2).intValue();
				int changedFlags5 = K.d_2.b0(changed | 1);
				app.main.MainScreenKt.ObserveMainViewModel((app.game.StartViewModel) target, composer5, changedFlags5);
				return W4.m_2.a;
			case 1:
				K.q_2 composer3 = (K.q_2) obj;
				((Number) obj2).intValue();
				int changedFlags3 = K.d_2.b0(changed | 1);
				((D.t_2) target).a(changedFlags3, composer3);
				return W4.m_2.a;

			case 2:
				K.q_2 composer4 = (K.q_2) obj;
				((Number) obj2).intValue();
				int changedFlags4 = K.d_2.b0(changed | 1);
				app.ui.compose.ComposeUtils.renderDialogNavHost((P1.p_2) target, composer4, changedFlags4);
				return W4.m_2.a;
			case 3:
				K.q_2 composer1 = (K.q_2) obj;
				((Number) obj2).intValue();
				int changedFlags1 = K.d_2.b0(changed | 1);
				((T0.j_2) target).a(changedFlags1, composer1);
				return W4.m_2.a;
			case 4:
				K.q_2 composer6 = (K.q_2) obj;
				((Number) obj2).intValue();
				int changedFlags6 = K.d_2.b0(changed | 1);
				((w0.c0_2) target).a(changedFlags6, composer6);
				return W4.m_2.a;
            case 5: {
                final K.q_2 composer = (K.q_2) obj;
                // Skip when the composer allows it, else render the item of the interval holding this index
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    final x.h host = ((x.h) target);
                    final I5.g_2 intervals = host.b.d;
                    // Example: an interval starting at 10 and groupIndex 13 give localIndex 3. The
                    // item content sees indexes relative to its own interval.
                    final int groupIndex = changed;
                    final z.g_2 interval = intervals.h(groupIndex);
                    final int localIndex = groupIndex - interval.a;
                    final j5.g_2 itemContent = ((x.f_2) interval.c_3).c;
                    final Integer index = localIndex;
                    final Integer flags = 0b0;
					// Mode 5 passes host.c and flags 0, while mode 6 passes y.i_2.a and 0b110.
					itemContent.k(host.c, index, composer, flags);
                }
                return W4.m_2.a;
            }
            case 6: {
                final K.q_2 composer = (K.q_2) obj;
                // Only the low two bits are tested, so second arguments 2 and 6 both qualify and 3
                // does not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    final I5.g_2 intervals = ((y.h) target).b.e;
                    final int groupIndex = changed;
                    final z.g_2 interval = intervals.h(groupIndex);
                    final int localIndex = groupIndex - interval.a;
                    final y.e host = (y.e) interval.c_3;
                    final j5.g_2 itemContent = host.d;
                    final y.i_2 item = y.i_2.a;
                    itemContent.k(item, localIndex, composer, 0b110);
                }
                return W4.m_2.a;
            }
			default:
				K.q_2 composer2 = (K.q_2) obj;
				((Number) obj2).intValue();
				int changedFlags2 = K.d_2.b0(changed | 1);
				// Target is cast to j5.f_2 first, then to S.a_2, so it must be both.
				app.common.ResultHelpers.ProvideContent((S.a_2)(j5.f_2)target, composer2, changedFlags2);
				return W4.m_2.a;
		}
	}
}
