/*
 * Lambda that receives the inner text field and computes its change bits. Unless the group can be
 * skipped, it forwards the inner text field, every stored setting, the String value and the
 * composer to h0_2.n.
 */
package app.ui.ach

import androidx.compose.foundation.interaction.l_2
import androidx.compose.material.v8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.n0_2
import androidx.compose.ui.text.input.k0_2
import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2
import functions.ComposeRenderer
import functions.NameAndPhoneSubmitter
import layout.ContentPadding

class AchOutlinedTextField(
    @JvmField val value: String,
    @JvmField val enabled: Boolean,
    @JvmField val label: NameAndPhoneSubmitter,
    @JvmField val placeholder: NameAndPhoneSubmitter,
    @JvmField val leadingIcon: NameAndPhoneSubmitter,
    @JvmField val trailingIcon: NameAndPhoneSubmitter,
    @JvmField val singleLine: Boolean,
    @JvmField val visualTransformation: k0_2,
    @JvmField val isError: Boolean,
    @JvmField val interactionSource: l_2,
    @JvmField val shape: n0_2,
    @JvmField val colors: v8_2,
    @JvmField val contentPadding: ContentPadding,
) : ComposeRenderer {

    override fun invoke(innerTextFieldArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerTextField = innerTextFieldArg as NameAndPhoneSubmitter
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()

        // A clear 6 mask means the caller gave no state for innerTextField, so h(innerTextField)
        // sets 4 if it returns true, else 2.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as ComposerImpl).h(innerTextField)) 4 else 2)
        }

        // Skipping needs bits 1 and 4 set, bit 0 clear, and a composer that is skipping.
        if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting left by 3 and masking 0x70 moves bits 1 to 3, which hold innerTextField's
            // state, into bits 4 to 6, matching its position as second argument. For example,
            // changed 4 gives 32 and changed 18 gives 16.
            val shiftedChanged = changed shl 3 and 0x70
            h0_2.n(
                value,
                innerTextField,
                enabled,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                singleLine,
                visualTransformation,
                isError,
                interactionSource,
                shape,
                colors,
                contentPadding,
                composer,
                shiftedChanged
            )
        }

        return Unit
    }
}
