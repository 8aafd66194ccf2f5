/*
 * A single ClickAction type bundles many unrelated zero-argument actions, and the integer a picks
 * which one runs. Each instance holds up to three captured objects in c, d and e, and invoke()
 * casts them to the types its branch expects before acting. Branches cover layout-relocation and
 * lazy-list work, Compose composition helpers, form validation with user messages, payment-sheet
 * navigation and address submission, trace-frame assembly, and certificate-pinner or connection
 * checks from OkHttp. Some branches return a value, while the rest return Unit. Four private
 * helpers in the companion hold the longer bodies for branches 3, 11, 12 and 21.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import android.view.View
import callbacks.ClickAction
import callbacks.NameAndPhoneSubmitter
import callbacks.OneArgAction
import changes.ChangeBatch
import changes.FrameLookup
import checks.Failures
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.Search
import com.evdedor.watertest.ui.ResetOffsetAnimation
import com.evdedor.watertest.viewModel.SendVerificationCodeContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel
import com.stripe.android.paymentsheet.addresselement.c2_2
import com.stripe.android.paymentsheet.c6_2
import com.stripe.android.paymentsheet.g5_2
import com.stripe.android.shoppay.ShopPayActivity
import com.stripe.android.uicore.elements.k1_2
import forms.FieldEntry
import geometry.Bounds
import items.FocusSelection
import items.HapticSelection
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.a0_2
import launchers.ContextLauncher
import lists.SingletonLists
import listutils.ListHelpers
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import payments.PaymentMethodInfo
import ranges.ItemRange
import trace.TraceFrame
import units.PackedSize

/**
 * Each invoke() is a dispatch on a: a branch trusts that c, d and e were built with its exact
 * types, so a wrong pairing surfaces as a ClassCastException at the cast, not at construction.
 */
class i : ClickAction {
  /**
   * Branch selector; any value without its own case, including 5, 9 and 10, falls to the
   * ConnectPlan.a branch.
   */
  @JvmField val a: Int
  /**
   * c, d and e are untyped slots whose meaning depends entirely on a, so the constructor's
   * argument order must match the casts in the chosen branch.
   */
  @JvmField val c: Any?
  @JvmField val d: Any?
  @JvmField val e: Any?

  constructor(
    target: androidx.compose.runtime.t,
    changes: ChangeBatch,
    state: androidx.compose.runtime.l2,
    ignored: androidx.compose.runtime.a1_2
  ) {
    // This constructor always selects branch 3 and drops its fourth argument, so only target,
    // changes and state reach runWithChanges.
    this.a = 3
    this.c = target
    this.d = changes
    this.e = state
  }

  constructor(first: Any?, second: Any?, third: Any?, parameterCount: Int) {
    // The caller supplies the branch number directly, so it must pick a value whose case casts
    // first, second and third to the types actually passed.
    this.a = parameterCount
    this.c = first
    this.d = second
    this.e = third
  }

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(): Any? {
    return when (this.a) {
      0 -> {
        val node = this.c as l_2
        val result = this.d as j4_2
        val request = this.e as d_2
        val requests = node.z_2
        // Scanning from the end, each pending entry is resumed and dropped until one has non-null
        // bounds that fail node.R0 against node.D; entries whose bounds are null are resumed too.
        while (true) {
          val vector = requests.a
          var size = vector.d
          // An empty vector ends the loop, so a node with no pending entries goes straight to the
          // node.B check.
          if (size == 0) {
            break
          }
          if (size == 0) {
            throw NoSuchElementException("MutableVector is empty.")
          }
          size--
          val bounds = (vector.a[size] as g_2).a.invoke() as Bounds?
          if (bounds != null && !node.R0(bounds, node.D)) {
            break
          }
          // Re-reading requests.a picks up the current vector before the entry at index size minus
          // one has its continuation resumed with success.
          val pending = requests.a
          (pending.k(pending.d - 1) as g_2).b.resumeWith(Result.success(Unit))
        }
        // node.B is cleared only when node.Q0 yields bounds that also pass node.R0 against node.D;
        // null bounds leave it set.
        if (node.B) {
          val bounds = node.Q0()
          if (bounds != null && node.R0(bounds, node.D)) {
            node.B = false
          }
        }
        // Runs after the queue has been processed, so node.P0 sees the trimmed request list.
        result.e = l_2.P0(node, request)
        Unit
      }
      1 -> {
        val providerState = this.c as androidx.compose.runtime.g0_2<*>
        val listState = this.d as androidx.compose.foundation.lazy.e0_2
        val itemScope = this.e as androidx.compose.foundation.lazy.e_2
        val provider = providerState.value as androidx.compose.foundation.lazy.l_2
        val range = listState.e.f.value as ItemRange
        // The current item range from listState and the provider's current value are combined
        // before n_2 runs, so n_2 receives a map that reflects both at this moment.
        val keyIndexMap = androidx.compose.foundation.lazy.layout.o1_2(range, provider)
        androidx.compose.foundation.lazy.n_2(listState, provider, itemScope, keyIndexMap)
      }
      2 -> {
        val requesterNode = this.c as androidx.compose.foundation.relocation.j
        val bounds = androidx.compose.foundation.relocation.j.P0(
          requesterNode,
          this.d as androidx.compose.ui.node.u1_2,
          this.e as androidx.compose.ui.relocation.b_2
        )
        // A null result from the P0 lookup makes the whole branch return null, with no placement
        // check.
        if (bounds != null) {
          val node: l_2 = requesterNode.w
          // A packed size of 0L for node.D means the parent has no measured size yet, so the
          // request fails before any offset is computed.
          if (PackedSize.areEqual(node.D, 0L)) {
            Failures.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
          }
          // Flipping the sign bit of both packed floats negates the offset.
          bounds.translate(node.T0(bounds, node.D) xor (Long.MIN_VALUE or 0x80000000L))
        } else {
          null
        }
      }
      3 -> {
        runWithChanges(
          this.c as androidx.compose.runtime.t,
          this.d as ChangeBatch,
          this.e as androidx.compose.runtime.l2
        )
        Unit
      }
      4 -> {
        val scope = this.c as CoroutineScope
        val onDone = this.d as ClickAction
        val animatable = this.e as androidx.compose.animation.core.e_2
        // onDone runs right after a0_2.u returns, so it does not wait for ResetOffsetAnimation to
        // finish.
        a0_2.u(scope, null, ResetOffsetAnimation(animatable, null), 3)
        onDone.invoke()
        Unit
      }
      6 -> {
        val firstState = this.c as androidx.compose.runtime.d1_2<*>
        val secondState = this.d as androidx.compose.runtime.d1_2<*>
        val submitter = this.e as NameAndPhoneSubmitter
        // Both fields must be non-empty; if either is empty, for example ("Ann", ""), the same
        // name prompt is emitted and submit is not called.
        if ((firstState.value as String).length == 0 || (secondState.value as String).length == 0) {
          EventBus.emitMessage("Please enter your name.")
        } else {
          submitter.submit(
            firstState.value as String,
            secondState.value as String
          )
        }
        Unit
      }
      7 -> {
        val viewModel = this.c as UserProfileViewModel
        val mobileState = this.d as androidx.compose.runtime.d1_2<*>
        val areaCodeState = this.e as androidx.compose.runtime.d1_2<*>
        val mobile = mobileState.value as String
        val areaCode = areaCodeState.value as String
        // Unlike the neighbouring branches, the mobile and area-code strings go to the request
        // unchecked, so empty values are sent as they are.
        viewModel.launchRequest(
          viewModel.stateB,
          SendVerificationCodeContinuation(viewModel, mobile, areaCode, null)
        )
        Unit
      }
      8 -> {
        val phoneState = this.c as androidx.compose.runtime.d1_2<*>
        val onPhone = this.d as OneArgAction
        val onDone = this.e as ClickAction
        val phone = phoneState.value as String
        // An empty phone string only emits a message; otherwise onPhone gets the number first and
        // onDone runs after it.
        if (phone.length == 0) {
          EventBus.emitMessage("Please enter phone number.")
        } else {
          onPhone.invoke(phone)
          onDone.invoke()
        }
        Unit
      }
      11 -> {
        performHapticAndNotify(this.c as View, this.d as OneArgAction, this.e as HapticSelection)
        Unit
      }
      12 -> {
        clearFocusAndNotify(
          this.c as androidx.compose.ui.focus.i,
          this.d as OneArgAction,
          this.e as FocusSelection
        )
        Unit
      }
      13 -> {
        val scope = this.c as CoroutineScope
        val focusTarget = this.d as androidx.compose.ui.focus.w_2
        val listState = this.e as androidx.compose.foundation.lazy.e0_2
        a0_2.u(
          scope,
          null,
          com.stripe.android.financialconnections.features.institutionpicker.k_2(listState, null),
          3
        )
        // focusTarget.b() is called right after a0_2.u returns, regardless of what the k_2 work
        // does with listState.
        focusTarget.b()
        Unit
      }
      14 -> {
        val scope = this.c as CoroutineScope
        val navigator = this.d as com.stripe.android.uicore.navigation.b_2
        val backDispatcher = this.e as androidx.activity.r0_2
        a0_2.u(
          scope,
          null,
          com.stripe.android.financialconnections.ui.components.v_2(navigator, backDispatcher, null),
          3
        )
        Unit
      }
      15 -> {
        val scope = this.c as CoroutineScope
        val navigator = this.d as com.stripe.android.uicore.navigation.b_2
        val onBack = this.e as ClickAction
        a0_2.u(
          scope,
          null,
          com.stripe.android.financialconnections.ui.components.w_2(navigator, onBack, null),
          3
        )
        Unit
      }
      16 -> {
        val scope = this.c as CoroutineScope
        val firstCallback = this.d as OneArgAction
        val secondCallback = this.e as OneArgAction
        a0_2.u(scope, null, com.stripe.android.link.ui.z(firstCallback, secondCallback, null), 3)
        Unit
      }
      17 -> {
        val viewModel = this.c as com.stripe.android.paymentsheet.addresselement.a2_2
        val fieldsState = this.d as androidx.compose.runtime.d1_2<*>
        val checkboxState = this.e as androidx.compose.runtime.f3_2<*>
        // A null field map makes every extracted value null, so the details carry only the
        // checkbox state.
        val map = fieldsState.value as Map<Any?, Any?>?
        val checked = checkboxState.value as Boolean
        // This call on viewModel.v happens before any field is read or any result is sent.
        viewModel.v.m(null, false)
        val detailsName: String? = if (map != null) (map.get(k1_2.k) as FieldEntry?)?.value
        else null
        var addressFirst: String? = if (map != null) (map.get(k1_2.y) as FieldEntry?)?.value
        else null
        val addressSecond: String? = if (map != null) (map.get(k1_2.D) as FieldEntry?)?.value
        else null
        var addressThird: String? = if (map != null) (map.get(k1_2.w) as FieldEntry?)?.value
        else null
        var addressFourth: String? = if (map != null) (map.get(k1_2.x) as FieldEntry?)?.value
        else null
        var addressFifth: String? = if (map != null) (map.get(k1_2.A) as FieldEntry?)?.value
        else null
        var addressSixth: String? = if (map != null) (map.get(k1_2.C) as FieldEntry?)?.value
        else null
        // The address is built before the null-to-empty substitutions below, so it keeps nulls for
        // missing fields while the edit count uses empty strings.
        val address = com.stripe.android.paymentsheet.c1_2(
          addressFirst,
          addressSecond,
          addressThird,
          addressFourth,
          addressFifth,
          addressSixth
        )
        val detailsExtra: String? = if (map != null) (map.get(k1_2.v) as FieldEntry?)?.value
        else null
        val details = com.stripe.android.paymentsheet.addresselement.b_2(detailsName, address, detailsExtra, checked)
        val savedDetails = viewModel.s_2
        // Analytics fire only when the second address field has a value; otherwise the details
        // still go to the listener without an event.
        if (addressSecond != null) {
          val analytics = viewModel.e
          val previous = savedDetails.value as com.stripe.android.paymentsheet.addresselement.b_2?
          val hadThird = previous?.c?.d != null
          val previousAddress = (savedDetails.value as com.stripe.android.paymentsheet.addresselement.b_2?)?.c
          if (addressFirst == null) {
            addressFirst = ""
          }
          // The edit count is a running sum of c2_2.l over six field pairs, new against previous
          // with nulls as empty strings; if the six calls return 1, 0, 2, 0, 0, 0, editCount is 3.
          val firstCount = c2_2.l(addressFirst, previousAddress?.a ?: "")
          val secondCount = c2_2.l(addressSecond, previousAddress?.c ?: "") + firstCount
          if (addressThird == null) {
            addressThird = ""
          }
          val thirdCount = c2_2.l(addressThird, previousAddress?.d ?: "") + secondCount
          if (addressFourth == null) {
            addressFourth = ""
          }
          val fourthCount = c2_2.l(addressFourth, previousAddress?.e_3 ?: "") + thirdCount
          if (addressFifth == null) {
            addressFifth = ""
          }
          val fifthCount = c2_2.l(addressFifth, previousAddress?.k ?: "") + fourthCount
          if (addressSixth == null) {
            addressSixth = ""
          }
          val editCount: Int? = c2_2.l(addressSixth, previousAddress?.n ?: "") + fifthCount
          val event = com.stripe.android.paymentsheet.addresselement.analytics.a_2(addressSecond, hadThird, editCount)
          a0_2.u(
            a0_2.a(analytics.c),
            null,
            com.stripe.android.paymentsheet.addresselement.analytics.d_2(analytics, event, null),
            3
          )
        }
        val navigator = viewModel.d
        val result = com.stripe.android.paymentsheet.addresselement.y_2(details)
        // The navigator must be a b2_2 or the cast throws; a null listener means the result is
        // dropped silently.
        val listener = (navigator as com.stripe.android.paymentsheet.addresselement.b2_2).b
        listener?.invoke(result)
        Unit
      }
      18 -> {
        val viewModel = this.c as com.stripe.android.paymentsheet.viewmodels.d_2
        val metadata = this.d as PaymentMethodInfo
        val customerStateHolder = this.e as com.stripe.android.paymentsheet.c_2
        val mutator: c6_2 = viewModel.H
        // The interactor gets a function reference to the mutator's toggleEditing along with two
        // f_2 wrappers of the view model and a g5_2 wrapper of the mutator.
        val interactor = com.stripe.android.paymentsheet.verticalmode.f_2(
          customerStateHolder.c,
          metadata,
          viewModel.w,
          mutator.q,
          mutator.o,
          com.stripe.android.paymentsheet.paymentdatacollection.polling.g_2(
            0,
            mutator,
            c6_2::class.java,
            "toggleEditing",
            "toggleEditing()V",
            0,
            7
          ),
          mutator.m,
          com.stripe.android.paymentsheet.f_2(viewModel, 4),
          g5_2(mutator, 1),
          com.stripe.android.paymentsheet.f_2(viewModel, 5),
          mutator.l
        )
        val screen = com.stripe.android.paymentsheet.navigation.k_2(interactor)
        val navigationHandler = viewModel.t_2
        val transition = androidx.compose.animation.core.g_2(navigationHandler, 26, screen)
        // getAndSet(true) lets only the caller that finds the flag false start the transition;
        // while it stays true, further calls build the screen but navigate nowhere.
        if (!navigationHandler.e.getAndSet(true)) {
          a0_2.u(
            navigationHandler.a,
            null,
            com.stripe.android.paymentsheet.navigation.c_2(transition, navigationHandler, null),
            3
          )
        }
        Unit
      }
      19 -> {
        val screenState = this.c as androidx.compose.runtime.d1_2<*>
        val interactor = this.d as com.stripe.android.paymentsheet.verticalmode.f_2
        val selection = this.e as com.stripe.android.paymentsheet.n_2
        // The y_2 flag in the current screen state picks between wrapping the selection in b0_2 or
        // in z before passing it to the interactor.
        if ((screenState.value as com.stripe.android.paymentsheet.verticalmode.y_2).c) {
          interactor.a(com.stripe.android.paymentsheet.verticalmode.b0_2(selection))
        } else {
          interactor.a(com.stripe.android.paymentsheet.verticalmode.z(selection))
        }
        Unit
      }
      20 -> {
        val scope = this.c as CoroutineScope
        val sheetState = this.d as com.stripe.android.uicore.elements.bottomsheet.p_2
        val activity = this.e as ShopPayActivity
        ShopPayActivity.k
        a0_2.u(
          scope,
          null,
          com.stripe.android.shoppay.e_2(sheetState, activity, com.stripe.android.shoppay.i.a, null),
          3
        )
        Unit
      }
      21 -> {
        markScanLaunchedAndStart(
          this.c as com.stripe.android.ui.core.elements.b1_2,
          this.d as ContextLauncher,
          this.e as Context
        )
        Unit
      }
      22 -> {
        val transform = this.c as NameAndPhoneSubmitter
        val firstFlow = this.d as kotlinx.coroutines.flow.m1_2<*>
        val secondFlow = this.e as kotlinx.coroutines.flow.m1_2<*>
        // Unlike most branches, this returns whatever submit produces from the two flows' current
        // values.
        return transform.submit(firstFlow.value, secondFlow.value)
      }
      23 -> {
        val anchor = this.c as androidx.compose.runtime.a_2?
        val reader = this.d as androidx.compose.runtime.p2_2
        val frameLookup = this.e as FrameLookup
        if (anchor != null) {
          // When an anchor is given, reader.a receives reader.c(anchor) minus reader.t before any
          // frames are collected.
          reader.a(reader.c(anchor) - reader.t)
        }
        val frames = com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.w(reader, null, reader.t, null)
        val offset = (ListHelpers.elementOrNull(frames) as TraceFrame?)?.offset
        // framesAt is called even when offset is null, and its result is then appended unchanged.
        var lookedUp = frameLookup.framesAt(offset)
        // With offset 5 and lookup [X, Y], X is replaced so the list becomes [TraceFrame(null, 5),
        // Y] before it is appended after frames.
        if (offset != null && lookedUp.isNotEmpty()) {
          ListHelpers.first(lookedUp)
          val rest = ListHelpers.drop(lookedUp, 1)
          lookedUp = ListHelpers.concat(SingletonLists.of(TraceFrame(null, offset)), rest)
        }
        return ListHelpers.concat(frames, lookedUp)
      }
      24 -> {
        val pinner = this.c as CertificatePinner
        val list = this.d as List<*>
        val value = this.e as String
        // The pinner check's result is returned directly as this branch's value.
        return CertificatePinner.a(pinner, list, value)
      }
      else -> ConnectPlan.a(
        this.c as CertificatePinner,
        this.d as Handshake,
        this.e as Address
      )
    }
  }

  companion object {
    /**
     * Swaps in the given changes, scope and disabled writer state around one getInternal.F call,
     * restoring everything afterwards.
     */
    private fun runWithChanges(
      getInternal: androidx.compose.runtime.t,
      updateAdditionalInfoState: ChangeBatch,
      scope: androidx.compose.runtime.l2
    ) {
      val writer = getInternal.M
      val previousChanges = writer.changes
      // The nested try/finally blocks undo the swaps in reverse order, so each field is restored
      // even if F throws.
      try {
        writer.changes = updateAdditionalInfoState
        val previousScope = getInternal.G
        val previousO = getInternal.o
        val previousV = getInternal.v
        // o and v are cleared to null for the duration of F and then put back, so F cannot see the
        // values held before the call.
        getInternal.o = null
        getInternal.v = null
        try {
          getInternal.G = scope
          val previousEnabled = writer.enabled
          try {
            // The writer stays disabled only while F runs; its earlier enabled value comes back
            // before the scope fields are restored.
            writer.enabled = false
            getInternal.F(null, null)
          } finally {
            writer.enabled = previousEnabled
          }
        } finally {
          getInternal.G = previousScope
          getInternal.o = previousO
          getInternal.v = previousV
        }
      } finally {
        writer.changes = previousChanges
      }
    }

    private fun performHapticAndNotify(
      getInternal: View,
      genericOnAction: OneArgAction,
      resultM: HapticSelection
    ) {
      // The haptic call runs before the listener is told of the selection.
      getInternal.performHapticFeedback(6)
      genericOnAction.invoke(resultM)
    }

    private fun clearFocusAndNotify(
      getInternal: androidx.compose.ui.focus.i,
      currentState: OneArgAction,
      resultM: FocusSelection
    ) {
      // The static helper on focus.i runs before currentState receives the selection.
      androidx.compose.ui.focus.i.a(getInternal)
      currentState.invoke(resultM)
    }

    private fun markScanLaunchedAndStart(
      getInternal: com.stripe.android.ui.core.elements.b1_2,
      payNowButton: ContextLauncher,
      activity: Context
    ) {
      val element = getInternal.a
      // The flag is written only when element is non-null, but the launcher starts in either case.
      if (element != null) {
        element.c.c("KEY_HAS_AUTOMATICALLY_LAUNCHED_CARD_SCAN", true)
      }
      payNowButton.launch(activity)
    }
  }
}
