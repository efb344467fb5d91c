package app.api.callbacks;

/**
 * Handler that runs an optional completion action once the download bytes arrive.
 */
public final class DownloadCompleteHandler extends mg.k_2 implements lg.l_2
{
   public final lg.a<ag.q_2> onComplete;

   public DownloadCompleteHandler(lg.a<ag.q_2> onComplete)
   {
      super(1);
      this.onComplete = onComplete;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((byte[])arg);
      return ag.q_2.a;
   }

   public final void invoke(byte[] it)
   {
      mg.j_2.f(it, "it");
      // The action is optional, and the bytes are not used.
      if(this.onComplete != null)
      {
         this.onComplete.i();
      }

   }
}
