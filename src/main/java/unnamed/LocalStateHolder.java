package unnamed;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import composition.CompositionOwner;
import functions.NameAndPhoneSubmitter;

public final class LocalStateHolder {
   public static final LocalStateHolder INSTANCE = new LocalStateHolder();
   /**
    * Starts null, so Content renders nothing until an owner is set.
    */
   public static final l1_2 currentOwner = b_2.t((Object)null);

   public static void setCurrentOwner(CompositionOwner owner) {
      currentOwner.setValue(owner);
   }

   public final void Content(o_2 composer, int changed) {
      t composerImpl = (t)composer;
      composerImpl.c0(2023797907);
      if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
         // The stored owner must also be a NameAndPhoneSubmitter, or this cast throws
         // ClassCastException.
         NameAndPhoneSubmitter content = (NameAndPhoneSubmitter)currentOwner.getValue();
         if (content != null) {
            composerImpl.a0(-750394853);
            content.invoke(composerImpl, 0);
            composerImpl.p(false);
         } else {
            composerImpl.a0(-1787403962);
            composerImpl.p(false);
         }
      } else {
         composerImpl.U();
      }

      y1_2 scope = composerImpl.t();
      // A StateHolderLambda carrying the same changed value is attached only when a scope is
      // returned.
      if (scope != null) {
         scope.d = new StateHolderLambda(changed, 0, this);
      }

   }
}
