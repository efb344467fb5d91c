/*
 * Builds its views in code and wraps them in SearchBinding: actionView is the send button,
 * recyclerView the message list and searchTextView the text field. onCreate reads the order extras
 * and creates LegacyChatViewModel, passing the order id only when it is positive. The adapter gets
 * the view model's current state, and every new state value scrolls the list to its last item.
 * Sending goes through sendTypedMessage and ChatActivity$MessageSentCallback. onDestroy
 * disconnects the view model only when its webSocket is set.
 */
package com.caltanor.core.chat.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActivityLayoutChangeListener;
import app.chat.LegacyChatViewModel;
import app.ui.adapter.ChatAdapter;
import app.ui.adapter.ChatAdapterItem;
import chat2.ChatScrollToLastItem;
import ud.BaseActivity;
import ui.binding.SearchBinding;

/**
 * Chat with the market, general or about one order (extras market_id, order_id, order_number,
 * force_firebase_chat): shows the messages that LegacyChatViewModel receives over the chat's
 * socket and sends what the user types.
 */
public class ChatActivity extends BaseActivity {

    /** Told of the chat connection's state by a ChatConnection. */
    public interface ConnectionListener {
    }

    public SearchBinding binding;
    public LegacyChatViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The market of the chat is the stored current market, which the view model reads itself;
        // market_id names that same market.
        int orderId = getIntent().getIntExtra("order_id", 0);
        // order_number may be null; it names the chat in the title and is also passed to the view
        // model.
        String orderNumber = getIntent().getStringExtra("order_number");
        // The Firebase chat (force_firebase_chat) has no view model in the app, so every chat goes
        // through the market API and its socket.
        getIntent().getBooleanExtra("force_firebase_chat", false);

        // The views are built before setContentView. The list is not attached yet, so getRootView
        // walks up to the ConstraintLayout root built in createViews.
        this.binding = createViews(orderNumber);
        setContentView(this.binding.recyclerView.getRootView());

        // An order's chat is created (or found) from the order id; without one, a general chat is
        // created for the stored customer.
        this.viewModel = new LegacyChatViewModel(orderId > 0 ? Integer.valueOf(orderId) : null, orderNumber);
        LiveData<List<ChatAdapterItem>> messages = (LiveData) this.viewModel.getState();
        // getValue may be null before the first emission, and the adapter then starts on an empty
        // list of its own.
        List<ChatAdapterItem> items = messages.getValue();
        // The view model refills the same list in place, so the adapter shows it as it changes.
        this.binding.recyclerView.setAdapter(new ChatAdapter(items != null ? items : new ArrayList<>()));
        ChatScrollToLastItem scrollToLast = new ChatScrollToLastItem(this);
        // Observing with this activity as owner stops the updates once the activity is destroyed.
        messages.observe(this, list -> scrollToLast.invoke(list));

        this.binding.actionView.setOnClickListener(view -> sendTypedMessage());
    }

    /** Sends the typed text; blank text sends nothing. */
    public final void sendTypedMessage() {
        // trim() means "   " sends nothing while " hi " is sent as "hi". The field keeps its text
        // until the callback clears it on success.
        String text = this.binding.searchTextView.getText().toString().trim();
        if (text.length() == 0) {
            return;
        }
        this.viewModel.sendMessage(text, new ChatActivity$MessageSentCallback(this));
    }

    /** The title, the message list and the row with the text field and the send button. */
    private SearchBinding createViews(String orderNumber) {
        ConstraintLayout root = new ConstraintLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = new TextView(this);
        // For example, order number "1234" gives "Chat do pedido 1234", while a null or empty
        // number gives "Chat".
        title.setText(orderNumber != null && orderNumber.length() > 0 ? "Chat do pedido " + orderNumber : "Chat");
        title.setTextSize(20f);
        // 16 dp converted to pixels, for example 48 px at density 3.0, used on every side of the
        // title.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        column.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation next to the input row, with the newest
        // message at the bottom.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // A height of 0 with weight 1 lets the list take whatever height the title and the input
        // row leave.
        column.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(this);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        EditText messageText = new EditText(this);
        messageText.setHint("Digite sua mensagem");
        // A width of 0 with weight 1 makes the text field take the row's width minus the send
        // button.
        inputRow.addView(messageText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton sendButton = new ImageButton(this);
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        sendButton.setContentDescription("Enviar");
        inputRow.addView(sendButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(inputRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // When the keyboard shrinks the screen, the list scrolls back to its last message.
        root.addOnLayoutChangeListener(new ActivityLayoutChangeListener(this, 1));
        return new SearchBinding(root, sendButton, recyclerView, messageText, title);
    }

    @Override
    public void onDestroy() {
        // The socket exists only once the chat id came back.
        if (this.viewModel != null && this.viewModel.webSocket != null) {
            this.viewModel.disconnect();
        }
        super.onDestroy();
    }
}
