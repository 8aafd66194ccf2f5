/*
 * Bundles many small callbacks into one class: the callSite given at construction selects one
 * branch of invoke, and every call on that instance runs that branch against the same target
 * state. Each branch casts its argument to the type it expects, so a wrong argument type throws
 * ClassCastException. Most branches write into target and return Unit, but branch 0 returns a
 * Float and branch 7 returns a built view.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.a0_2
import androidx.compose.ui.focus.z
import choice.ToggledPair
import com.evdedor.watertest.data.model.OrderInfo
import values.ValueHolder
import widget.FlipTextSwitcher

class x2_2(
    val target: MutableState<Any?>,
    val callSite: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (callSite) {
            0 -> {
                val offset = arg as Float
                // Treats target as holding a function from Float to Number, calls it with the
                // offset and narrows the result to Float, so an Int result of 3 becomes 3.0f.
                return (target.value as (Float) -> Number).invoke(offset).toFloat()
            }
            1 -> {
                val result = arg as ToggledPair
                // Stores alternate when useAlternate is set, otherwise primary.
                target.value = if (result.useAlternate) result.alternate else result.primary
            }
            2 -> {
                val items = arg as List<*>
                if (target != null) target.value = items
            }
            // Passes the holder to the function stored in target; that function's result is
            // dropped and Unit is returned.
            3 -> {
                val holder = arg as ValueHolder
                (target.value as (Any?) -> Any?).invoke(holder)
            }
            4 -> target.value = arg as androidx.compose.ui.layout.y_2
            5 -> target.value = arg as androidx.compose.ui.layout.y_2
            6 -> target.value = arg as androidx.compose.ui.layout.y_2
            // Builds the switcher for the given context and returns it; target receives it before
            // text and styling are applied, so readers of target see the same instance.
            7 -> {
                val context = arg as Context
                return FlipTextSwitcher(context, null).apply {
                    viewContext = context
                    setFactory(this)
                    // Forward flips rotate the incoming view from -90 to 0 degrees and the
                    // outgoing one from 0 to 90; the backward pair mirrors these angles.
                    flipInForward = this@apply.createFlipAnimation(-90.0f, 0.0f, true, true)
                    flipOutForward = this@apply.createFlipAnimation(0.0f, 90.0f, false, true)
                    flipInBackward = this@apply.createFlipAnimation(90.0f, 0.0f, true, false)
                    flipOutBackward = this@apply.createFlipAnimation(0.0f, -90.0f, false, false)
                    target.value = this@apply
                    setBackgroundColor(Resources.getSystem().getColor(android.R.color.transparent))
                    setText("Begin Test")
                    // Each of the first two children is styled only if it is a TextView; gravity
                    // 17 is Gravity.CENTER.
                    var tv1: TextView? = this@apply.getChildAt(0) as? TextView
                    if (tv1 != null) {
                        tv1.setTextColor(Resources.getSystem().getColor(android.R.color.white))
                        tv1.setTextSize(16.0f)
                        tv1.setGravity(17)
                        tv1.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                    var tv2: TextView? = this@apply.getChildAt(1) as? TextView
                    if (tv2 != null) {
                        tv2.setTextColor(Resources.getSystem().getColor(android.R.color.white))
                        tv2.setTextSize(16.0f)
                        tv2.setGravity(17)
                        tv2.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                }
            }
            // Only the argument's type is checked; its value is unused and target is set to true.
            8 -> {
                arg as ValueHolder
                target.value = true
            }
            9 -> target.value = arg as String
            10 -> target.value = arg as String
            11 -> target.value = arg as String
            12 -> {
                val codes = arg as androidx.compose.runtime.snapshots.r_2<*>
                // Concatenates the elements with no separator, so elements 1, 2 and 3 give "123".
                codes.joinToString("").also { combined ->
                    target.value = combined
                }
            }
            13 -> target.value = arg as String
            14 -> target.value = arg as String
            15 -> target.value = arg as String
            16 -> target.value = arg as String
            // Branches 17 to 23 each replace one field on a copy of the OrderInfo already in
            // target; target must hold an OrderInfo beforehand, or the cast fails.
            17 -> {
                val category = arg as String
                target.value = (target.value as OrderInfo).copy(category = category)
            }
            18 -> {
                val testResult = arg as String
                target.value = (target.value as OrderInfo).copy(testResult = testResult)
            }
            19 -> {
                val crashReason = arg as String
                target.value = (target.value as OrderInfo).copy(crashReason = crashReason)
            }
            20 -> {
                val description = arg as String
                target.value = (target.value as OrderInfo).copy(description = description)
            }
            21 -> {
                val backupOrderId = arg as String
                target.value = (target.value as OrderInfo).copy(backupOrderId = backupOrderId)
            }
            22 -> {
                val backupPhone = arg as String
                target.value = (target.value as OrderInfo).copy(backupPhone = backupPhone)
            }
            23 -> {
                val customerName = arg as String
                target.value = (target.value as OrderInfo).copy(customerName = customerName)
            }
            24 -> target.value = arg as ImageCapture
            25 -> target.value = arg as String
            26 -> {
                arg as androidx.compose.ui.layout.y_2
                target.value = true
            }
            27 -> target.value = ((arg as z) as a0_2).b()
            28 -> target.value = ((arg as z) as a0_2).b()
            else -> {
                // Any callSite outside 0 to 28 behaves like branch 26: it checks the argument type
                // and sets target to true.
                arg as androidx.compose.ui.layout.y_2
                target.value = true
            }
        }
        return Unit
    }
}
