/*
 * Handles a new chat message list by telling the RecyclerView's adapter its data changed, then
 * smoothly scrolling to the last item if there is one.
 */
package chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.activities.ChatActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatScrollToLastItem extends Lambda implements Function1 {

   public final ChatActivity activity;

   public ChatScrollToLastItem(ChatActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      List messages = (List)value;
      RecyclerView.Adapter adapter = this.activity.binding.recyclerView.getAdapter();
      int itemCount = 0;
      if(adapter != null) {
         adapter.notifyDataSetChanged();
      }

      // The adapter is read again after the notify. With no adapter, itemCount stays 0 and no
      // scroll happens.
      adapter = this.activity.binding.recyclerView.getAdapter();
      if(adapter != null) {
         itemCount = adapter.getItemCount();
      }

      // The last index is count minus one, so 12 items scroll to position 11. An empty list skips
      // the scroll rather than asking for position -1.
      if(itemCount > 0) {
         this.activity.binding.recyclerView.smoothScrollToPosition(itemCount - 1);
      }

      return Unit.INSTANCE;
   }

}
