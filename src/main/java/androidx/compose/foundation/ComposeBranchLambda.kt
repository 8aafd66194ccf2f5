/*
 * Wraps one of three composable bodies in a three-argument function object, with kind choosing the
 * body. Kind 0 returns a clickable modifier. Kind 1 returns a scrollable modifier that follows a
 * text field scroller position. Any other kind emits a centered box layout node that holds overlay
 * content for a screen state, and returns Unit. The fields first and second hold values whose
 * types depend on kind and are cast on each call, while enabled is used by every branch. Each
 * branch must close every group or node it opens before returning, or the composer's slot
 * structure goes out of step.
 */
package androidx.compose.foundation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.StateUpdateLambda
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.WrappedScrollableState
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import boxlayout.boxMeasurePolicy
import com.stripe.android.paymentsheet.repositories.StateOverlayContent
import com.stripe.android.paymentsheet.state.PaymentSheetScreenState
import lambdas.CapturingLambda
import unnamed.ComposeOutlines

/**
 * The casts in invoke fix what each kind expects. Kind 0 takes a String label in first and a () ->
 * Unit in second. Kind 1 takes a TextFieldScrollerPosition in first and a nullable
 * MutableInteractionSource in second. Other kinds take a MutableState<Dp> in first and a State<*>
 * holding a PaymentSheetScreenState in second. A mismatched value throws ClassCastException when
 * the object is invoked, not when it is built.
 */
class ComposeBranchLambda(
    val first: Any?,
    val enabled: Boolean,
    val second: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind to 0, so the label and click callback end up in first and second for the
     * clickable branch.
     */
    constructor(s: String, enabled: Boolean, onClick: () -> Unit) :
        this(s, enabled, onClick, 0)

    /**
     * p0 is the receiver (a Modifier or an AnimatedVisibilityScope) and p1 is the active Composer;
     * kinds 0 and 1 return a Modifier.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p0 as Modifier
                val composer = p1 as Composer
                p2 as Int

                // Groups the remembered slots of this branch under one key; the matching end call
                // comes just before the return.
                composer.startReplaceGroup(-756081143)
                // The indication may be null, and it is passed on unchanged.
                val indication = composer.consume(LocalIndication) as Indication?
                val source: MutableInteractionSource?
                // Indication node factories need no remembered interaction source.
                if (indication is IndicationNodeFactory) {
                    // Opens and closes an empty group under its own key, so each case keeps
                    // separate slots and a switch between indication kinds never reads the other
                    // case's remembered source.
                    composer.startReplaceGroup(-1604682242)
                    composer.endReplaceGroup()
                    source = null
                } else {
                    composer.startReplaceGroup(-1604549624)
                    // Composer.Empty marks first composition, and only then is a new source
                    // created; later compositions get the same instance back.
                    val remembered = composer.rememberedValue()
                    source = (if (remembered == Composer.Empty) {
                        rememberNewInteractionSource(composer)
                    } else remembered) as MutableInteractionSource?
                    composer.endReplaceGroup()
                }
                val label = first as String
                val onClick = second as () -> Unit
                // enabled gates clicks, and a null source is allowed when the indication is a node
                // factory.
                val clickable = Modifier.clickable(source, indication, enabled, label, null, onClick)
                composer.endReplaceGroup()
                return clickable
            }
            1 -> {
                p0 as Modifier
                val composer = p1 as Composer
                p2 as Int

                val state = first as TextFieldScrollerPosition
                val orientationState = state.orientationState
                composer.startReplaceGroup(805428266)
                val direction = composer.consume(LocalLayoutDirection)
                val isRtl = direction == LayoutDirection.Rtl
                // Scrolling is reversed unless the layout is right-to-left in horizontal orientation.
                val reverseDirection =
                    (orientationState.value as Orientation) == Orientation.Vertical || !isRtl

                // changed must be called on every composition so the composer's change-tracking
                // slots stay aligned.
                val stateChanged = composer.changed(state)
                var deltaConsumer = composer.rememberedValue()
                // Rebuilds the delta consumer only when a different state object arrives.
                if (stateChanged || deltaConsumer == Composer.Empty) {
                    deltaConsumer = CapturingLambda(17, state)
                    composer.updateRememberedValue(deltaConsumer)
                }
                // Wraps the latest consumer in a State, so the scrollable state remembered once
                // below still reaches the current consumer after state changes.
                val deltaState = rememberUpdatedState(deltaConsumer as (Float) -> Float, composer)

                var rememberedScrollable = composer.rememberedValue()
                // Created only on first composition and never rebuilt; it reads deltas through
                // deltaState instead of holding the consumer.
                if (rememberedScrollable == Composer.Empty) {
                    val stateBased = DefaultScrollableState(StateUpdateLambda(deltaState, 0))
                    composer.updateRememberedValue(stateBased)
                    rememberedScrollable = stateBased
                }
                val scrollableState = rememberedScrollable as ScrollableState

                // The non-short-circuit or makes both changed calls run every time; with || the
                // second call could be skipped and shift the slot positions.
                val wrapperChanged = composer.changed(scrollableState) or composer.changed(state)
                var wrapped = composer.rememberedValue()
                if (wrapperChanged || wrapped == Composer.Empty) {
                    wrapped = WrappedScrollableState(scrollableState, state)
                    composer.updateRememberedValue(wrapped)
                }

                // Scrolling is enabled only when enabled is true and the maximum is nonzero. For
                // example, a maximum of 0.0 disables it even when enabled is true.
                val result = Modifier.scrollable(
                    wrapped as WrappedScrollableState,
                    orientationState.value as Orientation,
                    enabled && state.maximumState.floatValue != 0.0f,
                    reverseDirection,
                    interactionSource = second as MutableInteractionSource?
                )

                // Closes the group opened at the start of this branch before returning.
                composer.endReplaceGroup()
                return result
            }
            else -> {
                p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                p2 as Int

                val alignment = Alignment.Center
                // Reading the MutableState value during composition makes a change in height
                // recompose this body.
                val sizeModifier = Modifier
                    .height((first as MutableState<Dp>).value)
                    .fillMaxWidth(1.0f)
                // Uses the theme's surface color at 0.9 alpha as a rectangular background behind
                // the content.
                val backgroundModifier = sizeModifier.background(
                    (composer.consume(LocalColors) as Colors).surface.copy(alpha = 0.9f),
                    RectangleShape
                )
                val screenState = second as State<*>

                // Emits a box node that holds the state content.
                val measurePolicy = boxMeasurePolicy(alignment, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(backgroundModifier)
                val factory = ComposeUiNode.Constructor
                // When inserting, a new layout node is created; otherwise the existing one is
                // reused. endNode below must follow after the content so the children attach to
                // this node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Each Updater call writes the property onto the current node.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is rewritten only on insertion or when the remembered
                // hash differs from the current one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

                // Reading the screen state here makes the overlay content a child of the box node,
                // and a change in the state recomposes it.
                val value = screenState.value as PaymentSheetScreenState
                StateOverlayContent(enabled, value, composer, 6)
                composer.endNode()
                return Unit
            }
        }
    }
}
