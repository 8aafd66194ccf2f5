/*
 * A context element built with key v_2.a. Its N method ignores the throwable and context it gets,
 * and _preHandler starts out pointing at the object itself.
 */
package coroutines;

import context.ContextElementBase;
import context.CoroutineContext;

import kotlinx.coroutines.v_2;
import kotlinx.coroutines.w_2;

public final class PreHandlerJob extends ContextElementBase implements w_2 {
   private volatile Object _preHandler;

   public PreHandlerJob() {
      super(v_2.a);
      this._preHandler = this;
   }

   @Override
   public final void N(Throwable th, CoroutineContext context){}
}
