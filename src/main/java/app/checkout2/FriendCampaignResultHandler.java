/*
 * Publishes a friend campaign result to the view model's friendCampaign LiveData, clearing it to
 * null when an error arrived or no campaign was returned.
 */
package app.checkout2;

import kotlin.Unit;
import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FriendCampaignResultHandler extends Lambda implements Function2 {
    public final CheckoutViewModel viewModel;

    @Override
    public final Object invoke(Object friendCampaignInfo, Object errorMessage) {
        CheckoutViewModel viewModel = this.viewModel;
        // Unlike the coupon handler, the fallback here is null, not an empty value, so observers
        // must handle null.
        if (errorMessage == null && friendCampaignInfo != null) {
            viewModel.getFriendCampaign().setValue((FriendCampaignInfo) friendCampaignInfo);
        } else {
            viewModel.getFriendCampaign().setValue(null);
        }
        return Unit.INSTANCE;
    }

    public FriendCampaignResultHandler(CheckoutViewModel checkoutViewModel) {
        super(2);
        this.viewModel = checkoutViewModel;
    }
}
