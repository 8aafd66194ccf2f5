/*
 * Renders one decorated field layout from four inputs (a progress float, two colors and an alpha)
 * plus values captured at construction. invoke first folds those inputs into a flags word through
 * composer checks, then either calls U() or builds the optional slots. Those slots are a styled
 * header via StyledTextLambda, an indicator via AchIndicatorLambda, and leading and trailing slots
 * via AchComposableLambda, each built only when its source lambda is non-null. Colors come from
 * the v8_2 colors object, and everything ends in one PageRequestBlock.render call.
 */
package app.ui.ach;

import androidx.compose.foundation.interaction.k_2;
import androidx.compose.foundation.y_2;
import androidx.compose.material.v8_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.ui.graphics.n0_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.n_2;

import app.ui.lambdas.Padding;

import base.Unit;

import slots.SlotContent;
import slots.SlotFactory;

public final class ExpandableSectionLambda implements functions.SixArgAction {
    public final functions.NameAndPhoneSubmitter header;
    public final functions.NameAndPhoneSubmitter body;
    public final String title;
    public final v8_2 colors;
    public final boolean enabled;
    public final boolean expanded;
    public final k_2 interactionSource;
    public final functions.NameAndPhoneSubmitter leadingSlot;
    public final functions.NameAndPhoneSubmitter trailingSlot;
    public final n0_2 shape;
    public final SlotContent floatingSlot;
    public final boolean showSupporting;
    public final Padding contentPadding;
    public final boolean isError;

    public ExpandableSectionLambda(final functions.NameAndPhoneSubmitter header,
                                   final functions.NameAndPhoneSubmitter body,
                                   final String title,
                                   final v8_2 colors,
                                   final boolean enabled,
                                   final boolean expanded,
                                   final k_2 interactionSource,
                                   final functions.NameAndPhoneSubmitter leadingSlot,
                                   final functions.NameAndPhoneSubmitter trailingSlot,
                                   final n0_2 shape,
                                   final SlotContent floatingSlot,
                                   final boolean showSupporting,
                                   final Padding contentPadding,
                                   final boolean isError) {
        this.header = header;
        this.body = body;
        this.title = title;
        this.colors = colors;
        this.enabled = enabled;
        this.expanded = expanded;
        this.interactionSource = interactionSource;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.shape = shape;
        this.floatingSlot = floatingSlot;
        this.showSupporting = showSupporting;
        this.contentPadding = contentPadding;
        this.isError = isError;
    }

    @Override
    public final Object invoke(final Object animationProgress,
                               final Object headerColor,
                               final Object borderColor,
                               final Object alphaWhenError,
                               final Object composer,
                               final Object changed) {
        float floatValue = ((Number) animationProgress).floatValue();
        long headerColorValue = ((r_2) headerColor).a;
        long borderColorValue = ((r_2) borderColor).a;
        float floatValue2 = ((Number) alphaWhenError).floatValue();
        o_2 composer1 = (o_2) composer;
        int intValue = ((Number) changed).intValue();
        int flags;
        // Each of the four inputs owns a bit pair in changed: 6, 48, 384 and 3072. When a pair is
        // zero, the composer is asked about the current value and the higher bit is set if c or e
        // returns true, the lower bit otherwise; a non-zero pair is kept as given. With changed =
        // 0 and every check true, flags = 4|32|256|2048 = 2340.
        if ((intValue & 6) == 0) {
            flags = (((t) composer1).c(floatValue) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        if ((intValue & 48) == 0) {
            flags |= ((t) composer1).e(headerColorValue) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            flags |= ((t) composer1).e(borderColorValue) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            flags |= ((t) composer1).c(floatValue2) ? 2048 : 1024;
        }
        t skipper;
        // 9363 covers bits 1, 2, 16, 128, 1024 and 8192. The test passes only when bit 1 is clear
        // and the other five are set; for example, changed = 8192 with every check false gives
        // 8192+1024+128+16+2 = 9362.
        if ((flags & 9363) == 9362 && (skipper = (t) composer1).D()) {
            skipper.U();
        } else {
            t composer6 = (t) composer1;
            composer6.a0(-914106855);
            SlotContent none = null;
            functions.NameAndPhoneSubmitter header = this.header;
            SlotContent headerSlot;
            // A null header yields no header slot. Otherwise StyledTextLambda receives the
            // progress as its float, the border color as its text color, isError as its bold
            // switch and the header color as its highlight color.
            if (header == null) {
                headerSlot = null;
            } else {
                headerSlot = SlotFactory.create(-424665208, new StyledTextLambda(floatValue, borderColorValue, header, this.isError, headerColorValue), composer6);
            }
            composer6.p(false);
            composer6.a0(-914084376);
            final boolean enabled = this.enabled;
            v8_2 v8Colors = this.colors;
            // title must be non-null whenever body is non-null, because its length is read only
            // after the body check passes; with a null body, title is never touched.
            functions.NameAndPhoneSubmitter body = this.body;
            // the indicator is only shown while the title is empty and the alpha is positive
            SlotContent arrow = body != null && this.title.length() == 0 && floatValue2 > 0.0f
                    ? SlotFactory.create(154418702, new AchIndicatorLambda(floatValue2, v8Colors, enabled, body), composer6) : null;
            composer6.p(false);
            final boolean expanded = this.expanded;
            // The container color depends on enabled and expanded. The leading slot uses kind 0
            // with this color, while the trailing slot uses kind 1 with the color from e, which
            // also takes the interaction source.
            long containerColor = ((r_2) v8Colors.a_4(enabled, expanded, composer6).getValue()).a;
            composer6.a0(-914061229);
            functions.NameAndPhoneSubmitter slot = this.leadingSlot;
            SlotContent domainLeadingSlot = slot == null ? null : SlotFactory.create(704901338, new AchComposableLambda(0, containerColor, slot), composer6);
            composer6.p(false);
            long contentColor = ((r_2) v8Colors.e(enabled, expanded, this.interactionSource, composer6).getValue()).a;
            composer6.a0(-914051500);
            functions.NameAndPhoneSubmitter trailingSlot = this.trailingSlot;
            SlotContent trailingContent = trailingSlot != null ? SlotFactory.create(-1742107582, new AchComposableLambda(1, contentColor, trailingSlot), composer6) : none;
            composer6.p(false);
            // The background color comes from h, which depends on neither enabled nor expanded,
            // and is combined with the captured shape through y_2.g on n_2.a.
            long colorToUse = ((r_2) v8Colors.h(composer6).getValue()).a;
            n0_2 shape = this.shape;
            // Shifting flags left by 21 and masking with 0x1c00000 keeps only flag bits 2, 4 and
            // 8, which are the progress pair plus bit 8. For flags with bit 4 set, for example,
            // the passed value is 0x800000.
            PageRequestBlock.render(y_2.g(n_2.a, colorToUse, shape), this.floatingSlot, headerSlot, arrow, domainLeadingSlot, trailingContent, this.showSupporting, floatValue, this.contentPadding, composer6, flags << 21 & 0x1c00000);
        }
        return Unit.INSTANCE;
    }
}
