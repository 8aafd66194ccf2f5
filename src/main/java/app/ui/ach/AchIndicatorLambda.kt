/*
 * Composable content lambda that combines the received modifier with alpha through g_2.a and emits
 * one reusable layout node with a BoxPolicies measure policy. Inside that node it passes three
 * things to h0_2.j: a value from colors for the enabled state, a field obtained via ha_2.b, and
 * content. The modifier's change state is worked out first so that the whole body can be skipped.
 */
package app.ui.ach

import androidx.compose.material.ga_2
import androidx.compose.material.ha_2
import androidx.compose.material.v8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2
import functions.ComposeRenderer
import functions.NameAndPhoneSubmitter
import layout.BoxPolicies
import unnamed.ParcelAndBuilderUtils

class AchIndicatorLambda(
    @JvmField val alpha: Float,
    @JvmField val colors: v8_2,
    @JvmField val enabled: Boolean,
    @JvmField val content: NameAndPhoneSubmitter
) : ComposeRenderer {

    override fun invoke(modifierArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = modifierArg as Modifier
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()

        // When bits 1 and 2 of changed are both clear, the caller reported no state for the
        // modifier. In that case composerImpl.f decides: 4 if it returns true, otherwise 2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as ComposerImpl).f(modifier)) 4 else 2)
        } else {
            changed
        }

        // 0x13 keeps bits 0, 1 and 4, and skipping needs exactly bits 1 and 4 set. For example,
        // changed = 16 with f false gives dirty 18, and 18 and 0x13 = 18, so a skipping composer
        // skips.
        if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val alphaModifier = androidx.compose.ui.draw.g_2.a(modifier, alpha)
            val measurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.c_2.a, false)
            val keyHash = androidx.compose.runtime.b_2.p(composer)
            val composerImpl = composer as ComposerImpl
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = androidx.compose.ui.a_2.c(composer, alphaModifier)
            val factory = androidx.compose.ui.node.m_2.b

            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }

            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.e, localMap)
            val setter = androidx.compose.ui.node.m_2.g
            // The hash is written only on insertion or when the remembered one differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ParcelAndBuilderUtils.applyNodeInsert(keyHash, composerImpl, keyHash, setter)
            }

            androidx.compose.runtime.b_2.y(composer, androidx.compose.ui.node.m_2.d, materialized)

            h0_2.j(
                (colors.b(enabled, composer).value as androidx.compose.ui.graphics.r_2).a,
                (composerImpl.j(ha_2.b) as ga_2).g,
                content,
                composer,
                0,
                4
            )

            composerImpl.p(true)
        }

        return Unit
    }
}
