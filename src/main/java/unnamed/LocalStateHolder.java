/*
 * Keeps one snapshot-backed state slot for a composable lambda and renders it. setCurrentOwner
 * writes the slot from anywhere. Content reads the slot inside a restart group: it invokes the
 * lambda when one is set and emits an empty replace group when the slot is null. The state uses
 * structural equality, so writing an equal value is not a change. Because Content reads the slot
 * during composition, Compose can recompose it when the slot changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

public final class LocalStateHolder {
   public static final LocalStateHolder INSTANCE = new LocalStateHolder();
   public static final MutableState<Object> currentOwner = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

   public static void setCurrentOwner(Function2 owner) {
      currentOwner.setValue(owner);
   }

   public final void Content(Composer composer, int changed) {
      Composer composerImpl = composer.startRestartGroup(2023797907);
      if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The stored owner must also be a Function2, or this cast throws
         // ClassCastException.
         Function2 content = (Function2)currentOwner.getValue();
         if (content != null) {
            // The two branches use different group keys so that the invoked content and the empty
            // case stay separate groups when the slot switches between null and a lambda.
            composerImpl.startReplaceGroup(-750394853);
            content.invoke(composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1787403962);
            composerImpl.endReplaceGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // A restart lambda carrying the same changed value is attached only when a scope is
      // returned.
      if (scope != null) {
         scope.updateScope((c, f) -> { Content((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
      }

   }
}
