package app.datastore;

import deck.ItemRequest;

/**
 * Stores the item request by its constant name under itemRequestKey. Renaming an ItemRequest
 * constant changes the stored string, and older stored names will no longer match.
 */
public final class EnumNameWriterSecond extends c5.i_2 implements j5.e {
    public final GameEngine owner;
    public final ItemRequest setting;
    public Object result;

    public EnumNameWriterSecond(GameEngine gameEngine, ItemRequest itemRequest, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.setting = itemRequest;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        EnumNameWriterSecond enumNameWriterSecond = (EnumNameWriterSecond) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        enumNameWriterSecond.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        EnumNameWriterSecond enumNameWriterSecond = new EnumNameWriterSecond(this.owner, this.setting, continuationCallback);
        enumNameWriterSecond.result = receiver;
        return enumNameWriterSecond;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        // If S4.x_2.y throws, nothing is written. A null setting fails on name().
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.itemRequestKey, this.setting.name());
        return W4.m_2.a;
    }
}
