/*
 * Builds a text appearance from the ambient ga_2 value read through ha_2.b and draws content with
 * it through h0_2.j. The g and l entries of that value are blended using the captured float. When
 * bold is set, the result is copied with highlightColor passed as the first value and the mask
 * 16777214, which has bits 1 through 23 set and bit 0 clear. ExpandableSectionLambda creates it
 * with its progress input, border color, isError and header color, in that order.
 */
package app.ui.ach;

import androidx.compose.material.ga_2;
import androidx.compose.material.ha_2;
import androidx.compose.runtime.g3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;

import app.factory.TextAppearance;
import app.factory.TextAppearances;

import base.Unit;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2;

public final class StyledTextLambda implements functions.NameAndPhoneSubmitter {
    public final float letterSpacing;
    public final long textColor;
    public final functions.NameAndPhoneSubmitter content;
    public final boolean bold;
    public final long highlightColor;

    public StyledTextLambda(final float letterSpacing,
                            final long textColor,
                            final functions.NameAndPhoneSubmitter content,
                            final boolean bold,
                            final long highlightColor) {
        this.letterSpacing = letterSpacing;
        this.textColor = textColor;
        this.content = content;
        this.bold = bold;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object invoke(final Object composer,
                               final Object changed) {
        o_2 composer2 = (o_2) composer;
        t skipper;
        // When the low two bits of changed equal 2 and D() is true, U() replaces all styling work.
        if ((((Number) changed).intValue() & 3) == 2 && (skipper = (t) composer2).D()) {
            skipper.U();
        } else {
            g3_2 local = ha_2.b;
            t composerImpl = (t) composer2;
            // j(local) is called twice, and the two reads supply g and l; the captured float goes
            // in as the blend's third argument.
            TextAppearance styledText = TextAppearances.blend(((ga_2) composerImpl.j(local)).g, ((ga_2) composerImpl.j(local)).l, this.letterSpacing);
            TextAppearance finalText = this.bold
                    ? TextAppearance.copy(styledText, this.highlightColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                    : styledText;
            h0_2.j(this.textColor, finalText, this.content, composer2, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
