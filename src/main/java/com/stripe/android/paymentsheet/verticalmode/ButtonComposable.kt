/*
 * Renders one of two composable contents through a single ComposeRenderer entry point, chosen by
 * kind at construction. Kind 0 draws the icon of a saved payment method from a PaymentMethodItem,
 * and any other kind draws a ButtonLabel's text, followed by a remote image when the label's icon
 * yields a URL. Both paths read the Composer and the change flags from the second and third
 * arguments, may return early to skip, and always return Unit.
 */
package com.stripe.android.paymentsheet.verticalmode

import androidx.compose.material.fa_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.stripe.android.financialconnections.ui.LocalImageLoader
import com.stripe.android.paymentsheet.PaymentMethodItem
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.RemoteImage
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PaymentMethodIcon
import com.stripe.android.paymentsheet.paymentdatacollection.polling.savedPaymentMethodIcon
import com.stripe.android.uicore.image.ImageLoader
import functional.ComposeRenderer
import layout.Spacer
import unnamed.ButtonLabel

/**
 * The payload's expected type depends on kind and is cast unchecked, so a PaymentMethodItem must
 * go with kind 0 and a ButtonLabel with any other kind, or a ClassCastException follows.
 */
internal class ButtonComposable(private val kind: Int, private val payload: Any?) :
    ComposeRenderer {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {

            0 -> {
                val composer = p2 as Composer
                val bitField0_ = (p3 as Number).toInt()

                // Skip when nothing changed and the composer allows skipping.
                if ((bitField0_ and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }

                val payload = payload as PaymentMethodItem
                val paymentInstrument = payload.paymentMethod
                // This is null when the payment method has no details, and it is passed on
                // unchanged into the modifier chain below.
                val label = paymentInstrument.details?.displayName
                val icon = savedPaymentMethodIcon(paymentInstrument, null, 6)
                val alignment = androidx.compose.ui.c_2.k
                val modifier = androidx.compose.foundation.layout.d_2.o(
                    androidx.compose.foundation.layout.d_2.f(
                        Modifier,
                        iconHeight,
                    ),
                    iconWidth,
                )
                PaymentMethodIcon(
                    icon,
                    null,
                    alignment,
                    androidx.compose.ui.semantics.n_2.a(
                        modifier,
                        false,
                        androidx.compose.foundation.i1_2(label, 17),
                    ),
                    composer,
                    432
                )
                return Unit
            }

            else -> {
                val composer = p2 as Composer
                val bitField0_ = (p3 as Number).toInt()

                // The cast comes before the skip check, so a wrong payload type fails even when
                // this call would otherwise skip.
                val payload = payload as ButtonLabel

                val modifier: Modifier = Modifier

                // Skip when nothing changed and the composer allows skipping.
                if ((bitField0_ and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }

                fa_2.b(
                    payload.text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )

                val icon = payload.icon

                // The spacer and image appear only when the icon exists and url() returns
                // non-null; otherwise only the text is drawn.
                val imageUrl = icon?.url()
                if (imageUrl != null) {
                    Spacer(composer, androidx.compose.foundation.layout.d_2.l(modifier, 12f))
                    // The image loader is read from the LocalImageLoader composition local of the
                    // current composition.
                    RemoteImage(imageUrl, composer.consume(LocalImageLoader) as ImageLoader, null, androidx.compose.foundation.layout.d_2.l(modifier, 16f), null, null, null, null, false, null, null, composer, 3520, 0, 2032)
                }
                return Unit
            }

        }
    }
}
