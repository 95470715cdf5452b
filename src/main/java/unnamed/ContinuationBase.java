package unnamed;

/**
 * One resumable step; invokeSuspend goes on with the result it is handed.
 */
public abstract class ContinuationBase implements ContinuationHandle {
   public final ContinuationHandle completion;

   public ContinuationBase(ContinuationHandle completion) {
      this.completion = completion;
   }

   public abstract Object invokeSuspend(Object result);
}
