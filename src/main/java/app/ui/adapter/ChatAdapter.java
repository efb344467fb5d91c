/*
 * Displays a chat as one list that mixes date header rows with message rows, where each
 * ChatAdapterItem carries either a date or a message. getItemViewType picks the row kind from the
 * item's fields. onCreateViewHolder inflates the matching layout and wraps its views in a binding
 * and a holder. onBindViewHolder then fills those views from the item at the same position. The
 * items list is read by position on every call, so its size and order must stay in step with what
 * the RecyclerView was last notified of.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.model.ChatMessage;

import java.util.Date;
import java.util.List;

import banner.BannerItemBinding;
import chat.ChatUserItemBinding;
import format.FormatUtils;
import header.ChatHeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import androidx.viewbinding.ViewBindings;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as passed in, not copied, so changes the caller makes to this list are
     * what the adapter reads.
     */
    public final List<ChatAdapterItem> items;

    public ChatAdapter(List<ChatAdapterItem> items) {
        super();
        this.items = items;
    }


    @Override
    public int getItemViewType(int position) {

        // The header type 3 wins whenever date is set, even if the item also holds a message.
        // Otherwise the result is 1 for a message whose getFromMarket() is true, and 2 for any
        // other message.
        ChatAdapterItem item = this.items.get(position);

        String date = item.date;
        String date2 = FormatUtils.formatDate(new Date());
        if (date != null && Intrinsics.areEqual(date, date2)) {
            date = "Hoje";
        }

        if (date != null) {
            return 3;
        } else {
            ChatMessage it = item.message;
            if ((it != null)) {
                return ((it).getFromMarket()) ? 1 : 2;
            }
            // An item with neither a date nor a message also gets type 2, so it is drawn with the
            // user layout, but onBindViewHolder leaves its views unfilled.
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewId always holds the id currently being looked up, so the exception at the end names
        // exactly the child view that was not found.
        int viewId = R.id.timeCreatedAtTextView;
        View inflate;
        // Both message layouts must contain messageTextView and timeCreatedAtTextView. If either
        // is missing, control drops out of the nested ifs to the exception below.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            inflate = inflater.inflate(R.layout.chat_market_recyclerview_item, parent, false);
            viewId = R.id.messageTextView;
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(inflate, viewId);

            if (messageTextView != null) {
                viewId = R.id.timeCreatedAtTextView;
                View timeCreatedAtView = ViewBindings.findChildViewById(inflate, viewId);

                if (timeCreatedAtView != null) {

                    TextView timeCreatedAt = (TextView) timeCreatedAtView;

                    BannerItemBinding binding = new BannerItemBinding(
                            (ConstraintLayout) inflate, messageTextView, timeCreatedAt, 5);

                    return new ChatMarketViewHolder(binding);
                }
            }
        } else {
            if (viewType == 2) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                inflate = inflater.inflate(R.layout.chat_user_recyclerview_item, parent, false);
                viewId = R.id.messageTextView;
                TextView messageTextView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);

                if (messageTextView2 != null) {
                    viewId = R.id.timeCreatedAtTextView;
                    View timeCreatedAtView2 = ViewBindings.findChildViewById(inflate, viewId);

                    if (timeCreatedAtView2 != null) {

                        TextView timeCreatedAt2 = (TextView) timeCreatedAtView2;

                        ChatUserItemBinding binding = new ChatUserItemBinding(
                                (ConstraintLayout) inflate, messageTextView2, timeCreatedAt2);

                        return new ChatUserViewHolder(binding);
                    }
                }
            } else {

                // Every view type other than 1 or 2 gets the header layout, whose root view is
                // itself the TextView that shows the date.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());

                inflate = inflater.inflate(R.layout.chat_header, parent, false);
                View rootView = inflate;
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }

                TextView headerTextView = (TextView) rootView;

                ChatHeaderBinding binding = new ChatHeaderBinding(8, headerTextView, headerTextView);

                return new ChatHeaderViewHolder(binding);
            }
        }

        // Reached only when a required child lookup returned null; getResourceName turns the
        // numeric id into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Filling branches on the holder's class rather than on the view type, so each holder only
        // has the fields its own layout provides.
        ChatAdapterItem it = this.items.get(position);

        if (holder instanceof ChatMarketViewHolder) {
            ChatAdapterItem item = it;
            ChatMessage message = item.message;

            if (message != null) {
                BannerItemBinding binding = ((ChatMarketViewHolder) holder).binding;
                TextView messageTextView = (TextView) binding.messageTextView;
                messageTextView.setText(message.getText());
                TextView timeCreatedAtTextView = (TextView) binding.timeCreatedAtTextView;

                String _createdAt = message.getCreatedAtTime();
                timeCreatedAtTextView.setText(_createdAt);

                // invalidate and requestLayout make the recycled row redraw and measure again
                // after text of a different length is set.
                View rootView = binding.getRoot();
                rootView.invalidate();
                binding.getRoot().requestLayout();
            }
        } else if (holder instanceof ChatUserViewHolder) {
            ChatAdapterItem item = it;
            ChatMessage message = item.message;

            if (message != null) {
                ChatUserItemBinding binding = ((ChatUserViewHolder) holder).binding;
                TextView messageTextView = (TextView) binding.messageTextView;
                messageTextView.setText(message.getText());
                TextView timeCreatedAtTextView = (TextView) binding.timeCreatedAtTextView;

                String _createdAt = message.getCreatedAtTime();
                timeCreatedAtTextView.setText(_createdAt);

                ConstraintLayout rootView = (ConstraintLayout) binding.rootView;
                rootView.invalidate();
                rootView.requestLayout();
            }
        } else if (holder instanceof ChatHeaderViewHolder) {
            ChatAdapterItem item = it;
            // Repeats the today check from getItemViewType. When item.date equals today's date as
            // formatted by FormatUtils.formatDate, the literal Hoje is shown instead; any other
            // date string is shown exactly as stored.
            String today = FormatUtils.formatDate(new Date());
            String date = item.date;

            if (date != null && Intrinsics.areEqual(today, date)) {
                date = "Hoje";
            }

            if (date != null) {
                ChatHeaderViewHolder viewHolder = (ChatHeaderViewHolder) holder;
                TextView dateTextView = (TextView) (viewHolder).binding.dateTextView;
                dateTextView.setText(date);
            }
        }
    }
}
