/*
 * Wraps a slot lambda so that it runs under a color value, and the two constructors choose one of
 * two behaviors through kind. Kind 1, built with the color first, wraps a kind-0 copy of itself
 * through SlotFactory.create and hands it to b_2.a together with l2.a.a of the color. Kind 0 then
 * hands the content to b_2.a with k2_2.a.a of either the alpha or a value taken from the color.
 * Both kinds skip all work when the low two bits of changed equal 2 and D() returns true, calling
 * U() instead.
 */
package app.ui.ach;

import androidx.compose.material.k2_2;
import androidx.compose.material.l2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.ui.graphics.r_2;

import base.Unit;

import slots.SlotFactory;

public final class ColoredContentLambda implements functions.NameAndPhoneSubmitter {
    /**
     * Set to 0 or 1 depending on which constructor ran; any value other than 0 takes the default
     * branch.
     */
    public final int kind;
    public final long color;
    public final Float alphaValue;
    public final functions.NameAndPhoneSubmitter content;

    public ColoredContentLambda(Float alpha, functions.NameAndPhoneSubmitter content, long color) {
        this.kind = 0;
        this.alphaValue = alpha;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            case 0:
                {
                    o_2 composer1 = (o_2) composer;
                    t skipper;
                    if ((((Number) changed).intValue() & 3) == 2 && (skipper = (t) composer1).D()) {
                        skipper.U();
                    } else {
                        functions.NameAndPhoneSubmitter content = this.content;
                        Float alpha = this.alphaValue;
                        // A non-null alpha wins over the color; only when alpha is null does
                        // r_2.d(color) supply the value. Each branch is bracketed by its own a0
                        // key and a matching p(false).
                        if (alpha != null) {
                            t composer2 = (t) composer1;
                            composer2.a0(-970238231);
                            b_2.a(k2_2.a.a(alpha), content, composer2, 8);
                            composer2.p(false);
                        } else {
                            t composer2 = (t) composer1;
                            composer2.a0(-970059485);
                            b_2.a(k2_2.a.a(r_2.d(this.color)), content, composer2, 8);
                            composer2.p(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    o_2 composer1 = (o_2) composer;
                    t skipper;
                    if ((((Number) changed).intValue() & 3) == 2 && (skipper = (t) composer1).D()) {
                        skipper.U();
                    } else {
                        long contentColor2 = this.color;
                        // The nested instance is created with the three-argument kind-0
                        // constructor, so the inner run takes the alpha-or-color branch above with
                        // the same alpha, content and color.
                        b_2.a(l2.a.a(new r_2(contentColor2)), SlotFactory.create(-1145200538, new ColoredContentLambda(this.alphaValue, this.content, contentColor2), composer1), composer1, 56);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ColoredContentLambda(long color, Float alpha, functions.NameAndPhoneSubmitter content) {
        this.kind = 1;
        this.color = color;
        this.alphaValue = alpha;
        this.content = content;
    }
}
