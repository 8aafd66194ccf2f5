/*
 * Composable lambda body chosen by kind. Kinds 0 and 1 run the same code and pass packedValue and
 * payload to h0_2.j. Any other kind checks packedValue first. Normally it emits one reusable
 * layout node with a BoxPolicies measure policy and with payload passed through d_2.j using
 * DpOffsets values from packedValue. When packedValue equals the unspecified marker, it hands
 * payload straight to e_2.b instead. Every path casts its arguments to Composer, ComposerImpl and
 * Number and returns Unit.
 */
package app.ui.ach

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2
import functions.NameAndPhoneSubmitter
import layout.BoxPolicies
import unit.DpOffsets
import unnamed.ParcelAndBuilderUtils

class AchComposableLambda(
    @JvmField val kind: Int,
    @JvmField val packedValue: Long,
    @JvmField val payload: Any?
) : NameAndPhoneSubmitter {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // The group is skipped when the low two change bits equal 2 and the composer is
                // skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping composer
                // jumps to the group end instead of running h0_2.j.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    h0_2.j(packedValue, null, payload as NameAndPhoneSubmitter, composer, 0, 6)
                }
                return Unit
            }

            1 -> {
                val composer = composerArg as Composer
                // Kind 1 runs exactly the kind 0 code.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    h0_2.j(packedValue, null, payload as NameAndPhoneSubmitter, composer, 0, 6)
                }
                return Unit
            }

            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // parametersChanged is the negation of the skip test used by kinds 0 and 1. It is
                // passed to R together with bit 0, and a false result from R leads to
                // skipToGroupEnd.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(flags, parametersChanged)) {
                    val offset = packedValue
                    // Both packed halves NaN means the value is unspecified
                    if (offset != 9205357640488583168L) {
                        composerImpl.a0(-1244013944)
                        val paddedModifier = androidx.compose.foundation.layout.d_2.j(
                            payload as Modifier,
                            DpOffsets.x(offset), DpOffsets.y(offset), 0.0f, 0.0f, 12
                        )
                        val measurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.c_2.c, false)
                        val keyHash = composerImpl.T.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = androidx.compose.ui.a_2.c(composerImpl, paddedModifier)
                        val factory = androidx.compose.ui.node.m_2.b
                        // When inserting, a new node is built with factory; otherwise the existing
                        // node is reused. After that the measure policy, local map, hash and
                        // materialized modifier are handed over in that order.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.b_2.y(composerImpl, androidx.compose.ui.node.m_2.f, measurePolicy)
                        androidx.compose.runtime.b_2.y(composerImpl, androidx.compose.ui.node.m_2.e, localMap)
                        val setter = androidx.compose.ui.node.m_2.g
                        // keyHash is written only when inserting or when the remembered value
                        // differs, so an unchanged hash causes no update on recomposition.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            ParcelAndBuilderUtils.applyNodeInsert(keyHash, composerImpl, keyHash, setter)
                        }
                        androidx.compose.runtime.b_2.y(composerImpl, androidx.compose.ui.node.m_2.d, materialized)
                        androidx.compose.foundation.text.e_2.b(null, composerImpl, 0, 1)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        // With the marker value no offset is applied and no node is emitted here;
                        // payload itself goes to e_2.b.
                        composerImpl.a0(-1243644858)
                        androidx.compose.foundation.text.e_2.b(payload as Modifier, composerImpl, 0, 0)
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
