/*
 * Holds one dispatcher and one callback, both set at construction. Calling a() passes that
 * callback to removeCallbacks on the dispatcher's handler field.
 */
package coroutines;

import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.w1_2;

public final class HandlerCallbackRemover implements l0_2 {
   public final HandlerDispatcher this$0;
   public final w1_2 $callback;

   public HandlerCallbackRemover(HandlerDispatcher dispatcher, w1_2 callback) {
      this.this$0 = dispatcher;
      this.$callback = callback;
   }

   @Override
   public final void a() {
      this.this$0.handler.removeCallbacks(this.$callback);
   }
}
