/*
 * A one-argument function the credit dialog calls with the typed text; it reads the text as a
 * number, clamps it, writes it into the shared CurrentOrder singleton and then has the activity
 * recompute its totals.
 */
package com.caltanor.core.orderfinish.activities;

import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the friend-campaign credit amount typed in the credit dialog to the current order, at
 * most the credit the customer has and the campaign's limit per order, and refreshes the totals.
 */
public final class FriendCreditApplyAction extends Lambda implements Function1 {
    public final FriendCampaignInfo campaign;
    public final OrderFinalizationActivity activity;

    public FriendCreditApplyAction(FriendCampaignInfo campaign, OrderFinalizationActivity activity) {
        super(1);
        this.campaign = campaign;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object text) {
        double amount;
        try {
            // The field shows the limit as "12.5"; a typed "12,50" is read the same way.
            amount = Double.parseDouble(String.valueOf(text).trim().replace(",", "."));
        } catch (NumberFormatException ex) {
            amount = 0.0d;
        }
        // Example: with credit 30 and limit 20, a typed 25 gives min(25, min(30, 20)) = 20; a
        // typed -5 or unreadable text gives 0.
        amount = Math.max(0.0d, Math.min(amount, Math.min(campaign.getCredit(), campaign.getCreditLimitPerOrder())));
        CurrentOrder order = CurrentOrder.Companion.getInstance();
        // A friend code and a credit exclude each other: the credit shows only with no code.
        order.setFriendCode(null);
        // A zero amount clears the campaign id, so no campaign is linked to an order that gets no
        // credit.
        order.setFriendCampaignId(amount > 0.0d ? Integer.valueOf(campaign.getId()) : null);
        order.setFriendCampaignDiscount(amount);
        activity.updateOrderTotals();
        return Unit.INSTANCE;
    }
}
