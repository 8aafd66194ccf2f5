/*
 * Implements ClickAction with a switch on an index fixed at construction, so one class serves as
 * many separate zero-argument providers. The providers include enum descriptors, Compose state and
 * default objects, fixed fallback instances, the current time, a fixed message, or thrown errors.
 * Every invoke call runs the chosen branch again, so branches that call new return a fresh object
 * each time.
 */
package unnamed;

import androidx.compose.animation.core.v1_2;
import androidx.compose.foundation.d2_2;
import androidx.compose.foundation.l2;
import androidx.compose.foundation.o1_2;
import androidx.compose.foundation.text.selection.u1_2;
import androidx.compose.runtime.g3_2;

import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import functions.ClickAction;
import lambdas.EmptyLambda;
import scheduling.DispatcherBase;
import scheduling.DispatcherKinds;
import serialsupport.EnumSerializerFactory;
import stdlib.Unit;
import units.PackedValue;

import java.lang.annotation.Annotation;
import java.util.Calendar;

// Each index is a separate default-value provider.
public final class ProviderFactory implements ClickAction {
   public final int index;

   /**
    * Index selects the provider; any value outside 0 to 28, including negatives, and 26 (moved
    * out) reach the default branch.
    */
   public ProviderFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int selector = this.index;
      Unit unit = Unit.INSTANCE;
      // Unused locals below read a static field so that its class gets initialized.
      switch (selector) {
         case 0:
            // Each string pairs with the constant at the same position in values(), so each array
            // must match the enum's length and order.
            return EnumSerializerFactory.createEnumDescriptor(
               "Alignment", Alignment.values(), new String[]{"left", "center", "right"}, new Annotation[][]{null, null, null}
            );
         case 1:
            return EnumSerializerFactory.createEnumDescriptor(
               "Size", Size.values(), new String[]{"x-small", "small", "medium"}, new Annotation[][]{null, null, null}
            );
         case 2:
            return EnumSerializerFactory.createEnumDescriptor(
               "VerticalAlignment", VerticalAlignment.values(), new String[]{"default", "centered"}, new Annotation[][]{null, null}
            );
         case 3:
            var stateList = new androidx.compose.runtime.snapshots.u_2(new v1_2(2));
            stateList.e();
            return stateList;
         case 4:
            androidx.compose.runtime.d0_2 compositionLocal = o1_2.a;
            return androidx.compose.foundation.s0_2.a;
         case 5:
            return new d2_2();
         case 6:
            return new l2(0);
         case 7:
            float gestureValue = androidx.compose.foundation.gestures.g0_2.a;
            // Cases 7 and 8 read the same field but return different results: true for 7 and Unit
            // for 8.
            return true;
         case 8:
            float gestureDefault = androidx.compose.foundation.gestures.g0_2.a;
            return unit;
         case 9:
            return new androidx.compose.foundation.lazy.e0_2(0, 0);
         case 10:
            return new androidx.compose.foundation.lazy.grid.x_2(0, 0);
         case 11:
            g3_2 textLocal = androidx.compose.foundation.text.u_2.a;
            return null;
         case 12:
            // Cases 12 and 13 each return a separate new PackedValue holding 0L.
            return new PackedValue(0L);
         case 13:
            return new PackedValue(0L);
         case 14:
            androidx.compose.runtime.d0_2 menuLocal = androidx.compose.foundation.text.contextmenu.provider.h_2.a;
            return null;
         case 15:
            DispatcherBase dispatcher = kotlinx.coroutines.k0_2.a;
            return DispatcherKinds.DEFAULT;
         case 16:
            androidx.compose.runtime.d0_2 selectionLocal = androidx.compose.foundation.text.selection.q0_2.a;
            return null;
         case 17:
            return u1_2.b;
         case 18:
            // Calls u_2.d with the message before throwing y_2, so index 18 never returns
            // normally.
            androidx.compose.runtime.u_2.d("Unexpected call to default provider");
            throw new androidx.fragment.app.y_2();
         case 19:
            // Index 19 never returns. Any read that falls back to this provider fails with this
            // message.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 20:
            return new EmptyLambda();
         case 21:
            g3_2 reporterLocal = app.compose.ConfirmationTokenReporterLocals.local;
            return app.compose.ConfirmationTokenReporter.instance;
         case 22:
            g3_2 themeLocal = app.compose.ThemeLocals.local;
            return app.compose.ThemeLocalDefault.instance;
         case 23:
            g3_2 noOpLocal = app.compose.ReporterLocals.local;
            return app.compose.NoOpReporter.instance;
         case 24:
            // Index 24 does nothing and leaves the switch to return Unit.
            break;
         case 25:
            // Clears LocalStateHolder's slot, so its Content then emits the empty group.
            // Afterwards Unit is returned.
            LocalStateHolder.INSTANCE.setCurrentOwner(null);
            break;
         case 27:
            // Takes a fresh reading on every call and returns epoch milliseconds boxed as a Long.
            long now = Calendar.getInstance().getTimeInMillis();
            return now;
         case 28:
            return "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?";
         default:
            // An unknown index never fails. It gets this value after
            // FinancialConnectionsSheetActivity.s has been read.
            int sheetValue = FinancialConnectionsSheetActivity.s;
            return com.stripe.android.financialconnections.r0_2.A;
      }

      // Only cases 24 and 25 reach this line. Every other case returns or throws inside the
      // switch.
      return unit;
   }
}
